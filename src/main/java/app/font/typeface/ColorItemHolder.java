/*
 * Passes the binding's root to RecyclerView as itemView and keeps the binding so its views stay
 * reachable.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ColorItemBinding;

/** Holder of a coloured tool tile. */
public final class ColorItemHolder extends RecyclerView.ViewHolder {
    public final ColorItemBinding binding;

    public ColorItemHolder(ColorItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
