/*
 * Plain holder that receives every view of one selectable file row through its constructor and
 * exposes them as final public fields. Nothing here looks up a view or checks one.
 */
package binding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the selectable file row (layout 2131558486) that FileListAdapter builds for its radio
 * list: the ListItemBinding fields plus the two inner cards and the radio button.
 */
public final class SelectableItemBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView dateText;
    public final ImageView thumbnailImage;
    public final MaterialCardView cardView;
    public final MaterialCardView thumbnailCard;
    public final MaterialCardView infoCard;
    public final RadioButton selectButton;
    public final TextView valueText;

    /**
     * Arguments are stored in order with no null checks, so a missing view only shows up when its
     * field is used.
     */
    public SelectableItemBinding(ConstraintLayout root, TextView titleText, TextView summaryText, TextView dateText,
            ImageView thumbnailImage, MaterialCardView cardView, MaterialCardView thumbnailCard, MaterialCardView infoCard,
            RadioButton selectButton, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.thumbnailCard = thumbnailCard;
        this.infoCard = infoCard;
        this.selectButton = selectButton;
        this.valueText = valueText;
    }
}
