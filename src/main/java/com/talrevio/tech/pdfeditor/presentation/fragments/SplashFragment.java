/*
 * Shows the splash layout and, once the view exists, starts SplashObserveCoroutine on the view
 * lifecycle scope; the binding is built lazily and its root becomes the fragment's view.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.lambdas.MultiLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;


import ui.binding.FragmentSplashBinding;


import app.coroutines.PdfPageLambda;
import app.coroutines.FragmentViewModelStore;
import app.coroutines.SplashObserveCoroutine;
import app.coroutines.ViewModelOwnerLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SplashFragment extends Fragment {
    /**
     * Built on the first getValue, which onCreateView makes just before returning, so every later
     * onCreateView call gets the same binding instance.
     */
    public final Lazy binding = LazyKt.lazy(new MultiLambda(this, 10));

    public SplashFragment() {
        // ownerLazy is resolved only when the view model is first requested; the three producers
        // below take the store and the way the SharedViewModel is made from that owner.
        Lazy ownerLazy = LazyKt.lazy(new PdfPageLambda(this, 10));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelOwnerLambda(ownerLazy, 20), new ViewModelOwnerLambda(ownerLazy, 21), new FragmentViewModelStore(this, ownerLazy, 10));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new SplashObserveCoroutine is started on every onCreateView call, on the view's scope, so
        // it ends with the view it was started for.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashObserveCoroutine(this, null));
        // Reading the binding here inflates it if it has not been built yet.
        return ((FragmentSplashBinding) this.binding.getValue()).rootLayout;
    }
}
