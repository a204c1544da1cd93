/*
 * A zero-argument function over a PdfPickerSheet whose result is chosen by the index fixed at
 * construction, so one class serves two call sites with different return types.
 */
package app.dialogs;

import ui.binding.GridBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 inflates a GridBinding. Any other index clicks the binding's imageView, which runs its
 * click listener.
 */
public final class PdfPickerBinder extends Lambda implements Function0 {

    public final int index;
    public final PdfPickerSheet owner;

    public PdfPickerBinder(PdfPickerSheet pdfPickerSheet, int index) {
        super(0);
        this.index = index;
        this.owner = pdfPickerSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Goes through the owner's layoutInflater, the same source the owner's lazy
                // binding uses.
                return GridBinding.inflate(this.owner.getLayoutInflater());
            default:
                // Reading binding inflates it on first access. The click runs whatever listener
                // onCreateView set on imageView, which is PdfPickerClickListener with actionId 0.
                this.owner.getBinding().imageView.performClick();
                return Unit.INSTANCE;
        }

    }
}
