/*
 * Stand-in for ML Kit's document scanner (com.google.mlkit.vision.documentscanner) and the camera:
 * the scanning screen. Instead of capturing pages it writes a one-page PDF itself (with OpenPDF)
 * into the app's cache and hands it back the way the real result intent does: RESULT_OK with a
 * GmsDocumentScanningResult under "extra_scanning_result", its Pdf holding a file Uri.
 */
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class GmsDocumentScanningDelegateActivity extends Activity {
    public static final String EXTRA_GALLERY_IMPORT_ALLOWED = "boolean_extra_gallery_import_allowed";
    public static final String EXTRA_PAGE_LIMIT = "int_extra_page_limit_max";
    public static final String EXTRA_RESULT_FORMATS = "int_array_extra_result_formats";
    public static final String EXTRA_SCANNER_MODE = "int_extra_scanner_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only formats are read; gallery import, page limit and scanner mode are ignored, which ML
        // Kit's scanner applies.
        int[] formats = getIntent().getIntArrayExtra(EXTRA_RESULT_FORMATS);
        boolean wantsPdf = false;
        if (formats != null) {
            for (int format : formats) {
                wantsPdf |= format == GmsDocumentScannerOptions.RESULT_FORMAT_PDF;
            }
        }
        GmsDocumentScanningResult.Pdf pdf = null;
        if (wantsPdf) {
            try {
                File dir = new File(getCacheDir(), "mlkit_docscan");
                dir.mkdirs();
                File file = new File(dir, "scan_" + System.currentTimeMillis() + ".pdf");
                try (OutputStream out = new FileOutputStream(file)) {
                    Document document = new Document(PageSize.A4);
                    PdfWriter.getInstance(document, out);
                    document.open();
                    document.add(new Paragraph("Scanned page 1"));
                    document.close();
                }
                pdf = new GmsDocumentScanningResult.Pdf(Uri.fromFile(file), 1);
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        // Without the PDF format the Pdf is null and no pages are returned, unlike ML Kit's
        // scanner.
        setResult(RESULT_OK, new Intent().putExtra(GmsDocumentScanningResult.EXTRA_SCANNING_RESULT, new GmsDocumentScanningResult(pdf)));
        finish();
    }
}
