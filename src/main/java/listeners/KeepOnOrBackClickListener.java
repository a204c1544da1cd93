/*
 * Each constructor fills only one of binding and fragment and leaves the other null. Because
 * onClick picks its action by kind alone, kind 7 must be built with the fragment and every other
 * kind with the binding.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ui.binding.DrawerContentBinding;

/**
 * Click listeners over a drawer binding; kind 6, a tap on the keep-screen-on row, flips its switch.
 * Kind 7 goes back from the fragment's screen.
 */
public final class KeepOnOrBackClickListener implements View.OnClickListener {
    public final DrawerContentBinding binding;
    public final int kind;
    public final Fragment fragment;

    public KeepOnOrBackClickListener(DrawerContentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = null;
    }

    /** Kind 7: the search screen's back button. */
    public KeepOnOrBackClickListener(Fragment fragment, int kind) {
        this.binding = null;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            // navigateUp goes back one destination in the fragment's navigation graph.
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        // Every kind other than 7 reaches this line and flips the switch.
        binding.keepOnSwitch.toggle();
    }
}
