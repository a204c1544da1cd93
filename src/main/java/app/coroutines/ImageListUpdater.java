/*
 * Keeps the image-to-PDF screen in step with a list of image path strings, as a Kotlin coroutine
 * body that never suspends. A caller gets an instance through create or invoke, which store the
 * list in items and then run invokeSuspend once. For a non-empty list the body shows the recycler
 * view with a new CardAdapter, hides the empty-state view and copies the list into the fragment's
 * selectedImages. For an empty list it clears selectedImages and shows the empty-state view
 * instead. The selectedImages list it fills is later read by ImageToPdfItemCallback and cleared by
 * PdfActionClickListener.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;

import app.font.typeface.CardAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;





import utils.ViewUtils;


import java.util.ArrayList;
import java.util.List;

public final class ImageListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * invokeSuspend treats this as a List<String> through an unchecked cast, so a non-String
     * element fails only when the copy loop reads it.
     */
    public Object items;
    public final CoroutineScope scope;
    public final ImageToPdfFragment fragment;

    public ImageListUpdater(CoroutineScope scope, ImageToPdfFragment fragment, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object values, Continuation completion) {
        ImageListUpdater updater = new ImageListUpdater(scope, fragment, completion);
        updater.items = values;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance for the list and runs its body at once with Unit as the resumed
        // result; since the body never suspends, the value returned is Unit.
        return ((ImageListUpdater) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure, which stops the body before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        List<String> imageList = (List<String>) items;
        String message = imageList.toString();
        ViewUtils.log(scope, message);

        if (!imageList.isEmpty()) {
            int i = ImageToPdfFragment.DEFAULT_POSITION;
            View recyclerView = fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);

            // Show the updated list in a fresh adapter
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Type 0 makes each item tap pass that item's path string to the shared view model's
            // toggleSelectedPath.
            CardAdapter adapter = new CardAdapter(context, imageList, new ImageToPdfItemCallback(fragment, 0), 0);
            fragment.imagesAdapter = adapter;
            fragment.getBinding().recyclerView.setAdapter(fragment.imagesAdapter);
            RecyclerView.Adapter currentAdapter = fragment.imagesAdapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
            View noItems = fragment.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
            noItems.setVisibility(View.GONE);
            ArrayList<String> localArrayList = fragment.selectedImages;
            localArrayList.clear();
            // Copies in list order and keeps duplicates: for [a.jpg, b.jpg] the list ends as
            // [a.jpg, b.jpg], whatever it held before.
            for (String data : imageList) {
                localArrayList.add(data);
            }
        } else {
            // For an empty list nothing is left to convert; the adapter keeps its previous contents.
            int i2 = ImageToPdfFragment.DEFAULT_POSITION;
            fragment.selectedImages.clear();
            View recyclerView = fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.GONE);
            View noItems = fragment.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
            noItems.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

}
