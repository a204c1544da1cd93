/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value delivered to onChanged
 * goes straight to fn, and whatever fn returns is discarded.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value on to fn. kind names the observing screen (1 bookmarks, 2
 * recents) and changes nothing.
 */
public final class LambdaObserver implements Observer {
    /**
     * Stored only; onChanged never reads it.
     */
    public final int kind;
    public final Function1 fn;

    public LambdaObserver(int kind, Function1 fn) {
        this.kind = kind;
        this.fn = fn;
    }

    @Override
    public final void onChanged(Object value) {
        fn.invoke(value);
    }
}
