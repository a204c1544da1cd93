/*
 * Lists FileDetails rows with Glide-loaded thumbnails behind a shimmering placeholder, or a single
 * loading row when visibleItems is empty. getItemCount and getItemViewType both test visibleItems.
 * onCreateViewHolder inflates the loading layout or a ListItemBinding according to the type.
 * onBindViewHolder fills file rows and wires their taps and long presses to onItemClick and
 * onItemLongClick.
 */
package app.font.typeface;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import runtime.RuntimeHelpers;

import ui.binding.ListItemBinding;

import utils.ViewUtils;

import java.util.List;

public final class ShimmerAdapter
extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * Starts as the same list object as items. Counting, typing and binding all read this field,
     * not items.
     */
    public List visibleItems;
    /**
     * View type of the loading row, set to 1; file rows use type 0.
     */
    public final int viewLoading;

    public ShimmerAdapter(Context context, List items, Function1 onItemClick, Function1 onItemLongClick) {
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.visibleItems = items;
        this.viewLoading = 1;
    }

    @Override
    public final int getItemCount() {
        // An empty list still reports one row: 0 items gives a count of 1, for the loading
        // placeholder.
        int count = this.visibleItems.isEmpty() ? 1 : this.visibleItems.size();
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int type = this.visibleItems.isEmpty() ? this.viewLoading : 0;
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The loading row has nothing to bind.
        if (this.getItemViewType(position) != 0) {
            return;
        }
        FileDetails model = (FileDetails) this.visibleItems.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // A new shimmer is built on every bind, with a 1500 ms cycle, base alpha 0.7 and highlight
        // alpha 0.6, and it starts by itself.
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                .setDuration(1500L).setBaseAlpha(0.7f).setHighlightAlpha(0.6f).setDirection(0).setAutoStart(true).build();
        ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
        shimmerDrawable.setShimmer(shimmer);
        // The shimmer drawable is the placeholder while the bitmap loads from filePath, and
        // ShimmerImageListener stops its animation once the bitmap is ready.
        RequestBuilder requestBuilder = Glide.with(this.context).asBitmap().placeholder(shimmerDrawable).centerCrop()
                .load(model.filePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new ShimmerImageListener(shimmerDrawable, 0));
        ListItemBinding binding = itemViewHolder.binding;
        requestBuilder.into(binding.thumbnailImage);
        // summaryText shows the formatted size, titleText the formatted modified date and
        // valueText the file name.
        String size = ViewUtils.formatFileSize(model.fileSize);
        binding.summaryText.setText(size);
        String date = ViewUtils.formatDate(model.fileDateModified);
        binding.titleText.setText(date);
        binding.valueText.setText(model.fileName);
        // The label derived from the path is used both for the thumbnail binding and as the
        // dateText content.
        String label = RuntimeHelpers.labelForPath(model.filePath);
        ViewUtils.bindThumbnail(binding, label, "PdfEditorApp");
        binding.dateText.setText(label);
        ModelClickListener modelClickListener = new ModelClickListener(this, model, 0);
        View card = binding.cardView;
        card.setOnClickListener(modelClickListener);
        // The icon tap goes to onItemLongClick through ModelClickListener kind 1, the same
        // callback a long press on the card reaches.
        ModelClickListener iconClickListener = new ModelClickListener(this, model, 1);
        binding.iconImage.setOnClickListener(iconClickListener);
        ModelLongClickListener modelLongClickListener = new ModelLongClickListener(this, model, 0);
        card.setOnLongClickListener(modelLongClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // A type equal to viewLoading picks the loading layout; any other type gets a file row.
        if (viewType == this.viewLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558494, parent, false);
            holder = new LoadingViewHolder(view);
        } else {
            ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new ItemViewHolder(binding);
        }
        return holder;
    }
}
