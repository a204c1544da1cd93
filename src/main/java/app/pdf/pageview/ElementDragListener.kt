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

class ElementDragListener(val view: PageElementView) : View.OnDragListener {
    override fun onDrag(dragTarget: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // A value of -1 means no drop position has been recorded yet. DRAG_ENDED skips the
                // move only when both coordinates are still -1.
                view.lastX = -1f
                view.lastY = -1f
            }
            DragEvent.ACTION_DROP -> {
                view.lastX = event.x
                view.lastY = event.y
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                if (view.lastX != -1f || view.lastY != -1f) {
                    // lastX/lastY hold the finger position, so the touch offset inside the element
                    // is subtracted to get its top-left corner.
                    val touch = event.localState as TouchPoint
                    val element = touch.annotation
                    val contentView = element.content!!
                    var x = view.lastX - touch.startX
                    var y = view.lastY - touch.startY
                    val w: Float = element.container!!.width.toFloat()
                    val h: Float = element.container!!.height.toFloat()


                    // Snap to page
                    val destination = RectF(x, y, x + w, y + h)
                    // Clamp the container inside the page. With bounds 0..500, w = 100 and x =
                    // 450, x becomes 400.
                    if (!view.bounds!!.contains(destination)) {
                        if (x < view.bounds!!.left) x = view.bounds!!.left else if (x > view.bounds!!.right - w) x =
                            view.bounds!!.right - w
                        if (y < view.bounds!!.top) y = view.bounds!!.top else if (y > view.bounds!!.bottom - h) y =
                            view.bounds!!.bottom - h
                    }

                    element.container!!.x = x
                    element.container!!.y = y
                    element.container!!.visibility = View.VISIBLE

                    contentView.visibility = View.VISIBLE

                    // Truncate to whole pixels, then map through pageMatrix to get page
                    // coordinates. The content size is used here, not the container size.
                    val position = RectF(
                        x.toInt().toFloat(), y.toInt().toFloat(), (x + contentView.width).toInt().toFloat(), 
                        (y + contentView.height).toInt().toFloat())
                    view.pageMatrix!!.mapRect(position)
                    view.page!!
                    val tag = contentView.tag as PdsElement
                    PdfPage.updateElementBounds(tag, position, 0f)
                    view.finishDrag(element)
                    // The drag image is removed only after finishDrag, so the element is already
                    // visible again when its preview disappears.
                    if (view.dragImage != null) {
                        view.dragImage!!.visibility = View.INVISIBLE
                        view.overlayLayout!!.removeView(view.dragImage)
                        view.dragImage = null
                    }
                }
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                view.lastX = -1f
                view.lastY = -1f
            }
            DragEvent.ACTION_DRAG_EXITED -> {}
            DragEvent.ACTION_DRAG_LOCATION -> {
                val touch = event.localState as TouchPoint
                val element = touch.annotation
                val contentView = element.content

                // Capture drag location
                var x = event.x
                var y = event.y
                view.lastX = x
                view.lastY = y

                // Make drag view if necessary
                if (view.dragImage == null) {
                    // A null dragImage marks the first location event of this drag, so the bitmap
                    // preview is built only once per drag.
                    view.prepareDrag()
                    element.activate()

                    // Make invisible to user
                    element.container?.visibility = View.INVISIBLE
                    element.content?.visibility = View.INVISIBLE

                    // Make the drag image
                    if (view.dragImage == null) {
                        // Make bitmap with view contents
                        val bitmap = Bitmap.createBitmap(
                            contentView!!.width,
                            contentView.height,
                            Bitmap.Config.ARGB_8888
                        )
                        contentView.draw(Canvas(bitmap))

                        // Make image view
                        val image: ImageView = ImageView(view.ctx)
                        image.setImageBitmap(bitmap)
                        view.dragImage = image
                        // An alpha of 180 out of 255 makes the preview translucent.
                        image.imageAlpha = 180
                        image.layoutParams = RelativeLayout.LayoutParams(
                            contentView.width,
                            contentView.height
                        )

                        // Add to display
                        view.overlayLayout!!.addView(image)
                    }
                }

                // Calculate new location, prevent from dragging off page
                x = view.lastX - touch.startX
                y = view.lastY - touch.startY

                val w: Float = contentView!!.width.toFloat()
                val h: Float = contentView.height.toFloat()
                val destination = RectF(x, y, x + w, y + h)

                // Snap to page
                if (destination.left < view.bounds!!.left) destination.left = view.bounds!!.left.toFloat() else if (destination.right > view.bounds!!.right) destination.left = view.bounds!!.right - destination.width()
                if (destination.top < view.bounds!!.top) destination.top = view.bounds!!.top.toFloat() else if (destination.bottom > view.bounds!!.bottom) destination.top = view.bounds!!.bottom - destination.height()
                // Add the touch offset back so lastX/lastY stay finger positions, as DRAG_ENDED
                // expects.
                x = destination.left + touch.startX
                y = destination.top + touch.startY
                view.lastX = x
                view.lastY = y

                // Move the drag image
                if (view.dragImage != null) {
                    view.dragImage!!.x = x - touch.startX
                    view.dragImage!!.y = y - touch.startY
                }
            }
        }
        // Returning true for ACTION_DRAG_STARTED keeps this listener receiving the later events of
        // the drag.
        return true
    }
}
