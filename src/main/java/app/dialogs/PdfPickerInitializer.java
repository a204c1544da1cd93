package app.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Prepares the PdfPickerSheet list. It sets a vertical layout manager, then launches
 * PdfPickerFileListCollector and PdfPickerSelectionCollector in the scope it receives.
 */
public final class PdfPickerInitializer extends f5.i_2 implements k5.p_2 {

    public Object scope;
    public final PdfPickerSheet fragment;

    public PdfPickerInitializer(PdfPickerSheet pdfPickerSheet, d5.e_2 continuation) {
        super(2, continuation);
        this.fragment = pdfPickerSheet;
    }

    @Override
    public final d5.e_2 d(Object scope, d5.e_2 continuation) {
        PdfPickerInitializer initializer = new PdfPickerInitializer(this.fragment, continuation);
        initializer.scope = scope;
        return initializer;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        PdfPickerInitializer initializer = (PdfPickerInitializer) d((u5.y_2) argument, (d5.e_2) continuation);
        kotlin.Unit unit = Z4.x_2.a;
        initializer.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {

        e5.f_2.v1(obj);

        u5.y_2 coroutineScope = (u5.y_2) this.scope;

        PdfPickerSheet sheet = this.fragment;

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, not
        // reversed, order.
        sheet.getBinding().recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        sheet.requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                )
        );

        // The layout manager is set first, so it is in place before either collector is launched.
        e5.f_2.R0(
                coroutineScope,
                null,
                0,
                new PdfPickerFileListCollector(sheet, null),
                3
        );

        e5.f_2.R0(
                coroutineScope,
                null,
                0,
                new PdfPickerSelectionCollector(sheet, null),
                3
        );

        return Z4.x_2.a;
    }

}
