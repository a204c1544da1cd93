/*
 * Wraps the placeholder view that ShimmerAdapter shows as its only row while empty.
 */
package app.font.typeface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder
extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }
}
