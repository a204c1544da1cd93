/*
 * Reacts to each file list emitted to the lock-PDF screen by updating the fragment's list views
 * and its selection state. create copies the list into a new instance, and invoke runs that
 * instance's body at once without suspending. A non-empty list gets a new CardAdapter wired to
 * LockPdfItemHandler variant 0, hides the empty-state view and rebuilds selectedPdfs. An empty
 * list clears selectedPdfs and shows the empty-state view in place of the recycler. The fragment's
 * binding and context are read, so the fragment must still have its view and be attached when a
 * list arrives.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileDetails;
import app.font.typeface.CardAdapter;
import com.talrevio.tech.pdfeditor.presentation.fragments.LockPdfFragment;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class LockPdfListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    // The emitted file list, set in create()
    public Object items;
    public final CoroutineScope scope;
    public final LockPdfFragment fragment;

    public LockPdfListUpdater(CoroutineScope coroutineScope, LockPdfFragment lockPdfFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = lockPdfFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockPdfListUpdater lockPdfListUpdater = new LockPdfListUpdater(this.scope, this.fragment, continuation);
        // Each emission gets its own instance, and the list is stored here because invokeSuspend
        // receives only the resume value.
        lockPdfListUpdater.items = obj;
        return lockPdfListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List, so any other type throws ClassCastException; the
        // body is resumed with Unit, so throwOnFailure passes.
        LockPdfListUpdater lockPdfListUpdater = (LockPdfListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lockPdfListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ViewUtils.log(this.scope, list.toString());
        boolean isEmpty = list.isEmpty();
        LockPdfFragment lockPdfFragment = this.fragment;
        if (!isEmpty) {
            // The name comes from the first file, but the loop below leaves selectedFilePath at
            // the last file's path: for [a.pdf, b.pdf] the name is from a.pdf and the path from
            // b.pdf.
            lockPdfFragment.selectedFileName = ((FileDetails) list.get(0)).fileName;
            View view = lockPdfFragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(view, "recyclerView");
            view.setVisibility(View.VISIBLE);
            Context requireContext = lockPdfFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Every non-empty emission replaces the old adapter with a new one instead of updating
            // its data.
            lockPdfFragment.pdfAdapter = new CardAdapter(requireContext, list, new LockPdfItemHandler(lockPdfFragment, 0), 1);
            lockPdfFragment.getBinding().recyclerView.setAdapter(lockPdfFragment.pdfAdapter);
            RecyclerView.Adapter adapter = lockPdfFragment.pdfAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            View view2 = lockPdfFragment.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(view2, "noItems");
            view2.setVisibility(View.GONE);
            // selectedPdfs is cleared and rebuilt in list order, so no path from an earlier
            // emission survives.
            ArrayList arrayList = lockPdfFragment.selectedPdfs;
            arrayList.clear();
            for (FileDetails fileDetails : (List<FileDetails>) list) {
                arrayList.add(fileDetails.filePath);
                lockPdfFragment.selectedFilePath = fileDetails.filePath;
            }
        } else {
            // An empty list leaves nothing to compress; pdfAdapter stays as the last non-empty
            // emission left it.
            int defaultPosition = LockPdfFragment.DEFAULT_POSITION;
            // selectedFileName and selectedFilePath are not reset here and keep their values from
            // the last non-empty list.
            lockPdfFragment.selectedPdfs.clear();
            View view3 = lockPdfFragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(view3, "recyclerView");
            view3.setVisibility(View.GONE);
            View view4 = lockPdfFragment.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(view4, "noItems");
            view4.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
