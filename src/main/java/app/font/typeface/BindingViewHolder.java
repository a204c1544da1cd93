/*
 * Holds a ListItemBinding for a RecyclerView row, giving the binding's root layout to the base
 * ViewHolder as the item view.
 */
package app.font.typeface;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListItemBinding;

public final class BindingViewHolder
extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BindingViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.rootLayout);
        this.binding = listItemBinding;
    }
}
