package com.talrevio.tech.pdfeditor.presentation.fragments;

import Z4.l_2;

import Z5.a_2;

import app.lambdas.MultiLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import e5.f_2;

import ui.binding.FragmentSplashBinding;

import collectionutil.t_2;

import app.coroutines.PdfPageLambda;
import app.coroutines.FragmentViewModelStore;
import app.coroutines.SplashObserveCoroutine;
import app.coroutines.ViewModelOwnerLambda;

/**
 * Splash screen fragment. It keeps no state beyond the binding and starts an observe coroutine
 * each time its view is built.
 */
public final class SplashFragment extends Fragment {
    public final l_2 binding = f_2.T0(new MultiLambda(this, 10));

    public SplashFragment() {
        l_2 ownerLazy = f_2.T0(new PdfPageLambda(this, 10));
        a_2.l(this, t_2.a(SharedViewModel.class), new ViewModelOwnerLambda(ownerLazy, 20), new ViewModelOwnerLambda(ownerLazy, 21), new FragmentViewModelStore(this, ownerLazy, 10));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e0(inflater, "inflater");
        // A new SplashObserveCoroutine is started on every onCreateView call, on the view's scope, so
        // it ends with the view it was started for.
        f_2.R0(d_2.q(getViewLifecycleOwner()), null, 0, new SplashObserveCoroutine(this, null), 3);
        return ((FragmentSplashBinding) this.binding.getValue()).rootLayout;
    }
}
