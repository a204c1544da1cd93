/*
 * Shows one file's size, modification date and name in a bottom sheet and maps taps on its rows to
 * four optional callbacks. Two rows, contentLayout and rowTwo, both pass the file's Uri to the
 * rename callback. rowOne, rowThree and footerLayout each pass the whole FileDetails to their own
 * callback. Every callback row dismisses the sheet afterwards, three further rows only dismiss,
 * and a null callback reduces its row to the dismiss. onViewCreated expands the sheet and caps its
 * height using the binding onCreateView already built.
 */
package app.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.files.FileDetails
import utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import ui.binding.LoadingItemBinding

class OptionItemSheet(
    @JvmField val optionItem: FileDetails,
    @JvmField val viewModel: SharedViewModel,
    private val reNameCallback: ((Uri) -> Any?)?,
    private val movePdfClick: ((FileDetails) -> Any?)?,
    private val deletePdfFileClick: ((FileDetails) -> Any?)?,
    private val shareCallback: ((FileDetails) -> Any?)?
) : BottomSheetDialogFragment() {

    /**
     * Created once on first use, so the views wired in onCreateView are the ones onViewCreated
     * resizes.
     */
    private val binding by lazy {
        OptionItemSheetBinder(this, 0).invoke() as LoadingItemBinding
    }

    // The names FileMenuClickListener calls the four callbacks by; the edit callback takes the Uri.
    @JvmField val onUriAction = reNameCallback
    @JvmField val onFavorite = movePdfClick
    @JvmField val onDeleteFile = deletePdfFileClick
    @JvmField val onRemoveRecent = shareCallback

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding.subtitleText.text = ViewUtils.formatFileSize(optionItem.fileSize)
        binding.titleText.text = ViewUtils.formatDate(optionItem.fileDateModified)
        binding.captionText.text = optionItem.fileName


        // Also bound to rowTwo below, so two rows lead to the same Uri callback.
        binding.contentLayout.setOnClickListener {
            reNameCallback?.invoke(optionItem.fileUri)
            dismissAllowingStateLoss()
        }
        binding.rowOne.setOnClickListener {
            movePdfClick?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        binding.rowThree.setOnClickListener {
            deletePdfFileClick?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        binding.footerLayout.setOnClickListener {
            shareCallback?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        // No callback here: these three rows only close the sheet.
        binding.iconLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.bodyLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.actionLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rowTwo.setOnClickListener {
            reNameCallback?.invoke(optionItem.fileUri)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Display height in pixels; 2000 px gives 1500.0, stored below as a height of 1500.
        val density = resources.displayMetrics.heightPixels
        val maxHeight = (density * 0.75f)

        // Get the bottom sheet layout
        val bottomSheetLayout = binding.bottomSheetLayout

        // Expand the sheet
        val dialog = dialog as BottomSheetDialog
        // The cast holds for the default dialog of BottomSheetDialogFragment; STATE_EXPANDED opens
        // the sheet fully instead of at its peek height.
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With dragging on, the user can pull the sheet down to close it.
        behavior.isDraggable = true

        // Limit the sheet to three quarters of the screen height
        val layoutParams = bottomSheetLayout.layoutParams
        layoutParams.height = maxHeight.toInt()
        bottomSheetLayout.layoutParams = layoutParams
    }

}
