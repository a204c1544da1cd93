/*
 * Builds the view binding for the new-PDF module screen. It inflates a layout without a parent and
 * resolves each required child with AdRequestCounter.findChildViewById in a fixed order before it
 * creates any binding object for the root. The lookups fall into three scopes: the inflated root,
 * a nested include with panels, a card and images, and a second nested include for the item list.
 * Each scope has its own variable naming its most recent lookup, and the labeled blocks send a
 * failure to the throw that names that ID through the matching view's resources. The other mode
 * reuses the binding the fragment already holds.
 */
package app.coroutines;

import binding.SharedIncludeBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.AdRequestCounter;
import app.navigation.TopBarBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.pdf.Document.PDSViewPager;
import com.talrevio.tech.pdfeditor.presentation.fragments.NewPdfModuleFragment;
import kotlin.Unit;
import ui.binding.FragmentNewPdfModuleBinding;

/**
 * Runs one of two actions chosen by mode. Mode 0 inflates the layout and builds a FragmentNewPdfModuleBinding,
 * checking every required child view first. Any other mode taps the fragment's item-list action
 * view.
 */
public final class ModuleViewInflater extends Lambda implements Function0 {
    /**
     * Fixed at construction, so a given instance always takes the same branch of invoke.
     */
    public final int mode;
    /**
     * Used for its layout inflater in mode 0 and for its existing binding in every other mode.
     */
    public final NewPdfModuleFragment fragment;

    public ModuleViewInflater(NewPdfModuleFragment fragment, int mode) {
        // The arity passed to Lambda is zero, which matches Function0's invoke taking no
        // arguments.
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * In mode 0 this returns a new FragmentNewPdfModuleBinding or throws NullPointerException naming the first
     * required view that is missing. Other modes return Unit.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        NewPdfModuleFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // detached; it is cast to ConstraintLayout only in the final constructor call,
                // which throws ClassCastException if the root has another type.
                View inflate = fragment.getLayoutInflater().inflate(2131558507, null, false);
                // missingId is set just before each root-level lookup, so when a lookup returns
                // null it still holds that lookup's ID when control reaches the last throw of this
                // case.
                int missingId = 2131361928;
                // The ID is the first argument and the parent to search the second; a null result
                // stops the chain at this point.
                FrameLayout frameLayout = (FrameLayout) AdRequestCounter.findChildViewById(2131361928, inflate);
                // Leaving this block, whether because a check fails or through a break, reaches
                // the throw at the end of the case, which reports missingId.
                rootCheck: {
                    if (frameLayout != null) {
                        // Example: the frame layout is found but this lookup returns null.
                        // missingId already holds this ID, the if fails, rootCheck ends, and the
                        // final throw names this ID instead of the first one.
                        missingId = 2131361943;
                        ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildViewById(2131361943, inflate);
                        if (constraintLayout != null) {
                            missingId = 2131362047;
                            // The include's root is kept as a plain View so it can be searched for
                            // its own children; it is cast to ConstraintLayout only when the
                            // include binding is built.
                            View findChildViewById = AdRequestCounter.findChildViewById(2131362047, inflate);
                            if (findChildViewById != null) {
                                // Plays the same role as missingId for lookups inside the first
                                // include, so a failure here falls to the throw right after this
                                // chain, not the final one.
                                int missingBookmarkId = 2131361937;
                                // From here the searches run inside the include's root rather than
                                // the whole inflated tree.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131361937, findChildViewById);
                                if (constraintLayout2 != null) {
                                    missingBookmarkId = 2131361938;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131361938, findChildViewById);
                                    if (constraintLayout3 != null) {
                                        missingBookmarkId = 2131361940;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131361940, findChildViewById);
                                        if (constraintLayout4 != null) {
                                            missingBookmarkId = 2131362067;
                                            MaterialCardView materialCardView = (MaterialCardView) AdRequestCounter.findChildViewById(2131362067, findChildViewById);
                                            if (materialCardView != null) {
                                                missingBookmarkId = 2131362277;
                                                ImageView imageView = (ImageView) AdRequestCounter.findChildViewById(2131362277, findChildViewById);
                                                if (imageView != null) {
                                                    missingBookmarkId = 2131362278;
                                                    ImageView imageView2 = (ImageView) AdRequestCounter.findChildViewById(2131362278, findChildViewById);
                                                    if (imageView2 != null) {
                                                        missingBookmarkId = 2131362279;
                                                        ImageView imageView3 = (ImageView) AdRequestCounter.findChildViewById(2131362279, findChildViewById);
                                                        if (imageView3 != null) {
                                                            // The include binding is created before the
                                                            // remaining root lookups, so if a later check fails
                                                            // it is simply discarded along with the exception.
                                                            SharedIncludeBinding listItemBinding = new SharedIncludeBinding((ConstraintLayout) findChildViewById, constraintLayout2, constraintLayout3, constraintLayout4, materialCardView, imageView, imageView2, imageView3, 5);
                                                            // Root-level tracking resumes here; a failure before
                                                            // the item list is entered ends topLevelCheck, then
                                                            // breaks out of rootCheck, and is reported through
                                                            // missingId.
                                                            missingId = 2131362081;
                                                            MaterialCardView cardTop = (MaterialCardView) AdRequestCounter.findChildViewById(2131362081, inflate);
                                                            // leaving this block reports a missing view of the inflated root
                                                            topLevelCheck: {
                                                                if (cardTop != null) {
                                                                    missingId = 2131362217;
                                                                    FrameLayout overlay = (FrameLayout) AdRequestCounter.findChildViewById(2131362217, inflate);
                                                                    if (overlay != null) {
                                                                        missingId = 2131362238;
                                                                        View findChildViewById2 = AdRequestCounter.findChildViewById(2131362238, inflate);
                                                                        if (findChildViewById2 != null) {
                                                                            // Tracks lookups inside the item-list include; when
                                                                            // one returns null, control falls to the throw just
                                                                            // after this chain, which names the ID through that
                                                                            // include's resources.
                                                                            int missingItemId = 2131362025;
                                                                            // This first child is kept as a plain View and
                                                                            // passed to TopBarBinding as such, with no cast.
                                                                            View findChildViewById3 = AdRequestCounter.findChildViewById(2131362025, findChildViewById2);
                                                                            if (findChildViewById3 != null) {
                                                                                missingItemId = 2131362275;
                                                                                ImageView imageView4 = (ImageView) AdRequestCounter.findChildViewById(2131362275, findChildViewById2);
                                                                                if (imageView4 != null) {
                                                                                    missingItemId = 2131362740;
                                                                                    TextView textView = (TextView) AdRequestCounter.findChildViewById(2131362740, findChildViewById2);
                                                                                    if (textView != null) {
                                                                                        missingItemId = 2131362868;
                                                                                        TextView textView2 = (TextView) AdRequestCounter.findChildViewById(2131362868, findChildViewById2);
                                                                                        if (textView2 != null) {
                                                                                            // The item-list root is cast to ConstraintLayout
                                                                                            // here, so that include needs a ConstraintLayout
                                                                                            // root or this line throws ClassCastException.
                                                                                            TopBarBinding itemList = new TopBarBinding((ConstraintLayout) findChildViewById2, findChildViewById3, imageView4, textView, textView2);
                                                                                            missingId = 2131362246;
                                                                                            // If this lookup returns null, control leaves
                                                                                            // through the break below with missingId holding
                                                                                            // this ID.
                                                                                            View findChildViewById4 = AdRequestCounter.findChildViewById(2131362246, inflate);
                                                                                            if (findChildViewById4 != null) {
                                                                                                // Any lookups made inside SharedIncludeBinding.a are not tracked
                                                                                                // through missingId here.
                                                                                                SharedIncludeBinding footerBinding = SharedIncludeBinding.a(findChildViewById4);
                                                                                                missingId = 2131362247;
                                                                                                MaterialCardView cardBottom = (MaterialCardView) AdRequestCounter.findChildViewById(2131362247, inflate);
                                                                                                if (cardBottom != null) {
                                                                                                    missingId = 2131362327;
                                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) AdRequestCounter.findChildViewById(2131362327, inflate);
                                                                                                    if (lottieAnimationView != null) {
                                                                                                        missingId = 2131362331;
                                                                                                        // This view must exist even though it is not kept or
                                                                                                        // passed to FragmentNewPdfModuleBinding. Removing it from the
                                                                                                        // layout still makes inflation throw.
                                                                                                        if ((LottieAnimationView) AdRequestCounter.findChildViewById(2131362331, inflate) != null) {
                                                                                                            // Each remaining lookup follows the same pattern:
                                                                                                            // set missingId, search the inflated root, and
                                                                                                            // continue only on a non-null result.
                                                                                                            missingId = 2131362556;
                                                                                                            MaterialCardView cardAction = (MaterialCardView) AdRequestCounter.findChildViewById(2131362556, inflate);
                                                                                                            if (cardAction != null) {
                                                                                                                missingId = 2131362658;
                                                                                                                LinearLayout buttonRow = (LinearLayout) AdRequestCounter.findChildViewById(2131362658, inflate);
                                                                                                                if (buttonRow != null) {
                                                                                                                    missingId = 2131362659;
                                                                                                                    TextView titleText = (TextView) AdRequestCounter.findChildViewById(2131362659, inflate);
                                                                                                                    if (titleText != null) {
                                                                                                                        missingId = 2131362679;
                                                                                                                        ProgressBar progressBar = (ProgressBar) AdRequestCounter.findChildViewById(2131362679, inflate);
                                                                                                                        if (progressBar != null) {
                                                                                                                            missingId = 2131362741;
                                                                                                                            TextView subtitleText = (TextView) AdRequestCounter.findChildViewById(2131362741, inflate);
                                                                                                                            if (subtitleText != null) {
                                                                                                                                missingId = 2131362744;
                                                                                                                                ProgressBar secondProgressBar = (ProgressBar) AdRequestCounter.findChildViewById(2131362744, inflate);
                                                                                                                                if (secondProgressBar != null) {
                                                                                                                                    missingId = 2131362780;
                                                                                                                                    // Casts such as this one and the PDSViewPager cast
                                                                                                                                    // assume the layout declares exactly these classes;
                                                                                                                                    // a view of another type with the same ID raises
                                                                                                                                    // ClassCastException, not the missing-view error.
                                                                                                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) AdRequestCounter.findChildViewById(2131362780, inflate);
                                                                                                                                    if (shimmerLayout != null) {
                                                                                                                                        missingId = 2131362876;
                                                                                                                                        TextView captionText = (TextView) AdRequestCounter.findChildViewById(2131362876, inflate);
                                                                                                                                        if (captionText != null) {
                                                                                                                                            missingId = 2131362927;
                                                                                                                                            PDSViewPager viewPager = (PDSViewPager) AdRequestCounter.findChildViewById(2131362927, inflate);
                                                                                                                                            if (viewPager != null) {
                                                                                                                                                // This is the only successful exit of mode 0. The
                                                                                                                                                // argument order must match the FragmentNewPdfModuleBinding
                                                                                                                                                // constructor exactly.
                                                                                                                                                return new FragmentNewPdfModuleBinding((ConstraintLayout) inflate, frameLayout, constraintLayout, listItemBinding, cardTop, overlay, itemList, footerBinding, cardBottom, lottieAnimationView, cardAction, buttonRow, titleText, progressBar, subtitleText, secondProgressBar, shimmerLayout, captionText, viewPager);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached only after every item-list lookup
                                                                                            // succeeded and a later root-level lookup then
                                                                                            // returned null. This break skips the item-list
                                                                                            // throw, and the break that follows skips the
                                                                                            // include throw, so missingId reports the failure.
                                                                                            break topLevelCheck;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Resolves missingItemId against the item-list
                                                                            // root's resources; getResourceName throws
                                                                            // Resources.NotFoundException for an ID it does not
                                                                            // know.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(missingItemId)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Taken whenever topLevelCheck ends, either through
                                                            // a failed root lookup before the item list or
                                                            // through the break above; it skips the include
                                                            // throw so the final throw reports missingId.
                                                            break rootCheck;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reports the first missing view inside the first include, named
                                // through that include's resources.
                                throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(missingBookmarkId)));
                            }
                        }
                    }
                }
                // Reached whenever a root-level lookup failed, directly or through the breaks
                // above. Example: if the very first lookup returns null, missingId still holds its
                // initial value and that resource name is appended to the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default:
                int index = NewPdfModuleFragment.INDEX;
                ((View) fragment.getBinding().itemList.actionView).performClick();
                // In this mode the result is always Unit, so callers of this Function0 never
                // receive null.
                return Unit.INSTANCE;
        }
    }
}
