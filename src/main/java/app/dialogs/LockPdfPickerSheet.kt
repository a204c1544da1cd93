/*
 * Shows a grid layout in a full-height bottom sheet that cannot be dragged, and routes taps and
 * back presses to a LockPdfItemHandler. onCreateView starts LockPdfPickerInitializer and wires the
 * image and card taps to LockPdfPickerClickListener with indexes 0 and 1. onResume installs the
 * back-press handler, and onViewCreated expands the sheet and stretches it. The adapter field
 * starts null and is read by LockPdfPickerSelectionUpdater.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.coroutines.LockPdfItemHandler
import app.files.FileDetails
import app.font.typeface.FileListAdapter
import utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.binding.GridBinding

/**
 * Mirrors PdfPickerSheet but reports to a LockPdfItemHandler. Taps never dismiss the sheet;
 * only back press does.
 */
class LockPdfPickerSheet(
    @JvmField val viewModel: SharedViewModel,
    private val callback: LockPdfItemHandler
) : BottomSheetDialogFragment() {

    /** The callback under the name the tap listeners read. */
    @JvmField val onFileSelected = callback


    /**
     * Until this is set, LockPdfPickerSelectionUpdater drops incoming selection lists.
     */
    @JvmField var adapter: FileListAdapter? = null
    @JvmField var selectedFile: FileDetails? = null

    /**
     * Because the binding is lazy, onResume, onViewCreated and a repeated onCreateView all get the
     * same inflated views.
     */
    val binding by lazy {
        GridBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs in lifecycleScope, so collection is tied to the fragment lifecycle rather than the
        // view lifecycle.
        lifecycleScope.launch(block = LockPdfPickerInitializer(this, null) as suspend CoroutineScope.() -> Unit)

        // Index 0 is also what the back-press handler uses, so an image tap and a back press reach
        // the same listener branch.
        binding.imageView.setOnClickListener {
            // The sheet stays open; what happens next is up to the callback.
            LockPdfPickerClickListener(this, 0).onClick(it)
        }
        binding.cardView.setOnClickListener {
            // Dismissal is left to the callback; this handler does not close the sheet.
            LockPdfPickerClickListener(this, 1).onClick(it)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved,
        // so back press can close the sheet at any point after resume.
        ViewUtils.handleBackPress(this) {
            // Back press closes the sheet itself first and only then notifies the callback.
            dismissAllowingStateLoss()
            LockPdfPickerClickListener(this, 0).onClick(binding.imageView)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // Get the bottom sheet layout
        val bottomSheetLayout = binding.mainLayout

        // Expand the sheet
        val dialog = dialog as BottomSheetDialog
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog by default.
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With dragging off, a swipe can neither collapse nor hide the expanded sheet.
        behavior.isDraggable = false

        // Stretch the sheet to the full screen height
        val layoutParams = bottomSheetLayout.layoutParams
        // The sheet takes the full screen height; a 2400-pixel display gives a 2400-pixel sheet.
        layoutParams.height = screenHeight
        // Reassigning layoutParams makes the view request a fresh layout at the new height.
        bottomSheetLayout.layoutParams = layoutParams
    }

}
