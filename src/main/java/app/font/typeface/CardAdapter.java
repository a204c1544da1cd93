/*
 * Backs a RecyclerView whose rows take one of three forms, fixed by kind. Kind 0 shows image path
 * strings with an action icon, kind 1 shows FileDetails rows with a shimmering thumbnail and file
 * texts, and any other kind shows ToolItem colour tiles. onCreateViewHolder inflates the layout
 * for the kind and checks every required child, then onBindViewHolder casts the item at the
 * position to the type that kind expects and fills the views. Each click goes through a
 * ClickHandler of type 1, 2 or 3, which passes the bound item to onItemClick. updateList swaps the
 * whole list and redraws the rows.
 */
package app.font.typeface;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.material.card.MaterialCardView;

import app.ads.AdRequestCounter;

import tools.ToolItem;

import ui.binding.ListItemBinding;

import utils.ViewUtils;

import app.files.FileDetails;

import app.navigation.ColorItemBinding;

import binding.SharedViewBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import runtime.RuntimeHelpers;

import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CardAdapter extends RecyclerView.Adapter {
    /**
     * Fixes the item type, layout and holder class for the adapter's whole life; every item in
     * items must be of the type this kind casts to in onBindViewHolder, or binding throws
     * ClassCastException.
     */
    public final int kind;
    public final Context context;

    /**
     * Called through ClickHandler with the bound item: a String for kind 0, a FileDetails for kind
     * 1 and a ToolItem for any other kind.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * The reference is swapped, not copied, by updateList; count and bind read it each time, so
     * changes made to this list elsewhere appear only after a notify call.
     */
    public List items;

    /**
     * Kind 2 skips the Intrinsics.checkNotNullParameter call made for the other kinds. Otherwise all branches assign the
     * same fields.
     */
    public CardAdapter(Context context, List list, kotlin.jvm.functions.Function1 onItemClick, int kind) {
        this.kind = kind;
        // Kind 0 and every value other than 1 or 2 take the default branch.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "item");
                this.context = context;
                this.items = list;
                this.onItemClick = onItemClick;
                return;
            case 2:
                this.context = context;
                this.items = list;
                this.onItemClick = onItemClick;
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "item");
                this.context = context;
                this.items = list;
                this.onItemClick = onItemClick;
                return;
        }
    }

    /** Shows list in place of the current rows (the list jobs' filesAdapter.updateList). */
    public final void updateList(Object list) {
        // An argument that is not a List throws ClassCastException here, before any row changes.
        this.items = (List) list;
        // With no item-level diff, every visible row runs onBindViewHolder again and restarts its
        // Glide request.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // Kinds 0 and 1 give each position its own view type, for example position 3 always gets
        // type 3, so a holder made for one position is never reused for another; other kinds share
        // type 0 and recycle freely.
        switch (this.kind) {
            case 0:
                return position;
            case 1:
                return position;
            default:
                return 0;
        }
    }

    @Override
    public final int getItemCount() {
        // Every kind counts the same list.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read; the layout depends only on kind.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only so the root's layout params are resolved.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558519, parent, false);
                // missingId is moved forward before each lookup, so when a findChildView result is
                // null the throw below names the first required child missing from the inflated
                // layout.
                int missingId = 2131362111;
                ImageView imageView = (ImageView) AdRequestCounter.findChildView(2131362111, itemView);
                if (imageView != null) {
                    missingId = 2131362261;
                    ImageView imageView2 = (ImageView) AdRequestCounter.findChildView(2131362261, itemView);
                    if (imageView2 != null) {
                        missingId = 2131362336;
                        MaterialCardView materialCardView = (MaterialCardView) AdRequestCounter.findChildView(2131362336, itemView);
                        if (materialCardView != null) {
                            // The root is cast to ConstraintLayout; a root of another type throws
                            // ClassCastException instead of the missing-view error.
                            return new ImageItemHolder(new SharedViewBinding((ConstraintLayout) itemView, imageView, imageView2, materialCardView, 24));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView2 = LayoutInflater.from(parent.getContext()).inflate(2131558609, parent, false);
                int missingId = 2131362118;
                TextView textView = (TextView) AdRequestCounter.findChildView(2131362118, itemView2);
                if (textView != null) {
                    missingId = 2131362196;
                    TextView textView2 = (TextView) AdRequestCounter.findChildView(2131362196, itemView2);
                    if (textView2 != null) {
                        missingId = 2131362212;
                        TextView textView3 = (TextView) AdRequestCounter.findChildView(2131362212, itemView2);
                        if (textView3 != null) {
                            missingId = 2131362260;
                            ImageView imageView3 = (ImageView) AdRequestCounter.findChildView(2131362260, itemView2);
                            if (imageView3 != null) {
                                missingId = 2131362336;
                                MaterialCardView materialCardView2 = (MaterialCardView) AdRequestCounter.findChildView(2131362336, itemView2);
                                if (materialCardView2 != null) {
                                    missingId = 2131362347;
                                    // This card and the next one must exist in the layout, but
                                    // neither is kept in the binding.
                                    if (((MaterialCardView) AdRequestCounter.findChildView(2131362347, itemView2)) != null) {
                                        missingId = 2131362348;
                                        if (((MaterialCardView) AdRequestCounter.findChildView(2131362348, itemView2)) != null) {
                                            missingId = 2131362702;
                                            ImageView imageView4 = (ImageView) AdRequestCounter.findChildView(2131362702, itemView2);
                                            if (imageView4 != null) {
                                                missingId = 2131362891;
                                                TextView textView4 = (TextView) AdRequestCounter.findChildView(2131362891, itemView2);
                                                if (textView4 != null) {
                                                    // The binding keeps seven of the nine children that
                                                    // were checked, plus the root ConstraintLayout.
                                                    ListItemBinding listItemBinding = new ListItemBinding((ConstraintLayout) itemView2, textView, textView2,
                                                            textView3, imageView3, materialCardView2, imageView4, textView4, 1);
                                                    return new ItemViewHolder(listItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId holds that ID.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView3 = LayoutInflater.from(parent.getContext()).inflate(2131558493, parent, false);
                int missingId = 2131362036;
                // Here the first required child is an inner ConstraintLayout, which bind later
                // uses for the tile colour.
                ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildView(2131362036, itemView3);
                if (constraintLayout != null) {
                    missingId = 2131362258;
                    ImageView imageView5 = (ImageView) AdRequestCounter.findChildView(2131362258, itemView3);
                    if (imageView5 != null) {
                        missingId = 2131362336;
                        MaterialCardView materialCardView3 = (MaterialCardView) AdRequestCounter.findChildView(2131362336, itemView3);
                        if (materialCardView3 != null) {
                            missingId = 2131362889;
                            TextView textView6 = (TextView) AdRequestCounter.findChildView(2131362889, itemView3);
                            if (textView6 != null) {
                                ColorItemBinding colorItemBinding = new ColorItemBinding((ConstraintLayout) itemView3, constraintLayout, imageView5, materialCardView3, textView6);
                                return new ColorItemHolder(colorItemBinding);
                            }
                        }
                    }
                }
                // Same rule for the colour tile layout, using missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView3.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                ImageItemHolder imageHolder = (ImageItemHolder) holder;
                Intrinsics.checkNotNullParameter(imageHolder, "holder");
                // Kind 0 items are path strings; the same string goes to Glide and to the click
                // handler.
                String imagePath = (String) this.items.get(position);
                RequestBuilder request = Glide.with(this.context).load(imagePath);
                SharedViewBinding binding = imageHolder.binding;
                // Glide ties the request to this ImageView, so a later bind into the same view
                // replaces the earlier load.
                request.into((ImageView) binding.image);
                ((ImageView) binding.actionIcon).setOnClickListener(new ClickHandler(1, this, imagePath));
                return;
            }
            case 1: {
                ItemViewHolder fileHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(fileHolder, "holder");
                FileDetails fileDetails = (FileDetails) this.items.get(position);
                // Shimmer placeholder shown while the thumbnail loads
                Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                        .setDuration(1500L).setBaseAlpha(0.7F).setHighlightAlpha(0.6F).setDirection(0).setAutoStart(true).build();
                // A new drawable is made for each bind, so rows never share one animation; the
                // same instance is given to Glide as the placeholder and to ShimmerImageListener.
                ShimmerDrawable placeholder = new ShimmerDrawable();
                placeholder.setShimmer(shimmer);
                // Decodes the file as a bitmap, centre-cropped to the thumbnail, and leaves Glide
                // to choose the disk cache strategy for each source.
                RequestBuilder request = Glide.with(this.context)
                        .asBitmap().placeholder(placeholder).centerCrop().load(fileDetails.filePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new ShimmerImageListener(placeholder, 3));
                ListItemBinding listItemBinding = fileHolder.binding;
                request.into(listItemBinding.thumbnailImage);
                // Mapping of fields to views: the formatted size goes to summaryText, the
                // formatted modified date to titleText, the file name to valueText and the path
                // label to dateText.
                String inputText = ViewUtils.formatSummary(fileDetails.fileSize);
                listItemBinding.summaryText.setText(inputText);
                String inputText2 = ViewUtils.formatTitle(fileDetails.fileDateModified);
                listItemBinding.titleText.setText(inputText2);
                listItemBinding.valueText.setText(fileDetails.fileName);
                String pathText = RuntimeHelpers.labelForPath(fileDetails.filePath);
                listItemBinding.dateText.setText(pathText);
                // Type 2 makes ClickHandler pass this FileDetails to onItemClick.
                ClickHandler clickHandler = new ClickHandler(2, this, fileDetails);
                listItemBinding.iconImage.setOnClickListener(clickHandler);
                return;
            }
            default: {
                ColorItemHolder colorHolder = (ColorItemHolder) holder;
                Intrinsics.checkNotNullParameter(colorHolder, "holder");
                ToolItem colorItem = (ToolItem) this.items.get(position);
                // colorRes is a colour resource ID, turned into a colour int against this.context
                // before it is set as the inner layout's background; a card click passes the
                // ToolItem to onItemClick through ClickHandler type 3.
                ColorItemBinding binding = colorHolder.binding;
                ((TextView) binding.tvName).setText(colorItem.title);
                Glide.with(this.context).load(colorItem.icon).into((ImageView) binding.ivIcon);
                ((ConstraintLayout) binding.backgroundLayout).setBackgroundColor(ContextCompat.getColor(this.context, colorItem.colorRes));
                ((MaterialCardView) binding.cardView).setOnClickListener(new ClickHandler(3, this, colorItem));
                return;
            }
        }
    }
}
