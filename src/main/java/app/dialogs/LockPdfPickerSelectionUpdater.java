package app.dialogs;

import java.util.List;

import app.font.typeface.FileListAdapter;
import utils.ViewUtils;

/**
 * Pushes each selection list into the adapter currently held by LockPdfPickerSheet.
 */
public final class LockPdfPickerSelectionUpdater extends f5.i_2 implements k5.p_2 {

    public Object value;
    public final u5.y_2 scope;
    public final LockPdfPickerSheet fragment;

    /** The collector for scope, as collectFlow is handed it. */
    public LockPdfPickerSelectionUpdater(kotlinx.coroutines.CoroutineScope scope, LockPdfPickerSheet fragment) {
        this(u5.y_2.of(scope), fragment, null);
    }

    public LockPdfPickerSelectionUpdater(u5.y_2 coroutineScope, LockPdfPickerSheet lockPdfPickerSheet, d5.e_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = lockPdfPickerSheet;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 continuation) {
        LockPdfPickerSelectionUpdater updater = new LockPdfPickerSelectionUpdater(this.scope, this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        LockPdfPickerSelectionUpdater updater = (LockPdfPickerSelectionUpdater) d((List) argument, (d5.e_2) continuation);
        kotlin.Unit unit = Z4.x_2.a;
        updater.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {

        e5.f_2.v1(obj);

        List list = (List) this.value;

        String message = "tempListMerger " + list;

        // This is logged on every emission, null included.
        ViewUtils.logDebug(this.scope, message);

        if (list != null) {

            FileListAdapter adapter = this.fragment.adapter;

            // A list that arrives before LockPdfPickerFileListUpdater has built an adapter is dropped,
            // not kept for later.
            if (adapter != null) {

                adapter.selected = list;

                // notifyDataSetChanged rebinds every row, not only those whose selection changed.
                adapter.notifyDataSetChanged();

            }
        }
        return Z4.x_2.a;
    }

}
