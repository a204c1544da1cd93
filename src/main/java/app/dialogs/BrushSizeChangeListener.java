/*
 * Routes seek bar progress to the signature pad of a ToolSheetFragment: action 0 sets the eraser
 * size and the slider panel label, and any other action sets the draw size and the brush panel
 * label. The label shows the same raw progress integer that is passed as the size.
 */
package app.dialogs;

import android.widget.SeekBar;

public final class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    public final ToolSheetFragment dialog;

    public BrushSizeChangeListener(ToolSheetFragment toolSheetFragment, int action) {
        this.action = action;
        this.dialog = toolSheetFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int action = this.action;
        ToolSheetFragment toolSheetFragment = this.dialog;
        switch (action) {
            case 0:
                toolSheetFragment.getBinding().sliderPanel.labelText.setText(String.valueOf(progress));
                toolSheetFragment.getBinding().signaturePad.setEraserSize(progress);
                break;
            default:
                toolSheetFragment.getBinding().brushPanel.labelText.setText(String.valueOf(progress));
                toolSheetFragment.getBinding().signaturePad.setDrawSize(progress);
                break;
        }
    }

    /**
     * Touch start and stop need no handling; only progress changes resize the pad.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
