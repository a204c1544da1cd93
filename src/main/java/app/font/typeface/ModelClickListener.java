/*
 * Routes a tap on a ShimmerAdapter row to one of the adapter's callbacks with the row's
 * FileDetails. Kind 0 calls onItemClick and any other kind calls onItemLongClick. ShimmerAdapter
 * uses kind 0 for the card and kind 1 for the icon.
 */
package app.font.typeface;

import android.view.View;

import app.files.FileDetails;

public final class ModelClickListener
implements View.OnClickListener {
    public final int kind;
    public final ShimmerAdapter adapter;
    public final FileDetails model;

    public ModelClickListener(ShimmerAdapter adapter, FileDetails model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        FileDetails model = this.model;
        ShimmerAdapter shimmerAdapter = this.adapter;
        switch (this.kind) {
            default: {
                shimmerAdapter.onItemLongClick.invoke(model);
                return;
            }
            case 0:
        }
        shimmerAdapter.onItemClick.invoke(model);
    }
}
