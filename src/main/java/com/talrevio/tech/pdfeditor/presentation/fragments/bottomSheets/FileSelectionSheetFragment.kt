/*
 * onCreateView gives the list a vertical layout and starts two coroutines in lifecycleScope, one
 * that loads the files and one that observes them. Both are handed this fragment so they can reach
 * its binding and adapter. onViewCreated then opens the sheet fully expanded, turns dragging off
 * and makes its main layout as tall as the screen.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.SheetBindingProvider
import app.dialogs.SheetDismissClickListener
import app.dialogs.fileSelectionLoadJob
import app.dialogs.fileSelectionObserveJob
import app.font.typeface.FileListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import kotlinx.coroutines.launch
import ui.binding.GridBinding
import utils.ViewUtils

/**
 * The merge tool's file picker: the recent files as a list whose ticks toggle the favourites
 * (the files to merge). Both buttons and back press close it.
 */
class FileSelectionSheetFragment(
    @JvmField val viewModel: SharedViewModel
) : BottomSheetDialogFragment() {

    /**
     * Starts null; as a public field it can be set and read by code outside this class.
     */
    @JvmField var adapter: FileListAdapter? = null

    /**
     * Inflated on first access through SheetBindingProvider kind 0, then the same binding is
     * returned.
     */
    val binding by lazy {
        SheetBindingProvider(this, 0).invoke() as GridBinding
    }

    companion object {
        const val flag = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Both jobs run in the fragment's lifecycleScope and are cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { fileSelectionLoadJob(this@FileSelectionSheetFragment) }
        lifecycleScope.launch { fileSelectionObserveJob(this@FileSelectionSheetFragment) }
        // Kinds 0 and 1 of SheetDismissClickListener tell the icon and the card apart.
        binding.imageView.setOnClickListener(SheetDismissClickListener(this, 0))
        binding.cardView.setOnClickListener(SheetDismissClickListener(this, 1))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.handleBackPress(this, SheetBindingProvider(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog, which
        // exists by the time onViewCreated runs.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging off the sheet cannot be swiped down, so only the buttons and back close
        // it.
        behavior.isDraggable = false
        val layoutParams = binding.mainLayout.layoutParams
        // Uses the display's full pixel height, so the sheet covers the screen.
        layoutParams.height = resources.displayMetrics.heightPixels
        binding.mainLayout.layoutParams = layoutParams
    }
}
