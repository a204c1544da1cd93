package e3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers that the decompiled Java calls under short names; each hands on to the AndroidX
 * function it stands for.
 */
public final class m0_2 {
    /** viewModel.viewModelScope */
    public static CoroutineScope h0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** ViewBindings.findChildViewById(rootView, id), arguments swapped. */
    public static android.view.View Z(int id, android.view.View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** DataTransport's log tag for a class name. */
    public static String e0(String tag) {
        return "TRuntime." + tag;
    }
}
