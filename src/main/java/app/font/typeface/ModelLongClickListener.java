/*
 * Handles long presses for two adapters, chosen by kind. Kind 0 expects a ShimmerAdapter with
 * FileDetails and calls onItemLongClick. Kind 1 expects a RecordAdapter with a FileRecord, and any
 * other kind a RecordAdapter with a BookmarkEntry; both are passed to the adapter's selected field
 * cast to Function1. Every branch returns true, so the press counts as consumed.
 */
package app.font.typeface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileDetails;

import kotlin.jvm.functions.Function1;

import app.data.BookmarkEntry;
import records.FileRecord;

public final class ModelLongClickListener
implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object model;

    public ModelLongClickListener(RecyclerView.Adapter adapter, Object model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object model = this.model;
        RecyclerView.Adapter adapter = this.adapter;
        // A kind that does not match the adapter and model types fails with ClassCastException at
        // the casts.
        switch (this.kind) {
            default: {
                RecordAdapter recordAdapter = (RecordAdapter) adapter;
                BookmarkEntry entry = (BookmarkEntry) model;
                ((Function1) recordAdapter.selected).invoke(entry);
                return true;
            }
            case 1: {
                RecordAdapter recordAdapter = (RecordAdapter) adapter;
                FileRecord record = (FileRecord) model;
                ((Function1) recordAdapter.selected).invoke(record);
                return true;
            }
            case 0:
        }
        ShimmerAdapter shimmerAdapter = (ShimmerAdapter) adapter;
        FileDetails details = (FileDetails) model;
        shimmerAdapter.onItemLongClick.invoke(details);
        return true;
    }
}
