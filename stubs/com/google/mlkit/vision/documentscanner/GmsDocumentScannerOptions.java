/*
 * Stand-in for ML Kit's document scanner (com.google.mlkit.vision.documentscanner, from
 * play-services-mlkit-document-scanner, which no public registry serves): the scanner's options.
 */
package com.google.mlkit.vision.documentscanner;

/**
 * Keeps the builder's settings in package-private fields, which GmsDocumentScanning copies into
 * the scan intent; setResultFormats puts its first argument ahead of the rest, so JPEG then PDF
 * gives {101, 102}.
 */
public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;

    final boolean galleryImportAllowed;
    final int pageLimit;
    final int[] resultFormats;
    final int scannerMode;

    GmsDocumentScannerOptions(Builder builder) {
        galleryImportAllowed = builder.galleryImportAllowed;
        pageLimit = builder.pageLimit;
        resultFormats = builder.resultFormats;
        scannerMode = builder.scannerMode;
    }

    public static final class Builder {
        boolean galleryImportAllowed;
        int pageLimit = -1;
        int[] resultFormats = {RESULT_FORMAT_JPEG};
        int scannerMode = SCANNER_MODE_FULL;

        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int format, int... moreFormats) {
            int[] formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            resultFormats = formats;
            return this;
        }

        public Builder setScannerMode(int scannerMode) {
            this.scannerMode = scannerMode;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
