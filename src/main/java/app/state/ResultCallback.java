package app.state;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.d_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One result callback for several screens; kind picks the job. 21: the images picked on the
 * image-to-PDF screen join the shared selection as file paths. 23: the scanner's IntentSender goes
 * on to the handler, which launches it.
 */
public final class ResultCallback implements ActivityResultCallback, OnSuccessListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 21: {
                ImageToPdfFragment fragment = (ImageToPdfFragment) target;
                SharedViewModel viewModel = fragment.getSharedViewModel();
                for (Object uri : (List) result) {
                    String path = d_2.u(fragment.requireContext(), (Uri) uri);
                    if (path != null && !((List) viewModel.selectedPaths.getValue()).contains(path)) {
                        viewModel.toggleSelectedPath(path);
                    }
                }
                return;
            }
            default:
                onSuccess(result);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
