/*
 * Runs a search screen on a toolbar with a text field and a vertical RecyclerView. The constructor
 * creates the lazy binding and SharedViewModel holders; onCreateView wires the back button, lays
 * out the list, starts SearchObserveCoroutine on the view's lifecycle scope, sends text edits to
 * SearchTextWatcher and routes the keyboard action through EditorActionListener to a
 * DeferredAction. onStop clears focus and the typed text.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.font.typeface.ShimmerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FragmentSearchBinding;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import app.files.EditorActionListener;

import actions.DeferredAction;

import toolbar.ToolbarBinding;


import app.lambdas.MultiLambda;

import app.coroutines.FragmentViewModelStore;
import app.coroutines.PdfPageLambda;
import app.coroutines.SearchObserveCoroutine;
import app.coroutines.ViewModelOwnerLambda;

import watchers.SearchTextWatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SearchFragment extends Fragment {
    public final Lazy bindingDelegate;
    public final Lazy sharedViewModelLazy;
    /**
     * Not assigned in this class, so it stays null unless other code sets it.
     */
    public ShimmerAdapter searchAdapter;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Static so that helper classes holding the fragment can reach its lazy view model, which is
     * resolved on the first call.
     */
    public static final SharedViewModel getSharedViewModel(SearchFragment fragment) {
        return (SharedViewModel) fragment.sharedViewModelLazy.getValue();
    }

    public final FragmentSearchBinding getBinding() {
        return (FragmentSearchBinding) bindingDelegate.getValue();
    }

    public SearchFragment() {
        super();
        // MultiLambda with index 9 builds the binding on first access, and the same binding is
        // reused afterwards.
        bindingDelegate = LazyKt.lazy(new MultiLambda(this, 9));
        Lazy ownerProducer = LazyKt.lazy(new PdfPageLambda(this, 9));
        // Store and extras come from ownerProducer, so fragments resolving from the same owner
        // share one SharedViewModel instance.
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ViewModelOwnerLambda(ownerProducer, 18),
                new ViewModelOwnerLambda(ownerProducer, 19),
                new FragmentViewModelStore(this, ownerProducer, 9)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ImageView backButton = (ImageView) getBinding().toolbarBinding.backButton;
        // Listener index 7 is attached to the toolbar's back button.
        backButton.setOnClickListener(new listeners.KeepOnOrBackClickListener(this, 7));

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        // Unlike the other screens, this coroutine uses the view's lifecycle scope, so it is
        // cancelled in onDestroyView and started again with each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SearchObserveCoroutine(this, null));
        ToolbarBinding toolbarBinding = getBinding().toolbarBinding;
        TextView editText = (EditText) toolbarBinding.editTextSearcher;
        // Fires on every text change, including changes made in code, such as the clear in onStop.
        editText.addTextChangedListener(new SearchTextWatcher(this, 2));
        TextView editText2 = (EditText) toolbarBinding.editTextSearcher;
        Intrinsics.checkNotNullExpressionValue(editText2, "editTextSearcher");
        // Built with index 6, the toolbar binding and this fragment; EditorActionListener hands it
        // the keyboard's editor action.
        DeferredAction listener = new DeferredAction(
                6,
                toolbarBinding,
                this
        );
        editText2.setOnEditorActionListener(new EditorActionListener(listener));
        return getBinding().rootLayout;
    }

    @Override
    public final void onStop() {
        super.onStop();
        FragmentSearchBinding binding = getBinding();
        TextView editText = (EditText) binding.toolbarBinding.editTextSearcher;
        // Focus is cleared first, then the text; the clear is itself a text change, so
        // SearchTextWatcher is called with an empty field while the fragment stops.
        editText.clearFocus();
        ((EditText) binding.toolbarBinding.editTextSearcher).getText().clear();
    }
}
