package app.font.typeface;

import android.view.View;

import kotlin.jvm.functions.Function1;

import records.FileRecord;

/**
 * Kind 0 sends the record to onItemClick. Any other kind passes it to the adapter's selected
 * field, which must be a Function1.
 */
public final class ModelClickHandler
implements View.OnClickListener {
    public final int kind;
    public final RecordAdapter adapter;
    public final Object model;

    public ModelClickHandler(RecordAdapter adapter, Object model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Object model = this.model;
        RecordAdapter recordAdapter = this.adapter;
        switch (this.kind) {
            default: {
                ((Function1) recordAdapter.selected).invoke(model);
                return;
            }
            case 0:
        }
        recordAdapter.onItemClick.invoke(model);
    }
}
