/*
 * Provides the ViewModelStore or the default CreationExtras of a lazily supplied
 * NavBackStackEntry, as the owner side of a view model lookup. invoke sends modes 0, 2, 4 up to 24
 * to ownerViewModelStore. It sends odd modes up to 23, and any value outside 0 to 24, to
 * ownerCreationExtras. Both helpers read the Lazy through getValue on every call, so its
 * initializer, if not yet run, runs at first use rather than at construction. The Lazy must yield
 * a NavBackStackEntry, or the cast throws ClassCastException.
 */
package app.coroutines;

import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int mode;
    /**
     * Only stored at construction; nothing is read from it until invoke calls one of the two
     * helpers.
     */
    public final Lazy lazyOwner;

    public ViewModelOwnerLambda(Lazy lazy, int mode) {
        super(0);
        this.mode = mode;
        this.lazyOwner = lazy;
    }

    /**
     * Every branch returns the same value, so the mode only matters in invoke, where it decides
     * whether this method is called at all. Calling it directly with an odd mode still returns the
     * store.
     */
    public final ViewModelStore ownerViewModelStore() {
        int i = this.mode;
        Lazy lazy = this.lazyOwner;
        switch (i) {
            case 0:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 2:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 4:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 6:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 8:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 10:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 12:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 14:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 16:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 18:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 20:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 22:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            default:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
        }
    }

    /**
     * As with the store reader, every branch is identical. Calling this directly with an even mode
     * still returns the entry's default CreationExtras.
     */
    public final CreationExtras ownerCreationExtras() {
        int i = this.mode;
        Lazy lazy = this.lazyOwner;
        switch (i) {
            case 1:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 3:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 5:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 7:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 9:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 11:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 13:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 15:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 17:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 19:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 21:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 23:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            default:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Worked example: mode 6 is even and returns the ViewModelStore, while mode 7 returns
        // CreationExtras. Mode 24 is the last explicit case and returns the store. Modes 25 and -1
        // fall to default and return CreationExtras.
        switch (this.mode) {
            case 0:
                return ownerViewModelStore();
            case 1:
                return ownerCreationExtras();
            case 2:
                return ownerViewModelStore();
            case 3:
                return ownerCreationExtras();
            case 4:
                return ownerViewModelStore();
            case 5:
                return ownerCreationExtras();
            case 6:
                return ownerViewModelStore();
            case 7:
                return ownerCreationExtras();
            case 8:
                return ownerViewModelStore();
            case 9:
                return ownerCreationExtras();
            case 10:
                return ownerViewModelStore();
            case 11:
                return ownerCreationExtras();
            case 12:
                return ownerViewModelStore();
            case 13:
                return ownerCreationExtras();
            case 14:
                return ownerViewModelStore();
            case 15:
                return ownerCreationExtras();
            case 16:
                return ownerViewModelStore();
            case 17:
                return ownerCreationExtras();
            case 18:
                return ownerViewModelStore();
            case 19:
                return ownerCreationExtras();
            case 20:
                return ownerViewModelStore();
            case 21:
                return ownerCreationExtras();
            case 22:
                return ownerViewModelStore();
            case 23:
                return ownerCreationExtras();
            case 24:
                return ownerViewModelStore();
            default:
                return ownerCreationExtras();
        }
    }
}
