/*
 * Base adapter giving its subclasses two mutable public fields. selected is declared Object, so
 * every reader casts it to the type its subclass stored.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

/**
 * The adapter type the row click handlers read: FileListAdapter is an adapter of this type. A row tap
 * goes to onItemClick, and selected holds the second callback (or, for kind 2, the selected list).
 */
public abstract class RecordAdapter extends RecyclerView.Adapter {
    public Function1 onItemClick;
    public Object selected;
}
