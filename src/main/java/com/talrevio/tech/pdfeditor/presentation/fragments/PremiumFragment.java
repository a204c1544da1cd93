/*
 * Shows the weekly premium price and hands taps on four views to PremiumClickListener instances
 * numbered 0 to 3. The binding is an EmptyStateBinding created lazily by PremiumBindingLazy, and
 * onResume registers back-press handling.
 */
package com.talrevio.tech.pdfeditor.presentation.fragments;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ads.BillingManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ui.binding.EmptyStateBinding;


import utils.ViewUtils;

import app.coroutines.PremiumBindingLazy;
import app.coroutines.PremiumClickListener;

public final class PremiumFragment extends Fragment {
    public final Lazy bindingDelegate;
    public static final int DEFAULT_POSITION = 0;

    public PremiumFragment() {
        super();
        // Index 0 of PremiumBindingLazy builds the binding on first getValue; index 1 is used as
        // the back-press handler.
        this.bindingDelegate = LazyKt.lazy(new PremiumBindingLazy(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Lazy binding = this.bindingDelegate;
        EmptyStateBinding value = (EmptyStateBinding) binding.getValue();
        // Built from the static BillingManager.price at view creation: a price of 2.99 gives "Get
        // Premium in 2.99/week .", and a null price is printed as "null".
        value.titleText.setText("Get Premium in " + BillingManager.price + "/week .");
        // Each of the four views gets its own listener, told apart by indices 0 to 3.
        value.divider.setOnClickListener(new PremiumClickListener(this, 0));
        value.cardView.setOnClickListener(new PremiumClickListener(this, 1));
        value.captionText.setOnClickListener(new PremiumClickListener(this, 2));
        value.subtitleText.setOnClickListener(new PremiumClickListener(this, 3));
        // Reads the same cached binding again, so the returned root is the one whose views were
        // just wired.
        ConstraintLayout root = ((EmptyStateBinding) binding.getValue()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewUtils.handleBackPress(this, new PremiumBindingLazy(this, 1));
    }
}
