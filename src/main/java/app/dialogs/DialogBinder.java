package app.dialogs;

import ui.binding.EmptyStateBinding;

/**
 * Index 0 inflates the EmptyStateBinding. Any other index clicks its divider, which runs whatever
 * listener the divider holds.
 */
public final class DialogBinder extends l5.j_2 implements k5.a_2 {

    public final int index;
    public final PremiumSheet owner;

    public DialogBinder(PremiumSheet owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {

            case 0:

                return EmptyStateBinding.inflate(this.owner.getLayoutInflater());


            default:

                this.owner.getBinding().divider.performClick();

                return Z4.x_2.a;
        }

    }
}
