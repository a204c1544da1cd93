/*
 * Shows one page: it inflates the page layout, builds a PdfPageView for the page at the "pageNum"
 * argument of the parent NewPdfModuleFragment's pageDocument, and adds it to the layout. When the
 * view is destroyed, the page view's load task is cancelled and the reference is dropped.
 */
package app.pdf.pageview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talrevio.tech.pdfeditor.R
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment

class PageViewFragment : Fragment() {

    companion object {
        const val defaultPage = 0
    }

    var pageView: PdfPageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_pdf_page,
            parent, false)

        val parentLayout = view.findViewById<View>(R.id.page_grid_view_background) as LinearLayout

        // Any failure is only printed, such as a missing argument or a parent of the wrong type,
        // and the layout is returned without a page view.
        try {
            val parentFragment = parentFragment as? NewPdfModuleFragment
                ?: throw ClassCastException("Parent fragment must be of type NewPdfModuleFragment")
            val pageNum = requireArguments().getInt("pageNum")
            pageView = PdfPageView(
                parentFragment.requireContext(), parentFragment,
                parentFragment.pageDocument?.pageAt(pageNum)
            )
            parentLayout.addView(pageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    override fun onDestroyView() {
        if (pageView != null) {
            // Cancels the page load before the reference is cleared, so the load is not left
            // running after the view is gone.
            pageView?.loadTask?.cancel(false);
            pageView = null;
        }
        super.onDestroyView()
    }

}
