package app.coroutines;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import app.font.typeface.CardAdapter;

import d5.e_2;

import e5.f_2;

import f5.i_2;

import k5.p_2;

import u5.y_2;

import utils.ViewUtils;

import Z4.x_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs once for each emitted image list. d builds a new instance holding the list, and g runs it
 * through j.
 */
public final class ImageListUpdater extends i_2 implements p_2 {

    public Object items;
    public final y_2 scope;
    public final ImageToPdfFragment fragment;

    public ImageListUpdater(y_2 scope, ImageToPdfFragment fragment, e_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final e_2 d(Object values, e_2 completion) {
        // A new instance per call keeps each run's `items` separate from other runs.
        ImageListUpdater updater = new ImageListUpdater(scope, fragment, completion);
        updater.items = values;
        return updater;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((ImageListUpdater) d((List) value, (e_2) completion)).j(x_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f_2.v1(obj);
        // This is an unchecked cast, so every element must be a String or iterating fails.
        List<String> imageList = (List<String>) items;
        String message = imageList.toString();
        ViewUtils.log(scope, message);

        if (!imageList.isEmpty()) {
            int i = ImageToPdfFragment.DEFAULT_POSITION;
            View recyclerView = fragment.getBinding().recyclerView;
            f_2.c0(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);

            // Show the updated list in a fresh adapter
            Context context = fragment.requireContext();
            f_2.c0(context, "requireContext(...)");
            // A new adapter is created on every emission. Its type-0 callback toggles a path in
            // the shared selection.
            CardAdapter adapter = new CardAdapter(context, imageList, new ImageToPdfItemCallback(fragment, 0), 0);
            fragment.imagesAdapter = adapter;
            fragment.getBinding().recyclerView.setAdapter(fragment.imagesAdapter);
            RecyclerView.Adapter currentAdapter = fragment.imagesAdapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
            View noItems = fragment.getBinding().noItems;
            f_2.c0(noItems, "noItems");
            noItems.setVisibility(View.GONE);
            // The list is copied element by element, so a later selectedImages.clear() leaves the
            // adapter's imageList untouched.
            ArrayList<String> localArrayList = fragment.selectedImages;
            localArrayList.clear();
            for (String data : imageList) {
                localArrayList.add(data);
            }
        } else {
            // For an empty list nothing is left to convert; the adapter keeps its previous contents.
            int i2 = ImageToPdfFragment.DEFAULT_POSITION;
            fragment.selectedImages.clear();
            View recyclerView = fragment.getBinding().recyclerView;
            f_2.c0(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.GONE);
            View noItems = fragment.getBinding().noItems;
            f_2.c0(noItems, "noItems");
            noItems.setVisibility(View.VISIBLE);
        }
        return x_2.a;
    }

}
