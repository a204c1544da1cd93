package app.files;

import Z4.x_2;

import android.widget.Toast;

import com.talrevio.tech.pdfeditor.di.App;

import u5.y_2;

public final class SaveErrorToast extends f5.i_2 implements k5.p_2 {
    @Override
    public final d5.e_2 d(Object value, d5.e_2 continuation) {
        // The task holds no state, so each run simply gets a new instance.
        return new SaveErrorToast(2, continuation);
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        SaveErrorToast saveErrorToast = (SaveErrorToast) d((y_2) receiver, (d5.e_2) continuation);
        Object unit = x_2.a;
        saveErrorToast.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        e5.f_2.v1(result);
        // The application instance is the context, so no activity is needed; the toast is
        // short.
        Toast.makeText(App.instance, "Failed to save file", Toast.LENGTH_SHORT).show();
        return x_2.a;
    }

    public SaveErrorToast(int arity, d5.e_2 continuation) {
        super(arity, continuation);
    }
}
