/*
 * Builds a full-height bottom sheet with three horizontal lists and four clickable views, each
 * reporting through its own handler. Items come from two lazily built lists: listItems feeds the
 * first list, and recentItems is copied into the second and third. SignatureSheetFactory supplies
 * both the binding and recentItems, picked by index 0 or 1. onViewCreated runs after onCreateView
 * and resizes the same binding's root to the screen height.
 */
package app.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.font.typeface.ItemAdapter
import app.navigation.MultiCallback
import model.LabeledImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.binding.SignatureBinding

class ToolSheetFragment(
    @JvmField val owner: MultiCallback,
) : BottomSheetDialogFragment() {

    /**
     * Built on first read from the shared ToolOptionsProvider instance and cast to a list.
     */
    private val listItems: List<LabeledImage> by lazy { ToolOptionsProvider.instance.invoke() as List<LabeledImage> }
    /**
     * Computed once on first read, so both adapters built from it start with the same items.
     */
    private val recentItems: List<LabeledImage> by lazy { SignatureSheetFactory(this, 1).invoke() as List<LabeledImage> }
    /**
     * All three adapters stay null until onCreateView builds them.
     */
    private var featureAdapter: ItemAdapter? = null
    private var shortcutAdapter: ItemAdapter? = null
    private var recentAdapter: ItemAdapter? = null
    val binding: SignatureBinding by lazy {
        SignatureSheetFactory(
            this,
            0
        ).invoke() as SignatureBinding
    }

    init {
        // Main-looper handler, created but not kept
        Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each list scrolls sideways and starts from the left, since reverseLayout is false.
        binding.thumbnailList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        // The tool list uses the three-argument ItemAdapter constructor, unlike the two color
        // lists, which add a trailing flag.
        featureAdapter = ItemAdapter(requireContext(), listItems, ToolItemClickHandler(this))
        binding.thumbnailList.adapter = featureAdapter
        featureAdapter?.notifyDataSetChanged()

        binding.recyclerViewBackGroundColor.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // This adapter and the one below get separate toMutableList() results from recentItems; handler index
        // and trailing flag, 0 here and 1 below, tell them apart.
        recentAdapter = ItemAdapter(
            requireContext(),
            recentItems.toMutableList(),
            ColorSelectionHandler(this, 0),
            0
        )
        binding.recyclerViewBackGroundColor.adapter = recentAdapter
        recentAdapter?.notifyDataSetChanged()

        binding.colorList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        shortcutAdapter =
            ItemAdapter(
                requireContext(),
                recentItems.toMutableList(),
                ColorSelectionHandler(this, 1),
                1
            )
        binding.colorList.adapter = shortcutAdapter
        shortcutAdapter?.notifyDataSetChanged()

        // Four views get SignatureActionClickListener with indices 0 to 3, which is how one
        // listener class tells the footer, the item's action view, the bottom layout and the
        // item's icon apart.
        binding.footerLayout.setOnClickListener(SignatureActionClickListener(this, 0))
        (binding.itemList.actionView as View).setOnClickListener(SignatureActionClickListener(this, 1))
        binding.bottomLayout.setOnClickListener(SignatureActionClickListener(this, 2))
        (binding.itemList.iconView as ImageView).setOnClickListener(SignatureActionClickListener(this, 3))
        binding.recyclerViewBackGroundColor.visibility = View.VISIBLE
        return binding.rootLayout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heightPixels = resources.displayMetrics.heightPixels
        val root = binding.bottomSheetLayout
        // The plain cast throws if the dialog is absent, so this needs the fragment shown as a
        // dialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Unlike the item detail sheet, dragging is turned off, so the user cannot drag this sheet
        // down.
        bottomSheetBehavior.isDraggable = false
        val layoutParams = root.layoutParams
        // The root takes the full display height in pixels, e.g. 2000 px on a 2000 px tall screen.
        layoutParams.height = heightPixels
        root.layoutParams = layoutParams
    }
}
