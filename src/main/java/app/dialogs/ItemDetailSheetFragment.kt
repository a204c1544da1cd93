/*
 * Shows one file's size, modified date and name in a bottom sheet and wires nine option rows to
 * click handlers. onCreateView fills the lazily built binding and returns its root, then
 * onViewCreated reads that same binding to expand the sheet and size it. Eight rows share
 * FileOptionClickListener, told apart by an index from 0 to 7, while the sixth row gets a
 * ClickHandler that holds the binding.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.RecentsActionHandler
import app.coroutines.RecentsItemClickLambda
import app.files.FileDetails
import app.font.typeface.ClickHandler
import utils.ViewUtils.formatDate
import utils.ViewUtils.formatFileSize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import ui.binding.ItemDetailBinding

/**
 * The file details and all five handlers are supplied by the caller at construction.
 */
class ItemDetailSheetFragment(
    @JvmField val args: FileDetails,
    @JvmField val viewModel: SharedViewModel,
    @JvmField val firstAction: RecentsActionHandler,
    @JvmField val secondAction: RecentsActionHandler,
    @JvmField val thirdAction: RecentsItemClickLambda,
    @JvmField val fourthAction: RecentsActionHandler,
    @JvmField val fifthAction: RecentsItemClickLambda,
) : BottomSheetDialogFragment() {

    /**
     * Built once on first access and cast; onCreateView and onViewCreated both read this one
     * instance, so the views filled there are the ones resized later.
     */
    private val binding: ItemDetailBinding by lazy { ItemDetailSheetBinder(this, 0).invoke() as ItemDetailBinding }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = binding
        binding.fileSizeText.text = formatFileSize(args.fileSize)
        val formattedDate =
            formatDate(args.fileDateModified)
        binding.fileDateText.text = formattedDate
        binding.fileNameText.text = args.fileName;
        // Listener indices follow row order but skip the sixth row, so the seventh to ninth rows
        // get 5, 6 and 7.
        binding.firstOption.setOnClickListener(FileOptionClickListener(this, 0))
        binding.secondOption.setOnClickListener(FileOptionClickListener(this, 1))
        binding.thirdOption.setOnClickListener(FileOptionClickListener(this, 2))
        binding.fourthOption.setOnClickListener(FileOptionClickListener(this, 3))
        binding.fifthOption.setOnClickListener(FileOptionClickListener(this, 4))
        binding.sixthOption.setOnClickListener(
            ClickHandler(
                8,
                binding,
                this
            )
        )
        binding.seventhOption.setOnClickListener(FileOptionClickListener(this, 5))
        binding.eighthOption.setOnClickListener(FileOptionClickListener(this, 6))
        binding.ninthOption.setOnClickListener(FileOptionClickListener(this, 7))
        return this.binding.rootLayout
    }

    companion object {
        const val INITIAL_PAGE = 0

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as BottomSheetDialog?
        val screenHeight = resources.displayMetrics.heightPixels
        val peekHeight = (screenHeight * 0.75f)
        val root = binding.bottomSheetLayout
        val bottomSheetDialog = dialog
        // Assumes the fragment is shown as a dialog; the sheet opens fully expanded and stays
        // draggable.
        val bottomSheetBehavior = bottomSheetDialog!!.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true
        val layoutParams = root.layoutParams
        // The root's layout height, not the behavior's peek height, is set to 75% of the screen: a
        // 2000 px tall display gives 1500 px.
        layoutParams.height = peekHeight.toInt()
        root.layoutParams = layoutParams
    }
}
