/*
 * Row holder for a CardBinding. ItemAdapter creates it for viewType 0 and binds colour swatches
 * through it.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import binding.CardBinding;

public final class ImageViewHolder
extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ImageViewHolder(CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
