package app.dialogs;

import ui.binding.GridBinding;

/**
 * Index 0 inflates a GridBinding. Any other index clicks the binding's imageView, which runs its
 * click listener.
 */
public final class LockPdfPickerBinder extends l5.j_2 implements k5.a_2 {

    public final int index;
    public final LockPdfPickerSheet owner;

    public LockPdfPickerBinder(LockPdfPickerSheet lockPdfPickerSheet, int index) {
        super(0);
        this.index = index;
        this.owner = lockPdfPickerSheet;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0:
                return GridBinding.inflate(this.owner.getLayoutInflater());
            default:
                this.owner.getBinding().imageView.performClick();
                return Z4.x_2.a;
        }

    }
}
