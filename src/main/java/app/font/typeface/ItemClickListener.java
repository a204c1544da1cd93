/*
 * Handles a tap on an ItemAdapter row, with kind naming the holder class and callback shape. Kind
 * 0 (ImageViewHolder) and kind 2 or any other value (CardViewHolder) pass the item to a Function1.
 * Kind 1 (ThumbItemHolder) passes id, holder and imageUrl to a Function3. Each branch moves the
 * adapter's selection to the holder's current position and rebinds every row.
 */
package app.font.typeface;

import common.EnableViewRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import model.LabeledImage;

import java.util.List;

public final class ItemClickListener
implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        ItemAdapter itemAdapter = (ItemAdapter) this.adapter;
        switch (this.kind) {
            default: {
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                // The tapped view is disabled and re-enabled 720 ms later on the main looper, so
                // further taps in that window are ignored.
                view.setEnabled(false);
                // selectedPosition reads the holder's current adapter position, while the item
                // passed to the listener comes from position, which was fixed when the row was
                // bound.
                itemAdapter.selectedPosition = cardViewHolder.getAdapterPosition();
                // Rebinding all rows clears the old highlight and draws the new one.
                itemAdapter.notifyDataSetChanged();
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 3), 720L);
                ((Function1) itemAdapter.listener).invoke(itemAdapter.items.get(position));
                return;
            }
            case 1: {
                ThumbItemHolder thumbItemHolder = (ThumbItemHolder) viewHolder;
                view.setEnabled(false);
                // Posting the re-enable before the selection change has no effect on timing, since
                // the runnable runs only after the delay.
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 2), 720L);
                itemAdapter.selectedPosition = thumbItemHolder.getAdapterPosition();
                itemAdapter.notifyDataSetChanged();
                Function3 callback = (Function3) itemAdapter.listener;
                List items = itemAdapter.items;
                callback.invoke(((LabeledImage) items.get(position)).id, thumbItemHolder, ((LabeledImage) items.get(position)).imageUrl);
                return;
            }
            case 0:
        }
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        view.setEnabled(false);
        itemAdapter.selectedPosition = imageViewHolder.getAdapterPosition();
        itemAdapter.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 1), 720L);
        ((Function1) itemAdapter.listener).invoke(itemAdapter.items.get(position));
    }
}
