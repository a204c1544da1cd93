/*
 * Resets the zoom and pan of a PDSViewPager's focused page whenever a page is selected. It also
 * shows an "n/total" indicator in the hosting fragment and schedules a delayed message on that
 * fragment's handler. The scroll callbacks do nothing.
 */
package app.pdf.pageview

import android.graphics.PointF
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.talrevio.tech.pdfeditor.pdf.Document.PDSViewPager
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment
import utils.ViewUtils

class PdfPageChangeListener(val pager: PDSViewPager) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The reset runs only when the pager has a focused child. That child must be a ViewGroup
        // whose first child is a PdfPageView, and the view actually reset is the one held in its
        // pageHolder.
        pager.focusedChild?.let {
            val pageFrame = (pager.getFocusedChild()) as ViewGroup
            val pdfPageView=pageFrame.getChildAt(0) as PdfPageView
            val selectedPageView=pdfPageView.pageHolder.page as PdfPageView
            // reset zoom and pan of the newly focused page
            selectedPageView.startPoint = PointF(0.0f, 0.0f)
            selectedPageView.midPoint = PointF(0.0f, 0.0f)
            selectedPageView.scale = 1.0f
            selectedPageView.previousScale = 1.0f
            selectedPageView.dragX = 0
            selectedPageView.dragY = 0
            // Both axes take scaleFactor, not the 1.0 just assigned to scale.
            selectedPageView.pageView!!.scaleX = selectedPageView.scaleFactor
            selectedPageView.pageView?.scaleY = selectedPageView.scaleFactor
            selectedPageView.scrollContainer!!.scrollTo(0, 0)
            selectedPageView.updateLayout()
        }

        // update the page indicator of the hosting fragment
        val listener = pager.viewerListener
        if (listener != null) {
            // Position is zero-based, so position 2 in a 10-page document shows "3/10".
            val pageNumber = position + 1
            // This cast throws if the viewerListener is anything other than a
            // NewPdfModuleFragment.
            val fragment = listener as NewPdfModuleFragment
            ViewUtils.log(fragment, pageNumber.toString(), "onPageSelected")
            val pageNumberText = fragment.binding.pageNumberText as TextView
            fragment.binding.pageNumberLayout.visibility = View.VISIBLE
            pageNumberText.text = "$pageNumber/${fragment.pdfDocument?.pageCount}"
            val handler = fragment.pageIndicatorHandler
            // Clearing pending message 1 first restarts the one-second delay on every selection,
            // so only the latest message stays queued.
            handler.removeMessages(1)
            // reschedule message 1 to arrive after one second
            val message = Message()
            message.what = 1
            handler.sendMessageDelayed(message, 1000)
        }
        Log.d("TAG", "onPageSelected: ")

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
