/*
 * A zero-argument function bound to a ToolsFragment whose kind picks what invoke does. Kind 0
 * inflates the tools layout and checks its required views, including children of an included
 * layout that it wraps in ImageGridBinding. It then returns a FragmentToolsBinding. A missing view
 * throws a NullPointerException naming the resource; ids inside the included layout are resolved
 * through that included view. The other kinds navigate with ViewUtils.navigate, two of them adding
 * a Bundle flag, and return Unit. ToolsClickCallback creates kinds 1 to 7 when a tool item is
 * chosen.
 */
package app.coroutines;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.fragments.ToolsFragment;

import app.ads.AdRequestCounter;
import app.navigation.TopBarBinding;
import utils.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.binding.ImageGridBinding;
import ui.binding.FragmentToolsBinding;

/**
 * Zero-argument function for ToolsFragment. Kind 0 builds the fragment's FragmentToolsBinding. Kinds 1
 * to 7 navigate through ViewUtils.navigate, all with the same second id and a kind-specific first
 * id.
 */
public final class ToolNavigator extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ToolsFragment fragment;

    public ToolNavigator(ToolsFragment toolsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = toolsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                View inflate = this.fragment.getLayoutInflater().inflate(2131558514, null, false);
                // i holds the current top-level id, and the labeled block below lets a top-level
                // miss jump to the final throw with i still set.
                int i = 2131361928;
                FrameLayout frameLayout = (FrameLayout) AdRequestCounter.findChildViewById(2131361928, inflate);
                missing:
                {
                    if (frameLayout != null) {
                        i = 2131362046;
                        // This child is an included layout; the next lookups search inside it
                        // rather than in the root.
                        View findChildViewById = AdRequestCounter.findChildViewById(2131362046, inflate);
                        if (findChildViewById != null) {
                            // i2 tracks ids inside the included layout. These are reported by the
                            // throw at the end of this block, which resolves names through the
                            // included view's resources.
                            int i2 = 2131362040;
                            ImageView imageView = (ImageView) AdRequestCounter.findChildViewById(2131362040, findChildViewById);
                            if (imageView != null) {
                                i2 = 2131362247;
                                // The card and the TextView with id 2131362865 are only checked
                                // for presence; a missing one still throws.
                                if (((MaterialCardView) AdRequestCounter.findChildViewById(2131362247, findChildViewById)) != null) {
                                    i2 = 2131362249;
                                    ImageView imageView2 = (ImageView) AdRequestCounter.findChildViewById(2131362249, findChildViewById);
                                    if (imageView2 != null) {
                                        i2 = 2131362264;
                                        ImageView imageView3 = (ImageView) AdRequestCounter.findChildViewById(2131362264, findChildViewById);
                                        if (imageView3 != null) {
                                            i2 = 2131362711;
                                            ImageView imageView4 = (ImageView) AdRequestCounter.findChildViewById(2131362711, findChildViewById);
                                            if (imageView4 != null) {
                                                i2 = 2131362865;
                                                if (((TextView) AdRequestCounter.findChildViewById(2131362865, findChildViewById)) != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) findChildViewById;
                                                    // The four image views found inside the include go
                                                    // into ImageGridBinding, and that grid is what
                                                    // FragmentToolsBinding receives.
                                                    ImageGridBinding imageGridBinding = new ImageGridBinding(imageView, imageView2, imageView3, imageView4, 0);
                                                    i = 2131362238;
                                                    View findChildViewById2 = AdRequestCounter.findChildViewById(2131362238, inflate);
                                                    if (findChildViewById2 != null) {
                                                        // TopBarBinding.bind builds a binding for a second
                                                        // included view from that view's own children.
                                                        TopBarBinding bind = TopBarBinding.bind(findChildViewById2);
                                                        i = 2131362715;
                                                        RecyclerView recyclerView = (RecyclerView) AdRequestCounter.findChildViewById(2131362715, inflate);
                                                        if (recyclerView != null) {
                                                            i = 2131362780;
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) AdRequestCounter.findChildViewById(2131362780, inflate);
                                                            if (shimmerFrameLayout != null) {
                                                                return new FragmentToolsBinding((ConstraintLayout) inflate, frameLayout, imageGridBinding, bind, recyclerView, shimmerFrameLayout);
                                                            }
                                                        }
                                                    }
                                                    // Reached when a top-level lookup after the include
                                                    // fails, with i already set. Breaking skips the
                                                    // included-layout throw just below, which would
                                                    // otherwise report the stale i2 instead.
                                                    break missing;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A view inside the included layout is missing.
                            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i2)));
                        }
                    }
                }
                // The single exit for top-level misses, including a missing frame layout or
                // missing include; kind 0 never returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                // Kinds 1 to 4 and the default share the second id 2131362897 and pass no bundle;
                // each uses its own first id.
                ViewUtils.navigate(this.fragment, 2131361919, 2131362897, null);
                return unit;
            case 2:
                ViewUtils.navigate(this.fragment, 2131361916, 2131362897, null);
                return unit;
            case 3:
                ViewUtils.navigate(this.fragment, 2131361917, 2131362897, null);
                return unit;
            case 4:
                ViewUtils.navigate(this.fragment, 2131361914, 2131362897, null);
                return unit;
            case 5:
                ToolsFragment toolsFragment = this.fragment;
                // Uses the same ids as kind 3; the only difference is a bundle with comingFromText
                // set to true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("comingFromText", true);
                ViewUtils.navigate(toolsFragment, 2131361917, 2131362897, bundle);
                return unit;
            case 6:
                ToolsFragment toolsFragment2 = this.fragment;
                Bundle bundle2 = new Bundle();
                // Again the same ids as kind 3, this time with comingFromImageORDraw set to true
                // instead.
                bundle2.putBoolean("comingFromImageORDraw", true);
                ViewUtils.navigate(toolsFragment2, 2131361917, 2131362897, bundle2);
                return unit;
            default:
                // Kind 7, and any value not listed above, ends up here.
                ViewUtils.navigate(this.fragment, 2131361915, 2131362897, null);
                return unit;
        }
    }
}
