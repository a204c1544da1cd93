package a5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions for Java callers. */
public final class m_2 {
    /** toMutableList(), which copies into an ArrayList. */
    public static <T> ArrayList<T> c2(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** toList() */
    public static <T> List<T> b2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
