/*
 * Updates the merge screen each time a new file list is emitted. create stores the list in a new
 * instance, and invoke runs that instance's body at once, resuming it with Unit. A non-empty list
 * shows the recycler with a new CardAdapter whose item callback is MergePdfsActionHandler variant
 * 0, hides the empty-state view and refills selectedPdfs with the files' paths in list order. That
 * list is what the merge click later checks and hands to the merge task. An empty list clears
 * selectedPdfs and shows only the empty-state view.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileDetails;
import app.font.typeface.CardAdapter;
import com.talrevio.tech.pdfeditor.presentation.fragments.MergePdfsFragment;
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

public final class MergePdfsListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    // The emitted file list, set in create()
    public Object items;
    public final CoroutineScope scope;
    public final MergePdfsFragment fragment;

    public MergePdfsListUpdater(CoroutineScope coroutineScope, MergePdfsFragment mergePdfsFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = mergePdfsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MergePdfsListUpdater mergePdfsListUpdater = new MergePdfsListUpdater(this.scope, this.fragment, continuation);
        // The list travels on the instance because invokeSuspend receives only the resume value.
        mergePdfsListUpdater.items = obj;
        return mergePdfsListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergePdfsListUpdater mergePdfsListUpdater = (MergePdfsListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mergePdfsListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this path never
        // throws here.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // The whole list is logged through the scope on every emission.
        ViewUtils.log(this.scope, list.toString());
        boolean isEmpty = list.isEmpty();
        MergePdfsFragment mergePdfsFragment = this.fragment;
        if (!isEmpty) {
            int defaultPosition = MergePdfsFragment.DEFAULT_POSITION;
            View view = mergePdfsFragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(view, "recyclerView");
            view.setVisibility(View.VISIBLE);
            Context requireContext = mergePdfsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // A new adapter is built for each emission, and item clicks toggle favourites without
            // changing the selection.
            mergePdfsFragment.pdfAdapter = new CardAdapter(requireContext, list, new MergePdfsActionHandler(mergePdfsFragment, 0), 1);
            mergePdfsFragment.getBinding().recyclerView.setAdapter(mergePdfsFragment.pdfAdapter);
            RecyclerView.Adapter adapter = mergePdfsFragment.pdfAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            View view2 = mergePdfsFragment.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(view2, "noItems");
            view2.setVisibility(View.GONE);
            ArrayList arrayList = mergePdfsFragment.selectedPdfs;
            // Clearing first makes selectedPdfs mirror exactly this emission: three files give
            // three paths, in the order later handed to MergePdfsTask.
            arrayList.clear();
            for (FileDetails fileDetails : (List<FileDetails>) list) {
                arrayList.add(fileDetails.filePath);
            }
        } else {
            // An empty list leaves nothing to merge; pdfAdapter stays as the last non-empty
            // emission left it.
            int defaultPosition = MergePdfsFragment.DEFAULT_POSITION;
            // An empty selectedPdfs makes a later merge press fail the two-file check.
            mergePdfsFragment.selectedPdfs.clear();
            View view3 = mergePdfsFragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(view3, "recyclerView");
            view3.setVisibility(View.GONE);
            View view4 = mergePdfsFragment.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(view4, "noItems");
            view4.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
