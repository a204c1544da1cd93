/*
 * Runs an action for a PremiumSheet as a no-argument Kotlin function chosen by index: 0 inflates
 * and returns an EmptyStateBinding from the sheet's layout inflater.
 */
package app.dialogs;

import ui.binding.EmptyStateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogBinder extends Lambda implements Function0 {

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

                // Any other index taps the divider through performClick and returns Unit.
                this.owner.getBinding().divider.performClick();

                return Unit.INSTANCE;
        }

    }
}
