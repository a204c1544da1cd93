/*
 * RecyclerView holder that keeps a SharedViewBinding and uses its root as the item view.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import binding.SharedViewBinding;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final SharedViewBinding binding;

    public ImageItemHolder(SharedViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
