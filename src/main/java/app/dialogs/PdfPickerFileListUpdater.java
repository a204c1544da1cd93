package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.font.typeface.FileListAdapter;
import app.navigation.MultiCallback;

/**
 * Rebuilds the PdfPickerSheet file list each time a list value arrives. d copies the value into
 * a new instance, and g runs that instance at once.
 */
public final class PdfPickerFileListUpdater extends f5.i_2 implements k5.p_2 {

    public Object value;
    public final u5.y_2 scope;
    public final PdfPickerSheet fragment;

    /** The collector for scope, as collectFlow is handed it. */
    public PdfPickerFileListUpdater(kotlinx.coroutines.CoroutineScope scope, PdfPickerSheet fragment) {
        this(u5.y_2.of(scope), fragment, null);
    }

    public PdfPickerFileListUpdater(u5.y_2 coroutineScope, PdfPickerSheet pdfPickerSheet, d5.e_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = pdfPickerSheet;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 continuation) {
        PdfPickerFileListUpdater updater = new PdfPickerFileListUpdater(this.scope, this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        PdfPickerFileListUpdater updater = (PdfPickerFileListUpdater) d((List) argument, (d5.e_2) continuation);
        kotlin.Unit unit = Z4.x_2.a;
        updater.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {

        kotlin.Unit unit;
        e5.f_2.v1(obj);

        List files = (List) this.value;

        unit = Z4.x_2.a;

        PdfPickerSheet fragment = this.fragment;

        // A non-null but empty list still takes this branch, so it shows an empty RecyclerView
        // rather than the empty-state view.
        if (files != null) {

            View recyclerView = fragment.getBinding().recyclerView;
            e5.f_2.c0(recyclerView, "recyclerView");
            // 0 is View.VISIBLE and 8 is View.GONE.
            recyclerView.setVisibility(View.VISIBLE);

            View viewWhenNoFiles = fragment.getBinding().viewWhenNoFiles;
            e5.f_2.c0(viewWhenNoFiles, "viewWhenNoFiles");
            viewWhenNoFiles.setVisibility(View.GONE);

            Context context = fragment.requireContext();

            e5.f_2.c0(context, "requireContext(...)");
            // A new adapter is built for every list and replaces the previous one in adapter.
            fragment.adapter = new FileListAdapter(
                    context,
                    files,
                    new MultiCallback(16, this.scope, fragment));

            // The adapter is stored in adapter before it is set, because PdfPickerSelectionUpdater
            // reads adapter to push selections.
            fragment.getBinding().recyclerView.setAdapter(fragment.adapter);
            RecyclerView.Adapter adapter = fragment.adapter;

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                unit = null;
            }

        } else {
            unit = null;
        }

        // No list or no adapter: show the empty state instead of the list
        if (unit == null) {
            View viewWhenNoFiles2 = fragment.getBinding().viewWhenNoFiles;
            e5.f_2.c0(viewWhenNoFiles2, "viewWhenNoFiles");
            viewWhenNoFiles2.setVisibility(View.VISIBLE);

            View recyclerView2 = fragment.getBinding().recyclerView;
            e5.f_2.c0(recyclerView2, "recyclerView");
            recyclerView2.setVisibility(View.GONE);
        }

        return Z4.x_2.a;

    }

}
