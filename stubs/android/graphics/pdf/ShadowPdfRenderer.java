// Stand-in for the device's PDF renderer (android.graphics.pdf.PdfRenderer), which Robolectric
// lacks: a Robolectric shadow that hands on to Apache PDFBox for the page count, the page sizes and
// rendering. The tests and the start register it (@Config(shadows = ...)), as the device has it.
package android.graphics.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;
    private PDFRenderer renderer;
    private boolean pageOpen;

    /**
     * Unlike PdfRenderer, which keeps the descriptor and closes it in close(), this constructor
     * reads the file whole and closes the descriptor at once.
     */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("input cannot be null");
        }
        byte[] bytes;
        // The descriptor is read from its start, whatever its position
        try (FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel()) {
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            channel.read(buffer, 0);
            bytes = buffer.array();
        }
        try {
            document = Loader.loadPDF(bytes);
        } catch (InvalidPasswordException e) {
            // The device's renderer refuses a password-protected file this way
            throw new SecurityException("password-protected PDF", e);
        }
        renderer = new PDFRenderer(document);
        input.close();
    }

    /**
     * After close() the document is null, so this throws NullPointerException instead of the
     * IllegalStateException that PdfRenderer throws.
     */
    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (document == null) {
            throw new IllegalStateException("Already closed");
        }
        if (pageOpen) {
            throw new IllegalStateException("Current page not closed");
        }
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        pageOpen = true;
        return Shadow.newInstance(PdfRenderer.Page.class,
                new Class<?>[] {PdfRenderer.class, int.class}, new Object[] {realRenderer, index});
    }

    /**
     * PdfRenderer throws IllegalStateException when closed twice or with a page still open; this
     * stub checks neither case.
     */
    @Implementation
    protected void close() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // nothing is left to release
            }
            document = null;
        }
    }

    /** The page's size in points, turned as the page says. */
    int[] pageSize(int index) {
        PDPage page = document.getPage(index);
        PDRectangle box = page.getCropBox();
        int width = Math.round(box.getWidth());
        int height = Math.round(box.getHeight());
        return page.getRotation() % 180 != 0 ? new int[] {height, width} : new int[] {width, height};
    }

    /** Draws the page into the bitmap: page points through transform, else fitted to the clip. */
    void render(int index, Bitmap destination, Rect destClip, Matrix transform) throws IOException {
        int bitmapWidth = destination.getWidth();
        int bitmapHeight = destination.getHeight();
        Rect clip = destClip != null ? destClip : new Rect(0, 0, bitmapWidth, bitmapHeight);
        int[] size = pageSize(index);
        AffineTransform affine;
        if (transform != null) {
            float[] v = new float[9];
            transform.getValues(v);
            affine = new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X],
                    v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]);
        } else {
            affine = new AffineTransform();
            affine.translate(clip.left, clip.top);
            affine.scale(clip.width() / (double) size[0], clip.height() / (double) size[1]);
        }
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        destination.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        BufferedImage image = new BufferedImage(bitmapWidth, bitmapHeight, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bitmapWidth, bitmapHeight, pixels, 0, bitmapWidth);
        // PDFBox clears the page's box before it draws: it draws on a clear layer, which then goes
        // over what the bitmap holds, as the device's renderer draws over it
        BufferedImage layer = new BufferedImage(bitmapWidth, bitmapHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = layer.createGraphics();
        graphics.setBackground(new Color(0, true));
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
        graphics.transform(affine);
        renderer.renderPageToGraphics(index, graphics, 1f);
        graphics.dispose();
        Graphics2D over = image.createGraphics();
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, bitmapWidth, bitmapHeight, pixels, 0, bitmapWidth);
        destination.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
    }

    void pageClosed() {
        pageOpen = false;
    }

    /** The pages that ShadowPdfRenderer.openPage hands out. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
            this.size = owner.pageSize(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * PdfRenderer checks that destClip lies inside the bitmap, that the transform is affine
         * and that renderMode is a known mode. This stub checks none of these and ignores
         * renderMode.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Unsupported pixel format");
            }
            try {
                owner.render(index, destination, destClip, transform);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void close() {
            if (owner != null) {
                owner.pageClosed();
                owner = null;
            }
        }
    }
}
