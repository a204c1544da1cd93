/*
 * Writes the fragment's PDF, with its placed elements, to filesDir/DigitalSignature/<fileName> and
 * passes the result to savePdfTask. PdfReader reads the source document. Each non-signature
 * element's bitmap is turned into PNG bytes and stamped onto its page's over-content through one
 * shared PdfStamper; signature elements take a separate branch. UI work goes through
 * Dispatchers.Main in this order: saveCompleteUpdate before the file work, then either
 * showSaveError on failure or savePdfTask on success.
 */
package app.coroutines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import app.pds.PdsElement
import app.pds.PdsElementType
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment
import com.lowagie.text.Element
import com.lowagie.text.Image
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfStamper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

suspend fun signaturePdfTask(
    fragment: NewPdfModuleFragment,
    fileName: String,
) {
    fragment.apply {
        // Looper.prepare throws if the thread already has a Looper, hence the check.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        withContext(Dispatchers.Main) { saveCompleteUpdate(this@apply) }
        val revContent = pdfDocument
        val refContext = getActivity()
        // A null activity throws here, outside the try, so showSaveError is not reached.
        val dir = File(refContext?.filesDir!!.toString() + "/DigitalSignature")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val fileToSave = File(dir.absolutePath, fileName)
        // Any earlier file of the same name is deleted before writing.
        if (fileToSave.exists()) {
            fileToSave.delete()
        }
        try {
            // A null pdfDocument throws inside the try and ends in the error path below.
            val filepath = revContent!!.inputStream
            val outpath = FileOutputStream(fileToSave)
            val readers = PdfReader(filepath)
            var stamper: PdfStamper? = null
            val pages = revContent.pageCount
            // Pages in pdfDocument count from 0, while PdfReader and PdfStamper count from 1,
            // hence the p + 1; for example, p = 0 reads page 1.
            for (p in 0..pages - 1) {
                val rectangle =
                    readers.getPageSize(p + 1) // get page size of the corresponding page
                val elements = revContent.getPage(p)!!.elements
                val elementsCount = elements.size
                for (i in 0..elementsCount - 1) {
                    val pdsElement = revContent.getPage(p)!!.elements[i] as PdsElement
                    val destRect = pdsElement.rect;
                    if (pdsElement.type == PdsElementType.PDSElementTypeSignature) {
                        // get view from the annotator
                        val signatureView = pdsElement.elementViewer?.elementView
                        requireContext()
                        // Get matrix from the view coordinate index
                        val matrix = pdsElement.elementViewer?.pageViewer?.toViewCoordinatesMatrix
                        // rectangle
                        var dest = RectF(pdsElement.rect)
                        var radius = pdsElement.radius

                        // change rectangle to view coordinate index
                        matrix?.mapRect(dest)
                        matrix?.mapRadius(radius)
                        dest.height()

                        // never assigned, so the bitmap below is always made in the catch
                        val imageView: ImageView? = null
                        try {
                            imageView!!.setLayoutParams(RelativeLayout.LayoutParams(dest.height().toInt(), dest.height().toInt()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // create bitmap from the signature view
                            val bitmap = Bitmap.createBitmap(
                                signatureView!!.width,
                                signatureView.height,
                                Bitmap.Config.ARGB_8888
                            )
                            signatureView.draw(Canvas(bitmap))
                        }
                    } else {
                        // The bitmap must not be null. It is compressed to lossless PNG and then
                        // recycled, so after this the element's bitmap can no longer be drawn.
                        val bitmap = pdsElement.bitmap
                        val stream = ByteArrayOutputStream()
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val byteArray = stream.toByteArray()
                        bitmap.recycle()
                        val image = Image.getInstance(byteArray)
                        // Created on the first image only; with none, one is made below so that the
                        // unchanged document is still written through outpath.
                        if (stamper == null) {
                            stamper =
                                PdfStamper(readers, outpath, '\u0000')
                        }
                        val content = stamper.getOverContent(p + 1)
                        image.setAlignment(Element.ALIGN_UNDEFINED)
                        // scaleToFit keeps the aspect ratio within destRect. For example, with
                        // left 100, width 200 and a scaled width of 150, x = 100 − (150 − 200)/2 =
                        // 125, which centres the image. PDF y grows upward from the page bottom,
                        // so top 100 and height 50 on a page 842 high give y = 842 − 150 = 692.
                        image.scaleToFit(
                            destRect!!.width(),
                            destRect.height()
                        ) // Scaling ensuring it is within the size of destRect.
                        // Left and bottom padding based on the difference between destRect and scaled image
                        image.setAbsolutePosition(
                            destRect.left - (image.getScaledWidth() - destRect.width()) / 2,
                            rectangle.height - (destRect.top + destRect.height())
                        )
                        content.addImage(image)
                    }
                }
            }
            (stamper ?: PdfStamper(readers, outpath, '\u0000')).close()
            // The stamper is closed before the reader, because closing the stamper writes the
            // output from the reader's content.
            readers.close()
            withContext(Dispatchers.IO) { releaseOutputStream(outpath) }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the partial output file is deleted, the error is shown on Main, and
            // savePdfTask is never called.
            if (fileToSave.exists()) fileToSave.delete()
            withContext(Dispatchers.Main) { showSaveError(this@apply, e) }
            return
        }
        // Inside withContext, this is the coroutine scope, which savePdfTask uses to launch its
        // follow-up job.
        withContext(Dispatchers.Main) { savePdfTask(this, this@apply, fileToSave) }
    }
}
