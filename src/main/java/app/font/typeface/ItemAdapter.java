/*
 * Binds a list whose layout is chosen once by the constructor's viewType. Types 0 and 1 show
 * ColorOption swatches in card holders; type 2 shows LabeledImage thumbnails with a caption. Every
 * bind sets the row's selected look from selectedPosition and attaches an ItemClickListener whose
 * kind matches the holder class, so a tap can move the selection, rebind all rows and call
 * listener. The listener is stored as a plain Function; ItemClickListener casts it to Function1
 * for swatches or Function3 for thumbnails.
 */
package app.font.typeface;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import views.ViewLookup;


import compat.ContextColors;

import binding.CardBinding;

import kotlin.Function;

import app.dialogs.ColorSelectionHandler;
import app.dialogs.ToolItemClickHandler;

import tools.ColorOption;
import model.LabeledImage;

import coroutine.DispatcherHolder;

import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemAdapter
extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first row shows as selected until a tap changes it. Only
     * ItemClickListener writes it.
     */
    public int selectedPosition;
    /**
     * Fixed for the adapter's lifetime. onCreateViewHolder and onBindViewHolder branch on this
     * field rather than on the type argument they receive.
     */
    public final int viewType;
    public final Context context;
    public final List items;
    public final Function listener;

    public ItemAdapter(Context context, List items, ColorSelectionHandler listener, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ItemAdapter(Context context, List items, ToolItemClickHandler listener) {
        // The ToolItemClickHandler constructor always uses viewType 2, the thumbnail layout.
        this.viewType = 2;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // All three branches return the full list size.
        switch (this.viewType) {
            default: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 0:
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            default: {
                // Any viewType other than 0 or 1 lands here and expects ThumbItemHolder rows and
                // LabeledImage items.
                ThumbItemHolder holder = (ThumbItemHolder) viewHolder;
                // The click listener added below uses kind 1, the kind ItemClickListener pairs
                // with ThumbItemHolder. The position it captures is the one at bind time.
                CardBinding binding = holder.binding;
                ((TextView) binding.labelView).setText(((LabeledImage) this.items.get(position)).label);
                Context context = this.context;
                // Glide loads imageUrl into the content view on every bind, replacing whatever the
                // recycled holder last showed.
                Glide.with(context).load(((LabeledImage) this.items.get(position)).imageUrl).into((ImageView) binding.contentView);
                // Both branches set the label colour and the image filter because recycled holders
                // keep the previous row's state. The selected row gets opaque black and no filter.
                if (position == this.selectedPosition) {
                    ((TextView) binding.labelView).setTextColor(Color.BLACK);
                    ((ImageView) binding.contentView).clearColorFilter();
                    // The loader receives the holder and this adapter and is launched on
                    // DispatcherHolder.DEFAULT, so it finishes after onBindViewHolder has
                    // returned.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DispatcherHolder.DEFAULT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedLabelLoader(holder, this, null));
                } else {
                    ColorMatrix matrix = new ColorMatrix();
                    // A saturation of 0 turns the matrix into a grayscale conversion, so
                    // unselected thumbnails lose their colour.
                    matrix.setSaturation(0.0f);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DispatcherHolder.DEFAULT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GrayscaleLabelLoader(holder, this, null));
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    ((ImageView) binding.contentView).setColorFilter(filter);
                    ((TextView) binding.labelView).setTextColor(ContextColors.getColor(context, 2131100547));
                }
                ((ConstraintLayout) binding.containerView).setOnClickListener(new ItemClickListener(this, holder, position, 1));
                return;
            }
            case 1: {
                // viewType 1 pairs CardViewHolder with ItemClickListener kind 2, and the listener
                // goes on labelView rather than on the card.
                CardViewHolder holder = (CardViewHolder) viewHolder;
                CardBinding binding = holder.binding;
                // The selected swatch gets a stroke width of 5; every other swatch is reset to 0,
                // so a reused holder loses an old highlight.
                if (position == this.selectedPosition) {
                    ((MaterialCardView) binding.containerView).setStrokeWidth(5);
                } else {
                    ((MaterialCardView) binding.containerView).setStrokeWidth(0);
                }
                ((ConstraintLayout) binding.contentView).setBackgroundColor(((ColorOption) this.items.get(position)).color);
                ((ConstraintLayout) binding.labelView).setOnClickListener(new ItemClickListener(this, holder, position, 2));
                return;
            }
            case 0:
        }
        // viewType 0 pairs ImageViewHolder with ItemClickListener kind 0; otherwise this branch
        // matches the viewType 1 branch.
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        CardBinding binding = holder.binding;
        if (position == this.selectedPosition) {
            ((MaterialCardView) binding.containerView).setStrokeWidth(5);
        } else {
            ((MaterialCardView) binding.containerView).setStrokeWidth(0);
        }
        ((ConstraintLayout) binding.contentView).setBackgroundColor(((ColorOption) this.items.get(position)).color);
        ((ConstraintLayout) binding.labelView).setOnClickListener(new ItemClickListener(this, holder, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558492, viewGroup, false);
                // missingId follows which lookup ran last, so the exception names the view that
                // was absent.
                int missingId = 2131362259;
                ImageView imageView = (ImageView) ViewLookup.findChildById(2131362259, view);
                if (imageView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = 2131362889;
                    TextView textView = (TextView) ViewLookup.findChildById(2131362889, view);
                    if (textView != null) {
                        CardBinding cardBinding = new CardBinding(layout, imageView, layout, textView, 23);
                        return new ThumbItemHolder(cardBinding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                // A layout lacking either view fails when the holder is created, with the resource
                // name in the message, not later at bind time.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // Types 0 and 1 inflate the same CardBinding and differ only in the holder class
                // wrapped around it.
                CardBinding cardBinding = CardBinding.inflate(inflater, viewGroup);
                return new CardViewHolder(cardBinding);
            }
            case 0:
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CardBinding cardBinding = CardBinding.inflate(inflater, viewGroup);
        return new ImageViewHolder(cardBinding);
    }
}
