/*
 * Presents a premium offer as a full-height bottom sheet whose title includes
 * BillingManager.price. Four views and the back action all run the same steps: navigate to
 * splashFragment through the navigation controller, then dismiss the sheet. The binding is
 * inflated lazily from the fragment's layoutInflater, filled in onCreateView, and reused by
 * onViewCreated to stretch the main layout to the screen height.
 */
package app.dialogs

import ads.BillingManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.tech.pdfeditor.R
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel
import ui.binding.EmptyStateBinding

class PremiumSheet : BottomSheetDialogFragment() {

    @get:JvmName("getBinding")
    internal val binding by lazy {
        EmptyStateBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * viewModels() scopes this instance to the sheet itself, not to its activity.
     */
    private val viewModel: SharedViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads BillingManager.price once, when the view is created; a later price change does not
        // update this text.
        binding.titleText.text = "Get Premium in ${BillingManager.price}/week ."
        binding.divider.setOnClickListener {
            // findNavController throws IllegalStateException if the sheet is not hosted under a
            // navigation host.
            findNavController().navigate(R.id.splashFragment)
            dismissAllowingStateLoss()
        }
        binding.cardView.setOnClickListener {
            findNavController().navigate(R.id.splashFragment)
            dismissAllowingStateLoss()
        }
        binding.captionText.setOnClickListener {
            findNavController().navigate(R.id.splashFragment)
            dismissAllowingStateLoss()
        }
        binding.subtitleText.setOnClickListener {
            findNavController().navigate(R.id.splashFragment)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Gives ViewUtils.handleBackPress the same navigate-then-dismiss action as the taps, again
        // on every resume.
        ViewUtils.handleBackPress(this) {
            findNavController().navigate(R.id.splashFragment)
            dismissAllowingStateLoss()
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
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With skipCollapsed, dragging the sheet down hides it rather than stopping at the
        // collapsed state.
        behavior.skipCollapsed = true

        // Stretch the sheet to the full screen height
        val layoutParams = bottomSheetLayout.layoutParams
        // Full screen height, for example 2400 px, unlike the three-quarter cap of the option
        // sheets.
        layoutParams.height = screenHeight
        bottomSheetLayout.layoutParams = layoutParams
    }

}
