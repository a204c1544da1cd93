/*
 * Two zero-argument actions for the premium screen, chosen by index: index 0 inflates a new
 * EmptyStateBinding from the fragment's layout inflater and returns it. Any other index reads the
 * binding from the fragment's delegate, clicks its divider, and returns Unit.
 */
package app.coroutines;

import com.talrevio.tech.pdfeditor.presentation.fragments.PremiumFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.EmptyStateBinding;

public final class PremiumBindingLazy extends Lambda implements Function0 {
    public final int index;
    public final PremiumFragment fragment;

    public PremiumBindingLazy(PremiumFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Initialize binding
                return EmptyStateBinding.inflate(fragment.getLayoutInflater());
            default:
                // Simulate a click on the binding's divider view
                int i = PremiumFragment.DEFAULT_POSITION;
                ((EmptyStateBinding) fragment.bindingDelegate.getValue()).divider.performClick();
                return Unit.INSTANCE;
        }
    }
}
