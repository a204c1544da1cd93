/*
 * Handles the buttons of the signature ToolSheetFragment, with action picking undo, close, redo or
 * save. Each branch first passes the click to ViewUtils.handleViewClick. Undo and redo move
 * strokes between the pad's completedPaths and undoneStrokes lists and keep completedPaints the
 * same length as completedPaths. When there is nothing to move, they post an EmptyHistoryRunnable.
 * Save renders the pad into a bitmap and hands it to the fragment's owner callback.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.talrevio.tech.pdfeditor.presentation.views.CustomSignaturePad;

import utils.ViewUtils;
import common.EmptyHistoryRunnable;

import java.util.ArrayList;

public final class SignatureActionClickListener implements View.OnClickListener {
    public final int action;
    public final ToolSheetFragment signatureDialog;

    public SignatureActionClickListener(ToolSheetFragment toolSheetFragment, int action) {
        this.action = action;
        this.signatureDialog = toolSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ToolSheetFragment toolSheetFragment = this.signatureDialog;
        switch (action) {
            case 0:
                ViewUtils.handleViewClick(toolSheetFragment, view);
                CustomSignaturePad customSignaturePad = toolSheetFragment.getBinding().signaturePad;
                ArrayList arrayList = customSignaturePad.completedPaths;
                // Move the last stroke to the undone list
                if (!arrayList.isEmpty()) {
                    // The last index is shared by both lists, since paths and paints are kept in
                    // step; with three strokes, index 2 is removed from each.
                    int size = arrayList.size() - 1;
                    customSignaturePad.undoneStrokes.add(arrayList.remove(size));
                    // Its paint goes too, as redo pairs the path with a new one.
                    customSignaturePad.completedPaints.remove(size);
                    customSignaturePad.invalidate();
                } else {
                    customSignaturePad.post(new EmptyHistoryRunnable(customSignaturePad, 1));
                }
                break;
            case 1:
                ViewUtils.handleViewClick(toolSheetFragment, view);
                toolSheetFragment.dismiss();
                break;
            case 2:
                ViewUtils.handleViewClick(toolSheetFragment, view);
                CustomSignaturePad customSignaturePad2 = toolSheetFragment.getBinding().signaturePad;
                ArrayList arrayList2 = customSignaturePad2.undoneStrokes;
                // Restore the last undone stroke
                if (!arrayList2.isEmpty()) {
                    int size2 = arrayList2.size() - 1;
                    customSignaturePad2.completedPaths.add(arrayList2.remove(size2));
                    // The restored stroke gets a copy of the current drawPaint rather than its
                    // earlier paint, so a redo after a colour or size change draws with the new
                    // settings.
                    customSignaturePad2.completedPaints.add(new Paint(customSignaturePad2.drawPaint));
                    customSignaturePad2.invalidate();
                } else {
                    customSignaturePad2.post(new EmptyHistoryRunnable(customSignaturePad2, 0));
                }
                break;
            default:
                ViewUtils.handleViewClick(toolSheetFragment, view);
                View viewPad = toolSheetFragment.getBinding().signaturePad;
                // The bitmap matches the pad's current size; createBitmap throws if the width or
                // height is zero, as it is before layout.
                Bitmap bitmap = Bitmap.createBitmap(viewPad.getWidth(), viewPad.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.TRANSPARENT);
                viewPad.draw(canvas);
                toolSheetFragment.owner.invoke(bitmap);
                toolSheetFragment.dismiss();
                break;
        }
    }
}
