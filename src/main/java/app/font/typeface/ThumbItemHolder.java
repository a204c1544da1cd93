package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import binding.CardBinding;

/**
 * Wraps a CardBinding. Its root becomes the RecyclerView item view.
 */
public final class ThumbItemHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ThumbItemHolder(CardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
