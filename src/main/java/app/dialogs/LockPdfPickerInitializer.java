package app.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Prepares the LockPdfPickerSheet list. It sets a vertical layout manager, then launches
 * LockPdfPickerFileListCollector and LockPdfPickerSelectionCollector in the scope it receives.
 */
public final class LockPdfPickerInitializer extends f5.i_2 implements k5.p_2 {

    public Object scope;
    public final LockPdfPickerSheet fragment;

    public LockPdfPickerInitializer(LockPdfPickerSheet lockPdfPickerSheet, d5.e_2 continuation) {
        super(2, continuation);
        this.fragment = lockPdfPickerSheet;
    }

    @Override
    public final d5.e_2 d(Object scope, d5.e_2 continuation) {
        LockPdfPickerInitializer initializer = new LockPdfPickerInitializer(this.fragment, continuation);
        initializer.scope = scope;
        return initializer;
    }

    @Override
    public final Object g(Object argument, Object continuation) {
        LockPdfPickerInitializer initializer = (LockPdfPickerInitializer) d((u5.y_2) argument, (d5.e_2) continuation);
        kotlin.Unit unit = Z4.x_2.a;
        initializer.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {

        e5.f_2.v1(obj);

        u5.y_2 coroutineScope = (u5.y_2) this.scope;

        LockPdfPickerSheet sheet = this.fragment;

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
        e5.f_2.R0(coroutineScope,
                null,
                0,
                new LockPdfPickerFileListCollector(sheet, null),
                3);
        e5.f_2.R0(coroutineScope,
                null,
                0,
                new LockPdfPickerSelectionCollector(sheet, null),
                3);

        return Z4.x_2.a;
    }

}
