/*
 * Holds the views of one list cell, with two names for two of them: contentView and icon,
 * labelView and label. title is the label cast to TextView. The constructor fills each pair from
 * one argument, so both names always point at the same view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevio.tech.pdfeditor.R;

/**
 * Binding of the signature sheet's list cells. A tool row (variant 23) holds its icon as
 * contentView and its label as labelView, the root taking the clicks; a colour card (inflate)
 * holds the card as containerView, the swatch as contentView and the clickable area as labelView.
 */
public final class CardBinding {
    public final View root;
    public final View contentView;
    public final View icon;
    public final View containerView;
    public final View labelView;
    public final View label;
    public final TextView title;
    public final int variant;

    public CardBinding(View root, View contentView, View containerView, View labelView, int variant) {
        this.root = root;
        this.contentView = contentView;
        this.icon = contentView;
        this.containerView = containerView;
        this.labelView = labelView;
        this.label = labelView;
        // title is null whenever labelView is not a TextView, so callers must check it before
        // setting text.
        this.title = labelView instanceof TextView ? (TextView) labelView : null;
        this.variant = variant;
    }

    /** Inflates a colour card (layout/signature_color_item) into parent without attaching it. */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false leaves attaching to the caller, and parent is used only for layout parameters.
        View view = inflater.inflate(R.layout.signature_color_item, parent, false);
        // The inflated root also serves as containerView, the colorSwatch view serves as both
        // contentView and labelView, and variant is 0.
        return new CardBinding(view, view.findViewById(R.id.colorSwatch), view, view.findViewById(R.id.colorSwatch), 0);
    }

    public final View getRoot() {
        return root;
    }
}
