package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import T0.SharedViewBinding;

/**
 * Wraps a SharedViewBinding. Its root becomes the RecyclerView item view.
 */
public final class ThumbItemHolder extends RecyclerView.ViewHolder {
    public final SharedViewBinding binding;

    public ThumbItemHolder(SharedViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
