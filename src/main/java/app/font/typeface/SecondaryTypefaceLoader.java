package app.font.typeface;

import com.talrevio.tech.pdfeditor.R;

/**
 * Suspend block tied to an ItemAdapter. It resolves the unselected rows' font against the owner's
 * context.
 */
public final class SecondaryTypefaceLoader extends f5.i_2 implements k5.p_2 {

    public final ItemAdapter owner;

    public SecondaryTypefaceLoader(ItemAdapter itemAdapter, d5.e_2 completion) {
        super(2, completion);
        this.owner = itemAdapter;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 completion) {
        return new SecondaryTypefaceLoader(this.owner, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // Each call builds a fresh instance through d before running j.
        return ((SecondaryTypefaceLoader) d((u5.y_2) scope, (d5.e_2) completion)).j(Z4.x_2.a);
    }

    @Override
    public final Object j(Object result) {
        e5.f_2.v1(result);
        return G.q_2.a(this.owner.context, R.font.label_secondary);
    }
}
