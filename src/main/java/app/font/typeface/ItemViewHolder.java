/*
 * ShimmerAdapter's holder for file rows. It keeps the ListItemBinding whose root layout becomes
 * the row's item view.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListItemBinding;

public final class ItemViewHolder
extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ItemViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.rootLayout);
        this.binding = listItemBinding;
    }
}
