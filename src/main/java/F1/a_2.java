package F1;

import android.content.Context;

/** Module that hands the application context to the graph. */
public final class a_2 {
    public final Context b;

    public a_2(Context context) {
        this.b = context;
    }
}
