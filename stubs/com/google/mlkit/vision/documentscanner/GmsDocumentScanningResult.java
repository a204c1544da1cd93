/*
 * Stand-in for ML Kit's document scanner (com.google.mlkit.vision.documentscanner): the result the
 * scanning activity puts into its result intent, as the real one does, under
 * "extra_scanning_result".
 */
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class GmsDocumentScanningResult implements Parcelable {
    public static final String EXTRA_SCANNING_RESULT = "extra_scanning_result";

    /**
     * Only the PDF is held; the SDK's result also offers page images through getPages, absent in
     * this stub.
     */
    private final Pdf pdf;

    public GmsDocumentScanningResult(Pdf pdf) {
        this.pdf = pdf;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_SCANNING_RESULT);
    }

    public Pdf getPdf() {
        return pdf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pdf, flags);
    }

    public static final Creator<GmsDocumentScanningResult> CREATOR = new Creator<GmsDocumentScanningResult>() {
        @Override
        public GmsDocumentScanningResult createFromParcel(Parcel source) {
            return new GmsDocumentScanningResult(source.readParcelable(Pdf.class.getClassLoader()));
        }

        @Override
        public GmsDocumentScanningResult[] newArray(int size) {
            return new GmsDocumentScanningResult[size];
        }
    };

    public static final class Pdf implements Parcelable {
        private final Uri uri;
        private final int pageCount;

        public Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeInt(pageCount);
        }

        public static final Creator<Pdf> CREATOR = new Creator<Pdf>() {
            @Override
            public Pdf createFromParcel(Parcel source) {
                return new Pdf(source.readParcelable(Uri.class.getClassLoader()), source.readInt());
            }

            @Override
            public Pdf[] newArray(int size) {
                return new Pdf[size];
            }
        };
    }
}
