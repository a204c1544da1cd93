/*
 * Shows one file's size, modification date and name in a bottom sheet and turns taps on its rows
 * into calls to caller-supplied callbacks. Five rows each invoke one callback and then dismiss the
 * sheet. The first of these passes the file's Uri, the other four pass the whole FileDetails, and
 * a null callback leaves its row doing only the dismiss. Three more rows just dismiss.
 * onCreateView fills and wires the lazily built binding, and onViewCreated reuses that same
 * binding to expand the sheet and fix its height.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.BookmarkClickLambda
import app.coroutines.BookmarksCallback
import app.files.FileDetails
import utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import ui.binding.LoadingCardBinding

class OptionDetailSheet(
    @JvmField val optionItem: FileDetails,
    @JvmField val viewModel: SharedViewModel,
    private val dragCallback: BookmarksCallback?,
    private val cancelCallback: BookmarksCallback?,
    private val clickCallback: BookmarkClickLambda?,
    private val dismissCallback: BookmarksCallback?,
    private val fileCallback: BookmarkClickLambda?
) : BottomSheetDialogFragment() {

    /**
     * Built on first access and kept for the fragment's lifetime, so onCreateView and
     * onViewCreated work on the same view tree; the cast fails with ClassCastException if the
     * binder yields another type.
     */
    private val binding by lazy {
        OptionDetailSheetBinder(this, 0).invoke() as LoadingCardBinding
    }

    // The names FileActionClickListener calls the five callbacks by, in the constructor's order.
    @JvmField val onUriSelected = dragCallback
    @JvmField val onOptionOne = cancelCallback
    @JvmField val onOptionTwo = clickCallback
    @JvmField val onOptionThree = dismissCallback
    @JvmField val onOptionFour = fileCallback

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

        // dismissAllowingStateLoss still closes the sheet when the host's state has already been
        // saved, where plain dismiss would throw.
        binding.rowThree.setOnClickListener {
            dragCallback?.invoke(optionItem.fileUri)
            dismissAllowingStateLoss()
        }
        binding.bodyLayout.setOnClickListener {
            cancelCallback?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        binding.contentLayout.setOnClickListener {
            clickCallback?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        binding.footerLayout.setOnClickListener {
            dismissCallback?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        binding.iconLayout.setOnClickListener {
            fileCallback?.invoke(optionItem)
            dismissAllowingStateLoss()
        }
        // These three rows carry no callback and only close the sheet.
        binding.actionLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rowTwo.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rowOne.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the display height in pixels; a 2400 px screen gives maxHeight 1800.0.
        val density = resources.displayMetrics.heightPixels
        val maxHeight = (density * 0.75f)

        // Get the bottom sheet layout
        val bottomSheetLayout = binding.bottomSheetLayout

        // Expand the sheet
        val dialog = dialog as BottomSheetDialog
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog by default;
        // its behavior controls the sheet's state.
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.isDraggable = true

        // Limit the sheet to three quarters of the screen height
        val layoutParams = bottomSheetLayout.layoutParams
        // toInt truncates, so 2401 px gives 1800.75 and a height of 1800.
        layoutParams.height = maxHeight.toInt()
        bottomSheetLayout.layoutParams = layoutParams
    }

}
