package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ActivityComponent;
import app.factory.ComponentEntryPoint;
import app.factory.KeyedViewModelFactory;
import app.keys.ViewModelKey;
import app.runtime.RuntimeSupport;
import app.viewmodel.ViewModelComponentFactory;

/** Lifecycle, navigation and view-model factory helpers for Java callers. */
public final class d_2 {
    public static LifecycleCoroutineScope q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static NavController n(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The activity's view-model factory over the given default factory. */
    public static androidx.lifecycle.m0_2 m(FragmentActivity activity, ViewModelProvider.Factory defaultFactory) {
        ActivityComponent activityComponent = (ActivityComponent) RuntimeSupport.getEntryPoint(activity, ComponentEntryPoint.class);
        return new KeyedViewModelFactory(new ViewModelKey("com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel"),
                defaultFactory, new ViewModelComponentFactory(activityComponent.appComponent, activityComponent.activityRetainedComponent, 0));
    }
}
