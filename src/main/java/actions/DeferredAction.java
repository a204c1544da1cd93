/*
 * Packs six screen actions into one Function0. The constructor stores a kind and two untyped
 * payloads, and invoke() switches on kind, casts first and second to the types that kind expects,
 * and then either navigates with a Bundle argument or hides the keyboard. Kinds 1 and 4 first
 * update the shared view model's selected file and pass the Uri under "uriFile". Kinds 2, 3 and 5
 * pass a bare Uri under "pdfUri". Payload types are not checked when the action is built, so a
 * mismatch surfaces only as a ClassCastException when invoke() runs.
 */
package actions;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import toolbar.ToolbarBinding;

import utils.ViewUtils;

/**
 * A parameterless action the list screens run at once or after an ad. Kind 3 opens the dashboard
 * file's Uri in the editor.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * first is the navigating Fragment, or the ToolbarBinding for kind 6. second is the file (a
     * BookmarkEntry or FileRecord) or a Uri, and kind 6 ignores it.
     */
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments, which matches
        // Function0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // BookmarksFragment: open the bookmarked file in the viewer, making it the
                // selected file.
                Fragment fragment = (Fragment) this.first;
                app.data.BookmarkEntry entry = (app.data.BookmarkEntry) this.second;
                ((com.talrevio.tech.pdfeditor.presentation.fragments.BookmarksFragment) fragment).getSharedViewModel().selectedFile = new app.data.BookmarkEntry(entry.name, entry.size, entry.path, entry.uri, entry.dateModified, System.currentTimeMillis());
                Bundle bundle = new Bundle();
                // Kinds 1 and 4 send the Uri as a string under "uriFile", while the editor kinds
                // use "pdfUri", so the key has to match the kind of destination.
                bundle.putString("uriFile", entry.uri.toString());
                ViewUtils.navigate(fragment, 2131361856, 2131362042, bundle);
                return Unit.INSTANCE;
            }
            case 2: {
                // BookmarksFragment: edit the file, handing its Uri to the editor as "pdfUri".
                Bundle bundle = new Bundle();
                bundle.putString("pdfUri", ((Uri) this.second).toString());
                ViewUtils.navigate((Fragment) this.first, 2131361855, 2131362042, bundle);
                return Unit.INSTANCE;
            }
            case 3: {
                // DashboardFragment: edit the file, handing its Uri to the editor as "pdfUri".
                Bundle bundle = new Bundle();
                bundle.putString("pdfUri", ((Uri) this.second).toString());
                ViewUtils.navigate((Fragment) this.first, 2131361865, 2131362117, bundle);
                return Unit.INSTANCE;
            }
            case 4: {
                // RecentsFragment: open the recent file in the viewer, recording the open again
                // (with the current time) and making it the selected file.
                Fragment fragment = (Fragment) this.first;
                records.FileRecord record = (records.FileRecord) this.second;
                com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel viewModel = ((com.talrevio.tech.pdfeditor.presentation.fragments.RecentsFragment) fragment).getSharedViewModel();
                // A single clock reading feeds both objects, so the saved recent row and the
                // selected file carry exactly the same time.
                long now = System.currentTimeMillis();
                viewModel.saveRecentRecord(new records.FileRecord(record.name, record.size, record.path, record.uri, record.dateModified, now));
                viewModel.selectedFile = new app.data.BookmarkEntry(record.name, record.size, record.path, record.uri, record.dateModified, now);
                Bundle bundle = new Bundle();
                bundle.putString("uriFile", record.uri.toString());
                ViewUtils.navigate(fragment, 2131361895, 2131362713, bundle);
                return Unit.INSTANCE;
            }
            case 5: {
                // RecentsFragment: edit the file, handing its Uri to the editor as "pdfUri".
                Bundle bundle = new Bundle();
                bundle.putString("pdfUri", ((Uri) this.second).toString());
                ViewUtils.navigate((Fragment) this.first, 2131361894, 2131362713, bundle);
                return Unit.INSTANCE;
            }
            case 6: {
                // SearchFragment's keyboard search key. The text watcher has searched for the text
                // already, so the key only hides the keyboard over the results.
                EditText editText = (EditText) ((ToolbarBinding) this.first).editTextSearcher;
                // Flags 0 set no HIDE_IMPLICIT_ONLY restriction, so the keyboard hides even if it
                // was opened explicitly.
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return Unit.INSTANCE;
            }
            default:
                // Kind 0 and any kind above 6 reach this branch and fail at once with the kind in
                // the message.
                throw new IllegalStateException("DeferredAction kind " + this.kind);
        }
    }
}
