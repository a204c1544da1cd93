/*
 * RecyclerView holder keeping a SelectableItemBinding; its root field is cast to ConstraintLayout,
 * so a root of another type throws ClassCastException.
 */
package app.font.typeface;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.SelectableItemBinding;

public final class RadioItemHolder extends RecyclerView.ViewHolder {
    public final SelectableItemBinding binding;

    public RadioItemHolder(SelectableItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
