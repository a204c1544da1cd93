/*
 * Builds the dashboard screen's view binding or handles a back press on that screen, chosen by the
 * kind value given at construction. For kind 0, invoke inflates the layout, looks up each required
 * child by id in a fixed order and assembles a FragmentDashboardBinding. If any required view is
 * absent, it throws a NullPointerException naming the first id that was not found. Any other kind
 * reads and writes the fragment's lastClickTime and toast fields: the first press shows a hint
 * toast, and a press inside the time window finishes the activity and those below it in the same
 * task with the same affinity.
 */
package app.coroutines;

import android.app.Activity;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.TopBarBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.di.App;
import com.talrevio.tech.pdfeditor.presentation.fragments.DashboardFragment;
import ui.binding.ImageGridBinding;
import ui.binding.FragmentDashboardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 whose behaviour is fixed by kind: kind 0 returns the binding object, and every other
 * value returns Unit.
 */
public final class DashboardBindingLambda extends Lambda implements Function0 {
    public final DashboardFragment fragment;
    /**
     * Selects the branch in invoke: 0 builds the binding, and any other value runs the back-press
     * logic.
     */
    public final int kind;

    public DashboardBindingLambda(DashboardFragment dashboardFragment, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DashboardFragment dashboardFragment = this.fragment;
        switch (i) {
            case 0: {
                // A null parent with attach set to false returns the inflated root detached from
                // any view tree.
                View rootView = dashboardFragment.getLayoutInflater().inflate(2131558502, null, false);
                // id of the view that is looked up last; named in the error if it is missing
                int missingId = 2131361928;
                // Each later lookup is nested inside the previous success, so the first missing
                // view ends the chain with missingId still holding that view's id.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361928);
                // Labelled block: leaving it early, either by a failed root-level lookup or by the
                // break further down, falls through to the root-level throw after it.
                missing: {
                    if (frameLayout != null) {
                        missingId = 2131362046;
                        // The header is a nested layout. Its children are searched inside
                        // headerView rather than the root, and its failures are reported through
                        // missingHeaderId and headerView's resources.
                        View headerView = ViewBindings.findChildViewById(rootView, 2131362046);
                        if (headerView != null) {
                            // missingHeaderId is set to the id about to be looked up before each
                            // header lookup, so a failure names exactly that child.
                            int missingHeaderId = 2131362041;
                            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(headerView, 2131362041);
                            if (firstImage != null) {
                                missingHeaderId = 2131362247;
                                // This card, like the header TextView checked further down, is
                                // only tested for presence, and no reference to it is kept.
                                if ((MaterialCardView) ViewBindings.findChildViewById(headerView, 2131362247) != null) {
                                    missingHeaderId = 2131362264;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(headerView, 2131362264);
                                    if (secondImage != null) {
                                        missingHeaderId = 2131362712;
                                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(headerView, 2131362712);
                                        if (thirdImage != null) {
                                            missingHeaderId = 2131362865;
                                            if ((TextView) ViewBindings.findChildViewById(headerView, 2131362865) != null) {
                                                missingHeaderId = 2131362896;
                                                ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(headerView, 2131362896);
                                                if (fourthImage != null) {
                                                    // The cast requires the header's root to be a
                                                    // ConstraintLayout; any other type throws
                                                    // ClassCastException here.
                                                    ConstraintLayout headerLayout = (ConstraintLayout) headerView;
                                                    // The four image views go into ImageGridBinding in
                                                    // lookup order, with null as the last argument.
                                                    ImageGridBinding headerBinding = new ImageGridBinding(firstImage, secondImage,
                                                            thirdImage, fourthImage, null);
                                                    missingId = 2131362230;
                                                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView,
                                                            2131362230);
                                                    if (cardView != null) {
                                                        missingId = 2131362238;
                                                        View cardContent = ViewBindings.findChildViewById(rootView, 2131362238);
                                                        if (cardContent != null) {
                                                            // The card's content view is wrapped whole by
                                                            // TopBarBinding.bind instead of being checked child
                                                            // by child here.
                                                            TopBarBinding cardBinding = TopBarBinding.bind(cardContent);
                                                            missingId = 2131362618;
                                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                    2131362618);
                                                            if (contentLayout != null) {
                                                                missingId = 2131362681;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                                                        2131362681);
                                                                if (progressBar != null) {
                                                                    missingId = 2131362715;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                                            2131362715);
                                                                    if (recyclerView != null) {
                                                                        missingId = 2131362780;
                                                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView,
                                                                                2131362780);
                                                                        if (shimmerLayout != null) {
                                                                            missingId = 2131362862;
                                                                            // This TextView must exist for the binding to be
                                                                            // built, but it is not passed into
                                                                            // FragmentDashboardBinding.
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131362862)
                                                                                    != null) {
                                                                                missingId = 2131362920;
                                                                                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                        2131362920);
                                                                                if (bottomLayout != null) {
                                                                                    // The inflated root must itself be a
                                                                                    // ConstraintLayout, and it becomes the binding's
                                                                                    // root view.
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                    // Arguments follow the lookup order, leaving out the
                                                                                    // views that were only checked for presence.
                                                                                    return new FragmentDashboardBinding(rootLayout, frameLayout,
                                                                                            headerBinding, cardView, cardBinding, contentLayout,
                                                                                            progressBar, recyclerView, shimmerLayout,
                                                                                            bottomLayout);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when every header child was found but a
                                                    // later root-level lookup failed. Leaving the block
                                                    // skips the header error and reports missingId
                                                    // instead.
                                                    break missing;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a header child is missing; getResourceName turns
                            // the integer id into its resource name for the message.
                            String message = "Missing required view with ID: "
                                    .concat(headerView.getResources().getResourceName(missingHeaderId));
                            throw new NullPointerException(message);
                        }
                    }
                }
                // Reached when frameLayout, the header view or any later root-level view is
                // missing, with missingId naming the one that failed.
                String message = "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default:
                // a second back press within two seconds closes the app
                if (dashboardFragment.lastClickTime + 2000 > System.currentTimeMillis()) {
                    // The hint toast shown by the previous press is cancelled before the app
                    // closes, if one was created.
                    Toast toast = dashboardFragment.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // The shared static flag on App is cleared before the activities are finished.
                    App.isAppOpenAdShowing = false;
                    Activity activity = dashboardFragment.getActivity();
                    // A fragment with no activity skips the finish call, but lastClickTime is
                    // still updated below.
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else {
                    // The toast is stored on the fragment so the next press inside the window can
                    // cancel it.
                    dashboardFragment.toast = Toast.makeText(dashboardFragment.requireContext(), dashboardFragment.getString(2132017514), Toast.LENGTH_SHORT);
                    Toast toast2 = dashboardFragment.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                // Updated on every press, so the window restarts each time. Presses at 0 ms and
                // 1500 ms exit, since 0 + 2000 > 1500. Presses at 0 ms and 2500 ms show the toast
                // again, and the window then runs from 2500 ms.
                dashboardFragment.lastClickTime = System.currentTimeMillis();
                return Unit.INSTANCE;
        }
    }
}
