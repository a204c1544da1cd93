/*
 * Splash-completion hook: when onSplashComplete is called, it passes the splash fragment and two
 * fixed resource IDs, with no argument bundle, to ViewUtils.navigate.
 */
package app.coroutines;

import com.talrevio.tech.pdfeditor.presentation.fragments.SplashFragment;

import app.di.SplashCallback;

import utils.ViewUtils;

public final class SplashFragmentCallback implements SplashCallback {

    public final SplashFragment fragment;

    public SplashFragmentCallback(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSplashComplete() {
        ViewUtils.navigate(fragment, 2131361909, 2131362806, null);
    }

}
