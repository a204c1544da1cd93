package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter type the row click handlers read: FileListAdapter is an adapter of this type. A row tap
 * goes to onItemClick, and selected holds the second callback (or, for kind 2, the selected list).
 */
public abstract class RecordAdapter extends RecyclerView.Adapter {
    public k5.l_2 onItemClick;
    public Object selected;
}
