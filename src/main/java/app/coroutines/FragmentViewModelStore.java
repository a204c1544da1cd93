/*
 * Supplies a ViewModelProvider.Factory for a fragment, packaged as a zero-argument Kotlin
 * function. On invoke it resolves the fragment's activity, reads a NavBackStackEntry from the held
 * Lazy, and hands the entry's default factory together with the activity to
 * KeyedViewModelFactory.forActivity. The stored index picks a switch branch in both methods, but
 * every branch does the same work, so instances with different indices behave identically.
 */
package app.coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;
import app.factory.KeyedViewModelFactory;

public final class FragmentViewModelStore extends Lambda implements Function0 {
    /**
     * Branch selector for both switches; values 0 to 11 and any other value all reach the same
     * code path.
     */
    public final int index;
    /**
     * Fragment whose activity the factory is built with; it must be attached whenever invoke runs.
     */
    public final Fragment fragment;
    /**
     * Expected to yield a NavBackStackEntry; any other value makes obtainViewModelStore fail with
     * ClassCastException.
     */
    public final Lazy modelHolder;

    /**
     * The holder arrives as an Lazy and is kept only through the Lazy interface, so this class
     * relies on getValue alone.
     */
    public FragmentViewModelStore(Fragment fragment, Lazy modelHolder, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.modelHolder = modelHolder;
    }

    /**
     * Builds and returns a factory on every call; this class keeps no cached result.
     */
    public final ViewModelProvider.Factory obtainViewModelStore() {
        Fragment fragment = this.fragment;
        Lazy modelHolder = this.modelHolder;

        switch (index) {
            case 0:
                // The activity is resolved before the Lazy is read, so a detached fragment throws
                // from requireActivity before the entry is looked up in this call.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The entry's default factory and the activity go to forActivity, whose result is
                // returned as is.
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 1:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 2:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 3:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 4:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 5:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 6:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 7:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 8:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 9:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 10:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            case 11:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
            // The default branch matches the numbered ones, so an index above 11 or below 0 still
            // yields a factory.
            default:
                activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return KeyedViewModelFactory.forActivity(activity, ((NavBackStackEntry) modelHolder.getValue()).getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return obtainViewModelStore();
            case 1: return obtainViewModelStore();
            case 2: return obtainViewModelStore();
            case 3: return obtainViewModelStore();
            case 4: return obtainViewModelStore();
            case 5: return obtainViewModelStore();
            case 6: return obtainViewModelStore();
            case 7: return obtainViewModelStore();
            case 8: return obtainViewModelStore();
            case 9: return obtainViewModelStore();
            case 10: return obtainViewModelStore();
            case 11: return obtainViewModelStore();
            default: return obtainViewModelStore();
        }
    }
}
