/*
 * Serves four callbacks for the new-PDF screen, picked by variant. Variants 0 and 2 both reach
 * drawPreview, which branches on the variant again. There, 0 renders typed text into a bitmap
 * preview, while 2 stores the confirmed PDF name, shows a transparent placeholder and launches
 * SignaturePdfJob. Variant 1 receives the file chosen in the picker sheet, swaps the chooser for
 * the PDF frame and loads the file's URI. Any higher variant shows a toast with a failed save's
 * message; NewPdfModuleClickListener creates variants 0, 1 and 2.
 */
package app.coroutines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import binding.SharedIncludeBinding;
import android.view.View;

import app.files.FileDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import utils.ViewUtils;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewPdfModuleCallback extends Lambda implements Function1 {

    public final int variant;
    public final NewPdfModuleFragment fragment;

    public NewPdfModuleCallback(NewPdfModuleFragment newPdfModuleFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = newPdfModuleFragment;
    }

    /**
     * Only variants 0 and 2 call this; any variant other than 0 takes the naming branch.
     */
    public final void drawPreview(String text) {
        NewPdfModuleFragment newPdfModuleFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "text");
                // Render the text onto a transparent bitmap sized to its bounds
                Typeface typefaceDefault = Typeface.DEFAULT;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // At this fixed text size the measured bounds decide the bitmap size, so longer
                // text yields a wider bitmap.
                paint.setTextSize(50.0f);
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL);
                if (typefaceDefault != null) {
                    paint.setTypeface(typefaceDefault);
                }
                Rect rect = new Rect();
                paint.getTextBounds(text, 0, text.length(), rect);
                // Each side adds twice the bound's offset from the origin. For example, bounds
                // left 2, top -40, right 102, bottom 10 give a 104 by 130 bitmap: width 100 plus
                // 4, height 50 plus 80.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(rect.width() + (Math.abs(rect.left) * 2), rect.height() + (Math.abs(rect.top) * 2), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                canvas.drawColor(Color.TRANSPARENT);
                // x = -left puts the glyph's left edge at 0. The baseline at -top + |top| puts the
                // glyph's top at |top|, inside the doubled top margin: 80 in the example above.
                canvas.drawText(text, -rect.left, (-rect.top) + Math.abs(rect.top), paint);
                newPdfModuleFragment.showPreview(bitmapCreateBitmap, newPdfModuleFragment.getResources().getDimension(2131166702), newPdfModuleFragment.getResources().getDimension(2131166702));
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "name");
                // The confirmed name is stored on the fragment before the job starts, and is also
                // passed to the job directly.
                newPdfModuleFragment.pdfName = text;
                // Transparent 1x1 placeholder shown until the preview is rendered
                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap2, "createBitmap(...)");
                bitmapCreateBitmap2.eraseColor(Color.TRANSPARENT);
                Canvas canvas2 = new Canvas(bitmapCreateBitmap2);
                Paint paint2 = new Paint();
                paint2.setColor(Color.TRANSPARENT);
                float f = 2;
                // Drawing with transparent paint at radius 0.25 leaves the single pixel
                // transparent, so the placeholder shows nothing.
                canvas2.drawCircle(1 / f, 1 / f, Math.min(1, 1) / 4.0f, paint2);
                newPdfModuleFragment.showPreview(bitmapCreateBitmap2, newPdfModuleFragment.getResources().getDimension(2131166484), newPdfModuleFragment.getResources().getDimension(2131166484));
                // The render runs on the default dispatcher, off the main thread, with the
                // confirmed name passed to SignaturePdfJob.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignaturePdfJob(newPdfModuleFragment, text, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NewPdfModuleFragment newPdfModuleFragment = this.fragment;
        switch (this.variant) {
            case 0:
                drawPreview((String) obj);
                return unit;
            case 1:
                FileDetails fileDetails = (FileDetails) obj;
                Intrinsics.checkNotNullParameter(fileDetails, "uri");
                int i = NewPdfModuleFragment.DEFAULT_POSITION;
                View choosePdf = newPdfModuleFragment.getBinding().choosePdf;
                Intrinsics.checkNotNullExpressionValue(choosePdf, "choosePdf");
                // Hiding the chooser here matters to NewPdfModuleClickListener variant 2, which
                // refuses to save while choosePdf is still visible.
                choosePdf.setVisibility(View.GONE);
                View lottie = newPdfModuleFragment.getBinding().lottie;
                Intrinsics.checkNotNullExpressionValue(lottie, "lottie");
                lottie.setVisibility(View.GONE);
                View frameContainer = newPdfModuleFragment.getBinding().frameContainer;
                Intrinsics.checkNotNullExpressionValue(frameContainer, "frameContainer");
                frameContainer.setVisibility(View.VISIBLE);
                // The PDF is loaded by the item's URI, not by its path.
                newPdfModuleFragment.loadPdf(fileDetails.fileUri);
                View listItemRoot = newPdfModuleFragment.getBinding().listItem.getRoot();
                Intrinsics.checkNotNullExpressionValue(listItemRoot, "getRoot(...)");
                listItemRoot.setVisibility(View.VISIBLE);
                SharedIncludeBinding listItem = newPdfModuleFragment.getBinding().listItem;
                return unit;
            case 2:
                drawPreview((String) obj);
                return unit;
            default:
                // A null exception message is concatenated as the text null.
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(exc, "it");
                ViewUtils.showToast(newPdfModuleFragment, "Failed to save file: " + exc.getMessage());
                return unit;
        }
    }
}
