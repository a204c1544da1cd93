package app.dialogs;

import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;

import utils.ViewUtils;
import app.font.typeface.FileListAdapter;

import java.util.List;

/**
 * Coroutine step that pushes each emitted list into the current adapter's selected field.
 */
public final class AdapterListUpdater extends f5.i_2 implements k5.p_2 {
    public final FileSelectionSheetFragment fragment;

    public Object selection;
    public final u5.y_2 scope ;


    /** The collector for scope, as collectFlow is handed it. */
    public AdapterListUpdater(kotlinx.coroutines.CoroutineScope scope, FileSelectionSheetFragment fragment) {
        this(u5.y_2.of(scope), fragment, null);
    }

    public AdapterListUpdater(u5.y_2 coroutineScope, FileSelectionSheetFragment fileSelectionSheetFragment, d5.e_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = fileSelectionSheetFragment;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 continuation) {
        AdapterListUpdater updater = new AdapterListUpdater(this.scope, this.fragment, continuation);
        updater.selection = value;
        return updater;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        AdapterListUpdater updater = (AdapterListUpdater) d((List) argument, (d5.e_2) continuation);
        kotlin.Unit unit = Z4.x_2.a;
        updater.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        e5.f_2.v1(obj);
        List fileList = (List) this.selection;
        // The log text includes the list's toString, for example "tempListMerger null" when the
        // emitted value is null.
        String message = "tempListMerger " + fileList;
        ViewUtils.logMessage(this.scope, message);
        // Does nothing when the list is null or no adapter exists yet. Otherwise the list itself,
        // not a copy, is stored and every row is rebound.
        if (fileList != null) {
            FileListAdapter adapter = this.fragment.adapter;
            if (adapter != null) {

                adapter.selected = fileList;
                adapter.notifyDataSetChanged();
            }
        }

        kotlin.Unit unit = Z4.x_2.a;
        return unit;
    }
}
