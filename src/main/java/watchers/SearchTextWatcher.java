/*
 * Starts a file search by name on every edit of the text it watches, through the shared view model
 * of the search fragment it was built with.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.talrevio.tech.pdfeditor.presentation.fragments.SearchFragment;

/** Searches the device files by name after each edit of the search text. kind 2 is the search screen's. */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final int kind;

    public SearchTextWatcher(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Runs after each change with the whole current text, so typing abc searches for a, then
        // ab, then abc.
        SearchFragment.getSharedViewModel(this.fragment).searchFiles(String.valueOf(text));
    }
}
