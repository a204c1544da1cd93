/*
 * Wraps a CardBinding whose root becomes the holder's itemView, and keeps the binding at hand for
 * filling rows later.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import binding.CardBinding;

/**
 * Holder for ItemAdapter rows when viewType is 1, built on a CardBinding.
 */
public final class CardViewHolder
extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
