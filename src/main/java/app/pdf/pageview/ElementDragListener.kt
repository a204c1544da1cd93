/*
 * Moves a page element by drag and drop and keeps it inside the page. The first location event
 * hides the real element and shows a semi-transparent bitmap copy of it in the overlay layout.
 * Later location events move that copy and keep it within pageView.bounds. When the drag ends, the
 * element's container is placed at the clamped spot and its bounds are mapped through pageMatrix
 * into page space and stored. The state shared with PdfPageView is lastX/lastY, which hold -1
 * until a position is recorded, and dragImage, which is null until a drag needs a copy.
 */
package app.pdf.pageview

import app.pdf.document.PdfPage
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.pds.PdsElement

class ElementDragListener(val pageView: PdfPageView) : View.OnDragListener {
    override fun onDrag(dragTarget: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // A new drag starts with no recorded position, so a drag that records nothing is
                // ignored when it ends.
                pageView.lastX = -1f
                pageView.lastY = -1f
            }
            DragEvent.ACTION_DROP -> {
                pageView.lastX = event.x
                pageView.lastY = event.y
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                // Runs only if a location or drop event recorded a position. A drag that left the
                // view stays at -1 and is skipped.
                if (pageView.lastX != -1f || pageView.lastY != -1f) {
                    val touch = event.localState as TouchPoint
                    val element = touch.annotation
                    val contentView = element.content!!
                    // startX/startY is where the finger sits inside the element, so subtracting
                    // gives its top-left corner. A drop at (300,200) with start (40,10) gives
                    // (260,190).
                    var x = pageView.lastX - touch.startX
                    var y = pageView.lastY - touch.startY
                    val w: Float = element.container!!.width.toFloat()
                    val h: Float = element.container!!.height.toFloat()


                    // Snap to page
                    val destination = RectF(x, y, x + w, y + h)
                    if (!pageView.bounds!!.contains(destination)) {
                        // Clamps each axis on its own. With bounds left 0 and right 500 and w 100,
                        // an x of 450 becomes 400.
                        if (x < pageView.bounds!!.left) x = pageView.bounds!!.left else if (x > pageView.bounds!!.right - w) x =
                            pageView.bounds!!.right - w
                        if (y < pageView.bounds!!.top) y = pageView.bounds!!.top else if (y > pageView.bounds!!.bottom - h) y =
                            pageView.bounds!!.bottom - h
                    }

                    element.container!!.x = x
                    element.container!!.y = y
                    element.container!!.visibility = View.VISIBLE

                    contentView.visibility = View.VISIBLE

                    // Truncates to whole pixels, then maps view coordinates into page coordinates
                    // before storing them on the element.
                    val position = RectF(
                        x.toInt().toFloat(), y.toInt().toFloat(), (x + contentView.width).toInt().toFloat(), 
                        (y + contentView.height).toInt().toFloat())
                    pageView.pageMatrix!!.mapRect(position)
                    pageView.page!!
                    val tag = contentView.tag as PdsElement
                    PdfPage.updateElementBounds(tag, position, 0f)
                    pageView.finishDrag(element)
                    // Removes the overlay copy so the next drag's first location event builds a
                    // fresh one.
                    if (pageView.dragImage != null) {
                        pageView.dragImage!!.visibility = View.INVISIBLE
                        pageView.overlayLayout!!.removeView(pageView.dragImage)
                        pageView.dragImage = null
                    }
                }
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                pageView.lastX = -1f
                pageView.lastY = -1f
            }
            DragEvent.ACTION_DRAG_EXITED -> {}
            DragEvent.ACTION_DRAG_LOCATION -> {
                val touch = event.localState as TouchPoint
                val element = touch.annotation
                val contentView = element.content

                // Capture drag location
                var x = event.x
                var y = event.y
                pageView.lastX = x
                pageView.lastY = y

                // Make drag view if necessary
                if (pageView.dragImage == null) {
                    pageView.prepareDrag()
                    element.activate()

                    // Make invisible to user
                    element.container?.visibility = View.INVISIBLE
                    element.content?.visibility = View.INVISIBLE

                    // Make the drag image
                    if (pageView.dragImage == null) {
                        // Make bitmap with view contents
                        val bitmap = Bitmap.createBitmap(
                            contentView!!.width,
                            contentView.height,
                            Bitmap.Config.ARGB_8888
                        )
                        contentView.draw(Canvas(bitmap))

                        // Make image view
                        val image: ImageView = ImageView(pageView.ctx)
                        image.setImageBitmap(bitmap)
                        pageView.dragImage = image
                        // 180 out of 255 makes the copy semi-transparent so the page shows
                        // through.
                        image.imageAlpha = 180
                        image.layoutParams = RelativeLayout.LayoutParams(
                            contentView.width,
                            contentView.height
                        )

                        // Add to display
                        pageView.overlayLayout!!.addView(image)
                    }
                }

                // Calculate new location, prevent from dragging off page
                x = pageView.lastX - touch.startX
                y = pageView.lastY - touch.startY

                val w: Float = contentView!!.width.toFloat()
                val h: Float = contentView.height.toFloat()
                val destination = RectF(x, y, x + w, y + h)

                // Snap to page
                if (destination.left < pageView.bounds!!.left) destination.left = pageView.bounds!!.left.toFloat() else if (destination.right > pageView.bounds!!.right) destination.left = pageView.bounds!!.right - destination.width()
                if (destination.top < pageView.bounds!!.top) destination.top = pageView.bounds!!.top.toFloat() else if (destination.bottom > pageView.bounds!!.bottom) destination.top = pageView.bounds!!.bottom - destination.height()
                // The clamped position is stored back as a finger position, so the stored value
                // never points off the page.
                x = destination.left + touch.startX
                y = destination.top + touch.startY
                pageView.lastX = x
                pageView.lastY = y

                // Move the drag image
                if (pageView.dragImage != null) {
                    // Takes the grab offset off again so the copy's top-left matches the clamped
                    // box.
                    pageView.dragImage!!.x = x - touch.startX
                    pageView.dragImage!!.y = y - touch.startY
                }
            }
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the drag's later events.
        return true
    }
}
