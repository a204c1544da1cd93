package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.fragments.bottomSheets.FileSelectionSheetFragment;

import app.navigation.MultiCallback;
import app.font.typeface.FileListAdapter;

import java.util.List;

/**
 * Coroutine step that receives each emitted file list and rebuilds the sheet's list view from it.
 */
public final class FileSelectionListUpdater extends f5.i_2 implements k5.p_2 {
    public final FileSelectionSheetFragment fragment;

    /**
     * Set by d() to the emitted value and read once in j().
     */
    public Object fileList;
    public final u5.y_2 scope;


    /** The collector for scope, as collectFlow is handed it. */
    public FileSelectionListUpdater(kotlinx.coroutines.CoroutineScope scope, FileSelectionSheetFragment fragment) {
        this(u5.y_2.of(scope), fragment, null);
    }

    public FileSelectionListUpdater(u5.y_2 coroutineScope, FileSelectionSheetFragment fileSelectionSheetFragment, d5.e_2 continuation) {
        super(2, continuation);
        this.scope=coroutineScope;
        this.fragment = fileSelectionSheetFragment;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 continuation) {
        FileSelectionListUpdater updater = new FileSelectionListUpdater(this.scope, this.fragment, continuation);
        updater.fileList = value;
        return updater;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        FileSelectionListUpdater updater = (FileSelectionListUpdater) d((List) argument, (d5.e_2) continuation);
        kotlin.Unit unit = Z4.x_2.a;
        updater.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit;
        e5.f_2.v1(obj);
        List files = (List) this.fileList;
        unit = Z4.x_2.a;
        kotlin.Unit shown = null;

            // A non-null list shows the recycler even when it is empty. Only a null list falls
            // through to the empty state.
            if (files != null) {
                RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
                e5.f_2.c0(recyclerView, "recyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                View viewWhenNoFiles = this.fragment.getBinding().viewWhenNoFiles;
                e5.f_2.c0(viewWhenNoFiles, "viewWhenNoFiles");
                viewWhenNoFiles.setVisibility(View.GONE);
                Context requireContext = this.fragment.requireContext();
                e5.f_2.c0(requireContext, "requireContext(...)");
                // A new adapter replaces the previous one on every emission rather than being
                // updated in place. AdapterListUpdater writes into whichever adapter is current.
                this.fragment.adapter = new FileListAdapter(requireContext, files, new MultiCallback(15, this.scope, this.fragment));
                this.fragment.getBinding().recyclerView.setAdapter(this.fragment.adapter);
                RecyclerView.Adapter<?> itemAdapter = this.fragment.adapter;
                // The field was just assigned, so shown is set whenever files is non-null.
                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                    shown = unit;
                }
            }

        // No list or no adapter: show the empty state instead
        if (shown == null) {
            View viewWhenNoFiles2 = this.fragment.getBinding().viewWhenNoFiles;
            e5.f_2.c0(viewWhenNoFiles2, "viewWhenNoFiles");
            viewWhenNoFiles2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = this.fragment.getBinding().recyclerView;
            e5.f_2.c0(recyclerView2, "recyclerView");
            recyclerView2.setVisibility(View.GONE);
        }
            return unit;
    }
}
