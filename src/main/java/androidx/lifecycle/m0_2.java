package androidx.lifecycle;

/** A ViewModelProvider.Factory as the decompiled callers name it. */
public interface m0_2 extends ViewModelProvider.Factory {
}
