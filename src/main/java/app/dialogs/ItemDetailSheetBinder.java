/*
 * Builds the item detail sheet's view binding or starts a file delete, depending on the kind fixed
 * at construction. For kind 0, invoke inflates one layout, runs a fixed nested chain of id lookups
 * on the inflated root, and wraps the views it keeps in an ItemDetailBinding. It fails on the
 * first view that is missing. For every other kind, invoke passes the fragment's content resolver,
 * the uri from its args and a RenameResultHandler to the shared view model's deletePdf. It then
 * returns unit without waiting for the outcome. Both branches read the fragment's members at call
 * time, so the fragment must be attached when invoke runs.
 */
package app.dialogs;

import android.content.ContentResolver;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import app.ads.AdRequestCounter;
import ui.binding.ItemDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for ItemDetailSheetFragment. Kind 0 inflates and validates the sheet layout; any other
 * kind deletes the shown file.
 */
public final class ItemDetailSheetBinder extends Lambda implements Function0 {
    /**
     * Sheet that both branches read from: its layout inflater for kind 0, and its view model,
     * context and args for the delete. Only the reference is stored, so invoke sees those members
     * as they are when it runs, not as they were when this object was built. Being public and
     * final, the field can be read by other classes but never reassigned.
     */
    public final ItemDetailSheetFragment fragment;
    /**
     * Branch selector for invoke. Only 0 builds the binding; 1, 2, negative numbers and any other
     * value all delete. Because it is final, one instance always takes the same branch.
     */
    public final int kind;

    /**
     * Stores the two values and does nothing else. No inflation or delete happens until invoke
     * runs, and each further call repeats the whole branch, inflating a new layout or starting
     * another delete.
     */
    public ItemDetailSheetBinder(ItemDetailSheetFragment itemDetailSheetFragment,int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, as Function0
        // requires.
        super(0);
        this.kind=kind;
        this.fragment = itemDetailSheetFragment;
    }

    /**
     * Returns an ItemDetailBinding for kind 0 and Unit.INSTANCE otherwise, so the declared type is
     * Object and each caller must cast to what its own kind produces.
     */
    @Override
    public final Object invoke() {
        // The switch reads the final kind field, so the branch is settled at construction and no
        // state at call time can change it.
        switch (kind) {
            case 0:
                // missingId always holds the id of the lookup in progress. When a lookup returns
                // null, the exception below therefore names exactly that view.
                int missingId;
                // Inflated without a parent and not attached, so the caller must attach the
                // returned root itself.
                View inflate = this.fragment.getLayoutInflater().inflate(2131558456, null, false);
                // Each id is stored in missingId just before its lookup, so at any failed null
                // check the variable names that lookup. For example, if the first two lookups
                // succeed and the third returns null, missingId holds 2131362118 when control
                // leaves the nesting.
                missingId = 2131362039;
                // Lookups run in this fixed order. If several views are absent, only the first one
                // in this order is reported.
                ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362039, inflate);
                // Every null check wraps all later lookups, so one null skips the rest of the
                // chain and falls through the closing braces to the exception at the end. The root
                // cast sits inside this check, so a missing first child is reported by its id even
                // when the root is not a card.
                if (constraintLayout != null) {
                    // The root must itself be a MaterialCardView, or the cast throws
                    // ClassCastException. It is passed to the binding twice: once as root and once
                    // as a card field.
                    MaterialCardView cardView = (MaterialCardView) inflate;
                    missingId = 2131362094;
                    // Each cast runs after findChildViewById returns. A view of another type at
                    // this id therefore throws ClassCastException instead of producing the
                    // missing-view message, and the same holds for every cast in the chain.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362094, inflate);
                    if (constraintLayout2 != null) {
                        missingId = 2131362118;
                        // A TextView cast also accepts any subclass of TextView, so a different
                        // text widget at this id still passes.
                        TextView textView = (TextView) AdRequestCounter.findChildViewById(2131362118, inflate);
                        if (textView != null) {
                            missingId = 2131362126;
                            // constraintLayout3 and constraintLayout4 are found one after another
                            // and are also passed to the binding as consecutive arguments.
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362126, inflate);
                            if (constraintLayout3 != null) {
                                missingId = 2131362127;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362127, inflate);
                                if (constraintLayout4 != null) {
                                    missingId = 2131362165;
                                    // With this one, five ConstraintLayouts have been found,
                                    // counting the first. Each of them is stored in the binding in
                                    // the order found.
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362165, inflate);
                                    if (constraintLayout5 != null) {
                                        missingId = 2131362196;
                                        // textView2 is the second text field kept in the binding,
                                        // passed right after constraintLayout5.
                                        TextView textView2 = (TextView) AdRequestCounter.findChildViewById(2131362196, inflate);
                                        if (textView2 != null) {
                                            missingId = 2131362260;
                                            // The image views, the two inner cards and
                                            // constraintLayout6 must exist but are not stored in
                                            // the binding. Removing any of them from the layout
                                            // still makes inflation fail.
                                            ImageView imageView = (ImageView) AdRequestCounter.findChildViewById(2131362260, inflate);
                                            if (imageView != null) {
                                                missingId = 2131362270;
                                                ImageView imageView2 = (ImageView) AdRequestCounter.findChildViewById(2131362270, inflate);
                                                if (imageView2 != null) {
                                                    missingId = 2131362271;
                                                    ImageView imageView3 = (ImageView) AdRequestCounter.findChildViewById(2131362271, inflate);
                                                    if (imageView3 != null) {
                                                        missingId = 2131362272;
                                                        ImageView imageView4 = (ImageView) AdRequestCounter.findChildViewById(2131362272, inflate);
                                                        if (imageView4 != null) {
                                                            missingId = 2131362273;
                                                            ImageView imageView5 = (ImageView) AdRequestCounter.findChildViewById(2131362273, inflate);
                                                            if (imageView5 != null) {
                                                                missingId = 2131362316;
                                                                // Looked up as a plain View, so any view type at
                                                                // this id is accepted.
                                                                View childView = AdRequestCounter.findChildViewById(2131362316, inflate);
                                                                // childView is passed to the binding as a View, so
                                                                // code using that field can rely only on View
                                                                // methods unless it casts.
                                                                if (childView != null) {
                                                                    missingId = 2131362325;
                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362325, inflate);
                                                                    if (constraintLayout6 != null) {
                                                                        missingId = 2131362336;
                                                                        // Both inner cards must be MaterialCardView, or the
                                                                        // cast throws on another type.
                                                                        MaterialCardView materialCardView2 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362336, inflate);
                                                                        if (materialCardView2 != null) {
                                                                            missingId = 2131362347;
                                                                            MaterialCardView materialCardView3 = (MaterialCardView) AdRequestCounter.findChildViewById(2131362347, inflate);
                                                                            if (materialCardView3 != null) {
                                                                                missingId = 2131362554;
                                                                                // Stored in the binding, unlike constraintLayout6
                                                                                // before it. The binding's arguments go from
                                                                                // childView straight to this layout.
                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362554, inflate);
                                                                                if (constraintLayout7 != null) {
                                                                                    missingId = 2131362635;
                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362635, inflate);
                                                                                    // From here constraintLayout8, progressBar and
                                                                                    // constraintLayout9 follow in a row, and all three
                                                                                    // are stored in the binding.
                                                                                    if (constraintLayout8 != null) {
                                                                                        missingId = 2131362680;
                                                                                        // The only ProgressBar in the chain. A null here
                                                                                        // reports this id, and a view of another type throws
                                                                                        // on the cast.
                                                                                        ProgressBar progressBar = (ProgressBar) AdRequestCounter.findChildViewById(2131362680, inflate);
                                                                                        if (progressBar != null) {
                                                                                            missingId = 2131362719;
                                                                                            // constraintLayout9 and constraintLayout10 are both
                                                                                            // stored, while imageView6 between them is only
                                                                                            // checked for presence.
                                                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362719, inflate);
                                                                                            if (constraintLayout9 != null) {
                                                                                                missingId = 2131362738;
                                                                                                ImageView imageView6 = (ImageView) AdRequestCounter.findChildViewById(2131362738, inflate);
                                                                                                if (imageView6 != null) {
                                                                                                    missingId = 2131362776;
                                                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362776, inflate);
                                                                                                    if (constraintLayout10 != null) {
                                                                                                        missingId = 2131362790;
                                                                                                        // imageView7 starts one of two runs of five image
                                                                                                        // views. The other run starts at imageView. Neither
                                                                                                        // run reaches the binding, but any view in either
                                                                                                        // run can still end the chain.
                                                                                                        ImageView imageView7 = (ImageView) AdRequestCounter.findChildViewById(2131362790, inflate);
                                                                                                        if (imageView7 != null) {
                                                                                                            missingId = 2131362817;
                                                                                                            ImageView imageView8 = (ImageView) AdRequestCounter.findChildViewById(2131362817, inflate);
                                                                                                            if (imageView8 != null) {
                                                                                                                missingId = 2131362818;
                                                                                                                ImageView imageView9 = (ImageView) AdRequestCounter.findChildViewById(2131362818, inflate);
                                                                                                                if (imageView9 != null) {
                                                                                                                    missingId = 2131362819;
                                                                                                                    ImageView imageView10 = (ImageView) AdRequestCounter.findChildViewById(2131362819, inflate);
                                                                                                                    if (imageView10 != null) {
                                                                                                                        missingId = 2131362820;
                                                                                                                        ImageView imageView11 = (ImageView) AdRequestCounter.findChildViewById(2131362820, inflate);
                                                                                                                        if (imageView11 != null) {
                                                                                                                            missingId = 2131362891;
                                                                                                                            // textView3 is also the last argument the binding
                                                                                                                            // receives.
                                                                                                                            TextView textView3 = (TextView) AdRequestCounter.findChildViewById(2131362891, inflate);
                                                                                                                            // Passing this check completes all 28 lookups.
                                                                                                                            // Fourteen of the found views go into the binding
                                                                                                                            // along with the root, and the other fourteen were
                                                                                                                            // checked only for presence.
                                                                                                                            if (textView3 != null) {
                                                                                                                                // Every lookup has succeeded by this point, so no
                                                                                                                                // argument is null. Argument order must match the
                                                                                                                                // ItemDetailBinding constructor exactly.
                                                                                                                                return new ItemDetailBinding(cardView, constraintLayout, cardView, constraintLayout2, textView, constraintLayout3, constraintLayout4, constraintLayout5, textView2, childView, constraintLayout7, constraintLayout8, progressBar, constraintLayout9, constraintLayout10, textView3);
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
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id into its
                // package:type/name form for the message, and itself throws
                // Resources.NotFoundException for an unknown id.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // Fails immediately instead of returning a binding with missing views.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Taken for every kind other than 0, with no further check on its value.
            default:
                // Any kind other than 0 deletes the PDF at the shown file's uri through the shared
                // view model.
                SharedViewModel sharedViewModel = this.fragment.viewModel;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context, so this branch must run while the sheet is attached.
                ContentResolver contentResolver = this.fragment.requireContext().getContentResolver();
                // Kotlin null check on the platform return. A null resolver throws
                // NullPointerException naming this expression before deletePdf is reached.
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // Kind 2 handles the delete outcome. A failure shows its message, a success drops
                // the file from the recent list, and both dismiss the sheet.
                RenameResultHandler callback = new RenameResultHandler(fragment, 2);
                // deletePdf receives the resolver, uri and callback here. This binder keeps no
                // reference to any of them after the call.
                sharedViewModel.deletePdf(contentResolver, this.fragment.args.fileUri,callback);
                // Returns unit right away. The delete outcome reaches the sheet only through the
                // callback.
                return Unit.INSTANCE;
        }
    }
}
