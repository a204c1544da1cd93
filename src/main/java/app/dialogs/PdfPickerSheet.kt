/*
 * Shows a full-height, non-draggable bottom sheet that lists recent files for the given view
 * model. onCreateView starts PdfPickerInitializer in lifecycleScope; its collectors fill adapter
 * from recentList and push favourites into it. onCreateView also wires the two taps to
 * PdfPickerClickListener. The image tap and back press dismiss the sheet, while the card tap
 * passes selectedFile, if set, to callback and then dismisses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.coroutines.NewPdfModuleCallback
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
 * Uses the caller's view model and reports taps through callback. Taps never dismiss the sheet
 * themselves; only back press does.
 */
class PdfPickerSheet(
    @JvmField val viewModel: SharedViewModel,
    private val callback: NewPdfModuleCallback
) : BottomSheetDialogFragment() {

    /** The callback under the name the tap listeners read. */
    @JvmField val onFileSelected = callback


    /**
     * Written by PdfPickerFileListUpdater on each recent-file list and read by
     * PdfPickerSelectionUpdater; it is null until the first list arrives.
     */
    @JvmField var adapter: FileListAdapter? = null
    /**
     * Read by PdfPickerClickListener when the card is tapped.
     */
    @JvmField var selectedFile: FileDetails? = null

    /**
     * Inflated on first access and then held for the life of the fragment object, so every reader
     * shares these views.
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
        // Runs in lifecycleScope, so collection is tied to the fragment lifecycle, not the view
        // lifecycle.
        lifecycleScope.launch(block = PdfPickerInitializer(this, null) as suspend CoroutineScope.() -> Unit)

        // actionId 0 makes the listener dismiss the sheet.
        binding.imageView.setOnClickListener {
            // The sheet stays open here, and any follow-up is left to the callback.
            PdfPickerClickListener(this, 0).onClick(it)
        }
        // actionId 1 makes the listener hand selectedFile to onFileSelected when it is set, and
        // then dismiss.
        binding.cardView.setOnClickListener {
            // Closing is left to the callback; this handler does not dismiss.
            PdfPickerClickListener(this, 1).onClick(it)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every onResume, not only the first.
        ViewUtils.handleBackPress(this) {
            // Unlike the card tap, back press dismisses the sheet itself before the callback is
            // told.
            dismissAllowingStateLoss()
            // binding.imageView only fills the View argument, which the listener never reads.
            PdfPickerClickListener(this, 0).onClick(binding.imageView)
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
        val behavior = dialog.behavior
        // Opens expanded rather than in the collapsed peek position.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With dragging off, swiping down cannot move or close the sheet.
        behavior.isDraggable = false

        // Stretch the sheet to the full screen height
        val layoutParams = bottomSheetLayout.layoutParams
        // The sheet takes the full screen height; a 2400-pixel display gives a 2400-pixel sheet.
        layoutParams.height = screenHeight
        // Reassigning the params makes the new height take effect, since setLayoutParams requests
        // a new layout.
        bottomSheetLayout.layoutParams = layoutParams
    }

}
