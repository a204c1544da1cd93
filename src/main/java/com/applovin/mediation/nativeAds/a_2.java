package com.applovin.mediation.nativeAds;

import android.view.View;

import ui.binding.DrawerContentBinding;

/** Click listeners over a drawer binding; kind 6, a tap on the keep-screen-on row, flips its switch. */
public final class a_2 implements View.OnClickListener {
    public final DrawerContentBinding binding;
    public final int kind;

    public a_2(DrawerContentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.keepOnSwitch.toggle();
    }
}
