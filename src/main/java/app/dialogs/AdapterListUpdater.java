/*
 * Carries a list into the file selection sheet's adapter as a coroutine body. The two-argument
 * constructor makes a template holding the scope and fragment. Each call to invoke has create copy
 * both into a fresh instance that also stores the incoming value. It then runs invokeSuspend at
 * once, on the calling thread. That body logs the list and, when both the list and the fragment's
 * adapter exist, replaces the adapter's selection and redraws it.
 */
package app.dialogs;

import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;

import utils.ViewUtils;
import app.font.typeface.FileListAdapter;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdapterListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileSelectionSheetFragment fragment;

    /**
     * Set only by create, from the value passed to invoke; invokeSuspend casts it to List.
     */
    public Object selection;
    public final CoroutineScope scope ;


    /** The collector for scope, as collectFlow is handed it. */
    public AdapterListUpdater(kotlinx.coroutines.CoroutineScope scope, FileSelectionSheetFragment fragment) {
        this(scope, fragment, null);
    }

    /**
     * The two-argument constructor passes a null continuation; the 2 given to super is the
     * lambda's arity, matching Function2.
     */
    public AdapterListUpdater(CoroutineScope coroutineScope, FileSelectionSheetFragment fileSelectionSheetFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = fileSelectionSheetFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per value keeps the template's own selection untouched, so one template
        // can serve many emissions.
        AdapterListUpdater updater = new AdapterListUpdater(this.scope, this.fragment, continuation);
        updater.selection = value;
        return updater;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        AdapterListUpdater updater = (AdapterListUpdater) create((List) argument, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is ignored and Unit is returned directly, so the body
        // must finish without suspending.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result; invoke always passes Unit, so this passes on that
        // path.
        ResultKt.throwOnFailure(obj);
        List fileList = (List) this.selection;
        // The message is built before the null check, so a null list is logged as "tempListMerger
        // null".
        String message = "tempListMerger " + fileList;
        ViewUtils.logMessage(this.scope, message);
        if (fileList != null) {
            FileListAdapter adapter = this.fragment.adapter;
            if (adapter != null) {

                // The list is assigned before notifyDataSetChanged so the redraw sees the new
                // selection; a null list or a null adapter skips both steps.
                adapter.selected = fileList;
                adapter.notifyDataSetChanged();
            }
        }

        kotlin.Unit unit = Unit.INSTANCE;
        return unit;
    }
}
