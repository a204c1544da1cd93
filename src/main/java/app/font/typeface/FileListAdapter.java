/*
 * Turns a caller-supplied list of file models into RecyclerView rows. Each row gets a Glide
 * thumbnail behind a shimmer placeholder, four formatted text fields, and click listeners that
 * carry the row's model. The kind fixed at construction decides, in every override, which holder
 * onCreateViewHolder builds and which holder and model classes onBindViewHolder casts to, so the
 * list contents and the kind must match or binding throws ClassCastException. The two callbacks
 * live in RecordAdapter's onItemClick and selected fields, and each listener object is given this
 * adapter so it can reach them when a row is tapped.
 */
package app.font.typeface;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.material.card.MaterialCardView;

import app.ads.AdRequestCounter;

import app.data.BookmarkEntry;
import records.FileRecord;

import ui.binding.ListItemBinding;

import utils.ViewUtils;

import app.files.FileDetails;

import app.navigation.MultiCallback;

import binding.SelectableItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import runtime.RuntimeHelpers;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter class for three row layouts, chosen by kind. 0 binds BookmarkEntry rows, 1 binds
 * FileRecord rows, and any other value binds FileDetails rows with a radio button. kind is final,
 * so every switch below must keep the same mapping.
 */
public final class FileListAdapter extends RecordAdapter {
    public final int kind;
    /**
     * Used only by Glide.with in onBindViewHolder, so the thumbnail requests are scoped to this
     * context's lifecycle.
     */
    public final Context context;

    /**
     * Raw list whose element class is set by kind. Each bind casts the element at its position, so
     * one wrong element fails only when its row is bound.
     */
    public final List items;

    /**
     * Both branches make identical assignments, so kind only matters in the later methods. The
     * fourth argument is stored as selected exactly as passed.
     */
    public FileListAdapter(Context context, List items, Function1 onItemClick, Function1 selected, int kind) {
        // With any kind other than 0 or 1, selected must be a List, because the radio-row bind
        // casts it and calls contains.
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.context = context;
                this.items = items;
                this.onItemClick = onItemClick;
                this.selected = selected;
                return;
            default:
                this.context = context;
                this.items = items;
                this.onItemClick = onItemClick;
                this.selected = selected;
                return;
        }
    }

    /**
     * Only kind 2 returns the position, so every row gets its own view type and holders are never
     * reused across positions. onCreateViewHolder ignores this value, so it only affects
     * recycling. Other kinds share type 0 and one pool.
     */
    @Override
    public final int getItemViewType(int position) {
        // Example: with kind 2 and three rows the view types are 0, 1 and 2, so RecyclerView keeps
        // a separate recycled pool for each position.
        switch (this.kind) {
            case 2:
                return position;
            default:
                return 0;
        }
    }

    /**
     * items is the caller's list, held by reference. Every branch reads its current size, so
     * changes to that list must be followed by the matching notify call.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Kinds 0 and 1 inflate the same ListItemBinding but wrap it in different holder classes.
     * onBindViewHolder casts by kind, so the holder class created here must match.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                // Fails fast on a null parent before anything is inflated.
                Intrinsics.checkNotNullParameter(parent, "parent");
                ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new BindingViewHolder(binding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same inflation and holder class as kind 0; only the bind step tells the two
                // kinds apart.
                ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new BindingViewHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // missingId is moved to each ID just before it is looked up. If a lookup fails, missingId still
                // names the first view not found.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558486, parent, false);
                int missingId = 2131362118;
                // Every lookup searches the inflated itemView. The cast is applied to the returned
                // view, so a view of another class under that ID throws ClassCastException rather
                // than reaching the missing-view error.
                TextView textView = (TextView) AdRequestCounter.findChildView(2131362118, itemView);
                if (textView != null) {
                    missingId = 2131362196;
                    TextView textView2 = (TextView) AdRequestCounter.findChildView(2131362196, itemView);
                    if (textView2 != null) {
                        missingId = 2131362212;
                        TextView textView3 = (TextView) AdRequestCounter.findChildView(2131362212, itemView);
                        if (textView3 != null) {
                            missingId = 2131362260;
                            ImageView imageView = (ImageView) AdRequestCounter.findChildView(2131362260, itemView);
                            if (imageView != null) {
                                missingId = 2131362336;
                                MaterialCardView materialCardView = (MaterialCardView) AdRequestCounter.findChildView(2131362336, itemView);
                                if (materialCardView != null) {
                                    missingId = 2131362347;
                                    MaterialCardView materialCardView2 = (MaterialCardView) AdRequestCounter.findChildView(2131362347, itemView);
                                    if (materialCardView2 != null) {
                                        missingId = 2131362348;
                                        MaterialCardView materialCardView3 = (MaterialCardView) AdRequestCounter.findChildView(2131362348, itemView);
                                        if (materialCardView3 != null) {
                                            missingId = 2131362702;
                                            RadioButton radioButton = (RadioButton) AdRequestCounter.findChildView(2131362702, itemView);
                                            if (radioButton != null) {
                                                missingId = 2131362891;
                                                TextView textView4 = (TextView) AdRequestCounter.findChildView(2131362891, itemView);
                                                if (textView4 != null) {
                                                    // Built only after all nine lookups returned
                                                    // non-null, so no field of this binding is null.
                                                    // itemView is cast to ConstraintLayout, so the
                                                    // inflated root must be one.
                                                    SelectableItemBinding binding = new SelectableItemBinding((ConstraintLayout) itemView, textView, textView2,
                                                            textView3, imageView, materialCardView, materialCardView2, materialCardView3, radioButton, textView4);
                                                    return new RadioItemHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. No partial binding is ever returned.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * This constructor always sets kind 2 and starts selected at an empty list. The kind-2 bind casts
     * selected to List and calls contains(), so it must stay a List.
     */
    public FileListAdapter(Context context, List items, MultiCallback onLongClick) {
        this.kind = 2;
        this.context = context;
        this.items = items;
        // The MultiCallback goes into onItemClick, the same field the other constructor fills from
        // its third argument.
        this.onItemClick = onLongClick;
        // The empty list rejects additions, so a selection can only be shown by assigning a new
        // List to selected and notifying. Until then every radio row binds unchecked.
        this.selected = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Every branch follows the same steps: cast the holder and the item at position to the kind's
     * classes, start a thumbnail load with a new shimmer placeholder, fill the text views, then
     * attach listeners holding this row's model.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One cache strategy shared by all three image requests below.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (this.kind) {
            case 0: {
                // A null holder passes this cast and is stopped by the check on the next line.
                BindingViewHolder pageHolder = (BindingViewHolder) holder;
                Intrinsics.checkNotNullParameter(pageHolder, "holder");
                // position comes from RecyclerView within getItemCount, so if items shrank without
                // a notify call this get can throw IndexOutOfBoundsException.
                BookmarkEntry bookmarkEntry = (BookmarkEntry) this.items.get(position);
                // Shimmer placeholder shown while the thumbnail loads
                Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                        .setDuration(1500L).setBaseAlpha(0.7F).setHighlightAlpha(0.6F).setDirection(0).setAutoStart(true).build();
                // A new drawable on every bind, so each row runs its own shimmer. The same
                // instance goes to the placeholder and to the load listener.
                ShimmerDrawable placeholder = new ShimmerDrawable();
                placeholder.setShimmer(shimmer);
                // centerCrop scales the bitmap to fill the thumbnail view and trims the overflow.
                // AUTOMATIC lets Glide choose what to keep on disk by data source. The request is
                // only built here and starts when into is called.
                RequestBuilder request = Glide.with(this.context)
                        .asBitmap().placeholder(placeholder).centerCrop().load(bookmarkEntry.path).diskCacheStrategy(cacheStrategy).listener(new ShimmerImageListener(placeholder, 1));
                ListItemBinding listItemBinding = pageHolder.binding;
                // Loading into the holder's ImageView lets Glide replace the earlier request when
                // a recycled row is rebound.
                request.into(listItemBinding.thumbnailImage);
                // All three branches fill the views the same way: the size through formatSummary
                // into summaryText, the modified time through formatTitle into titleText, the name
                // into valueText, and labelForPath of the path into dateText.
                String inputText = ViewUtils.formatSummary(bookmarkEntry.size);
                listItemBinding.summaryText.setText(inputText);
                String inputText2 = ViewUtils.formatTitle(bookmarkEntry.dateModified);
                listItemBinding.titleText.setText(inputText2);
                listItemBinding.valueText.setText(bookmarkEntry.name);
                String pathText = RuntimeHelpers.labelForPath(bookmarkEntry.path);
                listItemBinding.dateText.setText(pathText);
                // Listeners are set again on every bind so a recycled card never acts on the
                // previous row's entry. The card's click and the icon's click use handlers 0 and
                // 1.
                ModelClickHandler cardClickHandler = new ModelClickHandler(this, bookmarkEntry, 0);
                View cardView = listItemBinding.cardView;
                cardView.setOnClickListener(cardClickHandler);
                ModelClickHandler iconClickHandler = new ModelClickHandler(this, bookmarkEntry, 1);
                listItemBinding.iconImage.setOnClickListener(iconClickHandler);
                // The long-click listener goes on the card only, not on the icon.
                cardView.setOnLongClickListener(new ModelLongClickListener(this, bookmarkEntry, 2));
                return;
            }
            case 1: {
                BindingViewHolder recordHolder = (BindingViewHolder) holder;
                Intrinsics.checkNotNullParameter(recordHolder, "holder");
                FileRecord fileRecord = (FileRecord) this.items.get(position);
                // Shimmer placeholder shown while the thumbnail loads
                Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                        .setDuration(1500L).setBaseAlpha(0.7F).setHighlightAlpha(0.6F).setDirection(0).setAutoStart(true).build();
                ShimmerDrawable placeholder = new ShimmerDrawable();
                placeholder.setShimmer(shimmer);
                RequestBuilder request = Glide.with(this.context)
                        .asBitmap().placeholder(placeholder).centerCrop().load(fileRecord.path).diskCacheStrategy(cacheStrategy).listener(new ShimmerImageListener(placeholder, 4));
                ListItemBinding listItemBinding2 = recordHolder.binding;
                request.into(listItemBinding2.thumbnailImage);
                String inputText3 = ViewUtils.formatSummary(fileRecord.size);
                listItemBinding2.summaryText.setText(inputText3);
                String inputText4 = ViewUtils.formatTitle(fileRecord.dateModified);
                listItemBinding2.titleText.setText(inputText4);
                listItemBinding2.valueText.setText(fileRecord.name);
                String pathText2 = RuntimeHelpers.labelForPath(fileRecord.path);
                listItemBinding2.dateText.setText(pathText2);
                ModelClickHandler cardClickHandler = new ModelClickHandler(this, fileRecord, 0);
                View cardView = listItemBinding2.cardView;
                cardView.setOnClickListener(cardClickHandler);
                ModelClickHandler iconClickHandler = new ModelClickHandler(this, fileRecord, 1);
                listItemBinding2.iconImage.setOnClickListener(iconClickHandler);
                // The long-click listener gets 1 here, while the bookmark branch uses 2.
                cardView.setOnLongClickListener(new ModelLongClickListener(this, fileRecord, 1));
                return;
            }
            default: {
                // Reached for kind 2 and for any kind other than 0 or 1, matching the
                // RadioItemHolder that onCreateViewHolder's default branch builds.
                RadioItemHolder radioHolder = (RadioItemHolder) holder;
                Intrinsics.checkNotNullParameter(radioHolder, "holder");
                // For these rows the path, size, modified time and name come from filePath,
                // fileSize, fileDateModified and fileName.
                FileDetails fileDetails = (FileDetails) this.items.get(position);
                // The checked state is set from selected on every bind, because a recycled
                // RadioButton keeps its old state. Membership uses FileDetails equality. The
                // button's click only forwards the model through onItemClick and does not change
                // selected.
                SelectableItemBinding binding = radioHolder.binding;
                ((RadioButton) binding.selectButton).setChecked(((List) this.selected).contains(fileDetails));
                // Shimmer placeholder shown while the thumbnail loads
                Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                        .setDuration(1500L).setBaseAlpha(0.7F).setHighlightAlpha(0.6F).setDirection(0).setAutoStart(true).build();
                // A separate drawable per bind, as in the other kinds. The listener here is built
                // with 2.
                ShimmerDrawable placeholder = new ShimmerDrawable();
                placeholder.setShimmer(shimmer);
                // The binding fields are cast to ImageView, TextView and RadioButton at each use.
                Glide.with(this.context)
                        .asBitmap().placeholder(placeholder).centerCrop().load(fileDetails.filePath).diskCacheStrategy(cacheStrategy).listener(new ShimmerImageListener(placeholder, 2)).into((ImageView) binding.thumbnailImage);
                ((TextView) binding.summaryText).setText(ViewUtils.formatSummary(fileDetails.fileSize));
                ((TextView) binding.titleText).setText(ViewUtils.formatTitle(fileDetails.fileDateModified));
                ((TextView) binding.valueText).setText(fileDetails.fileName);
                ((TextView) binding.dateText).setText(RuntimeHelpers.labelForPath(fileDetails.filePath));
                ((RadioButton) binding.selectButton).setOnClickListener(new ClickHandler(0, this, fileDetails));
                return;
            }
        }
    }
}
