/*
 * Routes one result by kind to the screen or function held in target, casting both to the types
 * that kind expects. Kind 21 turns picked content Uris into file paths and adds the new ones to
 * the shared view model's selection. Kind 24 handles a storage permission result from the tools
 * screen. Every other kind, and every success delivered through OnSuccessListener, goes unchanged
 * to target as a Function1. Matching kind to target's type is up to the caller: a mismatch throws
 * ClassCastException at the cast.
 */
package app.state;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import utils.ViewUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talrevio.tech.pdfeditor.presentation.fragments.ImageToPdfFragment;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.coroutines.DismissClickListener;
import app.coroutines.PermissionSettingsListener;

/**
 * One result callback for several screens; kind picks the job. 21: the images picked on the
 * image-to-PDF screen join the shared selection as file paths. 23: the scanner's IntentSender goes
 * on to the handler, which launches it. 24: the tools screen's storage permissions.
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
                    // Each picked Uri is resolved on its own; one that yields no path is skipped,
                    // and the rest are still processed.
                    String path = ViewUtils.getPathFromUri(fragment.requireContext(), (Uri) uri);
                    // Paths already in selectedPaths are skipped, so toggleSelectedPath runs only
                    // for new ones: picking A and B while A is selected calls it for B alone.
                    if (path != null && !((List) viewModel.selectedPaths.getValue()).contains(path)) {
                        viewModel.toggleSelectedPath(path);
                    }
                }
                return;
            }
            case 24: {
                // ToolsFragment's storage request: a refusal is asked again while the system still
                // allows a rationale, otherwise a dialog points to the app's settings.
                ToolsFragment fragment = (ToolsFragment) target;
                // Any refused entry in the grant map counts as a refusal; when every value is
                // true, nothing happens.
                if (((Map) result).containsValue(Boolean.FALSE)) {
                    // Only the read permission's rationale flag is checked, yet the relaunch asks
                    // for both permissions again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                        fragment.resultLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    } else {
                        new AlertDialog.Builder(fragment.requireContext())
                                .setTitle("Permission Required")
                                .setMessage("Please grant all permissions")
                                .setCancelable(false)
                                .setPositiveButton("Settings", new PermissionSettingsListener(fragment, 1))
                                .setNegativeButton("Cancel", new DismissClickListener(1))
                                .show();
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
