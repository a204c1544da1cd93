package app.font.typeface;

/**
 * Suspend block tied to an ItemAdapter. It resolves resource 2131296256 against the owner's
 * context.
 */
public final class IconLoadContinuation extends f5.i_2 implements k5.p_2 {

    public final ItemAdapter owner;

    public IconLoadContinuation(ItemAdapter itemAdapter, d5.e_2 completion) {
        super(2, completion);
        this.owner = itemAdapter;
    }

    @Override
    public final d5.e_2 d(Object value, d5.e_2 completion) {
        return new IconLoadContinuation(this.owner, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // Each call builds a fresh instance through d before running j.
        return ((IconLoadContinuation) d((u5.y_2) scope, (d5.e_2) completion)).j(Z4.x_2.a);
    }

    @Override
    public final Object j(Object result) {
        e5.f_2.v1(result);
        return G.q_2.a(this.owner.context, 2131296256);
    }
}
