/*
 * Applies a picked ColorOption to the signature pad after logging the choice. Target 0 sets the
 * pad's background colour, and any other target sets its drawing colour.
 */
package app.dialogs;

import tools.ColorOption;
import utils.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorSelectionHandler extends Lambda implements Function1 {
    /**
     * 0 selects the background; every other value, such as 1, selects the drawing colour.
     */
    public final int colorTarget;
    public final ToolSheetFragment fragment;

    public ColorSelectionHandler(ToolSheetFragment fragment, int colorTarget) {
        super(1);
        this.colorTarget = colorTarget;
        this.fragment = fragment;
    }

    public final void applyColor(ColorOption selectedOption) {
        int target = this.colorTarget;

        ToolSheetFragment toolSheetFragment = this.fragment;

        // For example, target 0 with an option calls setBgColor with option.color, and target 1
        // with the same option calls setDrawColor instead.
        switch (target) {
            case 0:
                Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
                ViewUtils.logEvent(toolSheetFragment, selectedOption.toString(), null);
                toolSheetFragment.getBinding().signaturePad.setBgColor(selectedOption.color);
                break;
            default:
                Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
                ViewUtils.logEvent(toolSheetFragment, selectedOption.toString(), null);
                toolSheetFragment.getBinding().signaturePad.setDrawColor(selectedOption.color);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        // Both branches do the same thing, since applyColor makes the choice. A non-ColorOption
        // argument fails the cast, and a null one fails checkNotNullParameter.
        switch (this.colorTarget) {

            case 0:
                applyColor((ColorOption) obj);
                return unit;
            default:
                applyColor((ColorOption) obj);
                return unit;
        }
    }
}
