/*
 * Either binds the OptionItemSheet layout into a LoadingItemBinding or deletes the sheet's file,
 * depending on the action fixed at construction. The binding path inflates a detached view and
 * requires twenty-six children, checked through AdRequestCounter.findChildViewById in a fixed
 * nested order. It keeps thirteen of those children plus the root in the binding. The first child
 * that is not found ends the nesting and turns into a NullPointerException naming its resource.
 * The delete path passes the content resolver, the item's file URI and a RenameCallbackLambda to
 * the shared view model, then returns Unit.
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
import ui.binding.LoadingItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback for OptionItemSheet. Action 0 inflates and binds LoadingItemBinding and
 * returns it. Any other value starts the delete of the sheet's file.
 */
public final class OptionItemSheetBinder extends Lambda implements Function0 {
    /**
     * This is read on every invoke. Exactly 0 builds the binding, and any other value, negative
     * ones included, deletes.
     */
    public final int action;
    /**
     * Gives the inflater for binding, and the view model, context and optionItem for deletion. All
     * of these are read when invoke runs.
     */
    public final OptionItemSheet dialog;

    public OptionItemSheetBinder(OptionItemSheet optionItemSheet, int action) {
        // Zero arity, matching Function0, so action alone selects the branch.
        super(0);
        this.action = action;
        this.dialog = optionItemSheet;
    }

    @Override
    public final Object invoke() {
        // Returned only by the delete branch. The binding branch returns the binding itself.
        kotlin.Unit unit = Unit.INSTANCE;
        int action = this.action;
        OptionItemSheet optionItemSheet = this.dialog;
        // Case 0 never falls into default, because it either returns the binding or throws.
        switch (action) {
            case 0:
                // Inflates the sheet layout and binds its child views
                View viewInflate = optionItemSheet.getLayoutInflater().inflate(2131558455, null, false);
                // missingId is set before every lookup, so the exception below always names the
                // first view that was not found. Keep that assignment ahead of each new lookup, or
                // the message will name the wrong view.
                int missingId = 2131362039;
                // AdRequestCounter.findChildViewById takes the id first and the view second, the
                // reverse of ViewBindings.findChildViewById in OptionDetailSheetBinder. New
                // lookups must keep this order.
                ConstraintLayout constraintLayout = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362039, viewInflate);
                // This first lookup runs before the root cast. If it fails, a layout whose root is
                // not a MaterialCardView is reported as a missing child rather than as a
                // ClassCastException.
                if (constraintLayout != null) {
                    // The inflated root itself is cast, so the layout's top-level element must be
                    // a MaterialCardView. Otherwise this throws ClassCastException before any
                    // child is checked.
                    MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                    // missingId moves on only after both the root cast and the first lookup have
                    // passed.
                    missingId = 2131362094;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362094, viewInflate);
                    if (constraintLayout2 != null) {
                        missingId = 2131362118;
                        // textView becomes the third binding argument. A view under this id that
                        // is not a TextView throws ClassCastException at this cast.
                        TextView textView = (TextView) AdRequestCounter.findChildViewById(2131362118, viewInflate);
                        if (textView != null) {
                            missingId = 2131362125;
                            // Worked trace: if constraintLayout3 is absent, missingId already
                            // holds 2131362125. Every deeper check is then skipped, and the
                            // exception names that resource.
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362125, viewInflate);
                            if (constraintLayout3 != null) {
                                missingId = 2131362165;
                                // constraintLayout3 and constraintLayout4 take the eighth and
                                // ninth binding slots, after constraintLayout and
                                // constraintLayout2.
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362165, viewInflate);
                                if (constraintLayout4 != null) {
                                    missingId = 2131362196;
                                    // textView2 is the fourth argument, right after textView. The
                                    // three TextViews keep their lookup order in the constructor.
                                    TextView textView2 = (TextView) AdRequestCounter.findChildViewById(2131362196, viewInflate);
                                    if (textView2 != null) {
                                        // This is the first of five ImageView checks, ids
                                        // 2131362260 through 2131362273. All five must pass before
                                        // the plain View under 2131362316 is tried.
                                        missingId = 2131362260;
                                        // Several views here are only tested for presence and are
                                        // never kept. Binding still fails if one of them is
                                        // absent, so removing such a view from the layout breaks
                                        // this branch even though LoadingItemBinding never holds
                                        // it.
                                        if (((ImageView) AdRequestCounter.findChildViewById(2131362260, viewInflate)) != null) {
                                            missingId = 2131362270;
                                            if (((ImageView) AdRequestCounter.findChildViewById(2131362270, viewInflate)) != null) {
                                                missingId = 2131362271;
                                                // With the first two ImageViews present and this one
                                                // absent, missingId ends at 2131362271, and no later
                                                // id is assigned.
                                                if (((ImageView) AdRequestCounter.findChildViewById(2131362271, viewInflate)) != null) {
                                                    missingId = 2131362272;
                                                    if (((ImageView) AdRequestCounter.findChildViewById(2131362272, viewInflate)) != null) {
                                                        missingId = 2131362273;
                                                        if (((ImageView) AdRequestCounter.findChildViewById(2131362273, viewInflate)) != null) {
                                                            missingId = 2131362316;
                                                            // Kept as a plain View, so its concrete layout type
                                                            // is not constrained here.
                                                            View childView = AdRequestCounter.findChildViewById(2131362316, viewInflate);
                                                            // childView becomes the first binding argument,
                                                            // ahead of progressBar.
                                                            if (childView != null) {
                                                                missingId = 2131362325;
                                                                if (((ConstraintLayout) AdRequestCounter.findChildViewById(2131362325, viewInflate)) != null) {
                                                                    missingId = 2131362336;
                                                                    // If both MaterialCardView children are missing,
                                                                    // only 2131362336 is reported, because 2131362347 is
                                                                    // never looked up.
                                                                    if (((MaterialCardView) AdRequestCounter.findChildViewById(2131362336, viewInflate)) != null) {
                                                                        missingId = 2131362347;
                                                                        if (((MaterialCardView) AdRequestCounter.findChildViewById(2131362347, viewInflate)) != null) {
                                                                            missingId = 2131362554;
                                                                            // constraintLayout5 and constraintLayout6 take the
                                                                            // tenth and eleventh binding slots.
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362554, viewInflate);
                                                                            if (constraintLayout5 != null) {
                                                                                missingId = 2131362635;
                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362635, viewInflate);
                                                                                if (constraintLayout6 != null) {
                                                                                    missingId = 2131362680;
                                                                                    // A missing child and a child of the wrong class
                                                                                    // fail in different ways. A missing one leads to the
                                                                                    // NullPointerException below, while a wrong class
                                                                                    // throws ClassCastException at the cast.
                                                                                    ProgressBar progressBar = (ProgressBar) AdRequestCounter.findChildViewById(2131362680, viewInflate);
                                                                                    // progressBar is the second binding argument.
                                                                                    if (progressBar != null) {
                                                                                        missingId = 2131362719;
                                                                                        // constraintLayout7 and constraintLayout8 close the
                                                                                        // ConstraintLayout group as the twelfth and
                                                                                        // thirteenth arguments.
                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362719, viewInflate);
                                                                                        if (constraintLayout7 != null) {
                                                                                            missingId = 2131362738;
                                                                                            // This ImageView comes between constraintLayout7 and
                                                                                            // constraintLayout8 in the order. If it and
                                                                                            // constraintLayout8 are both missing, the message
                                                                                            // names 2131362738.
                                                                                            if (((ImageView) AdRequestCounter.findChildViewById(2131362738, viewInflate)) != null) {
                                                                                                missingId = 2131362776;
                                                                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362776, viewInflate);
                                                                                                if (constraintLayout8 != null) {
                                                                                                    missingId = 2131362790;
                                                                                                    // The four ImageView checks from here to 2131362819
                                                                                                    // each still cast. A view of another class under one
                                                                                                    // of these ids throws ClassCastException even though
                                                                                                    // nothing keeps it.
                                                                                                    if (((ImageView) AdRequestCounter.findChildViewById(2131362790, viewInflate)) != null) {
                                                                                                        missingId = 2131362817;
                                                                                                        if (((ImageView) AdRequestCounter.findChildViewById(2131362817, viewInflate)) != null) {
                                                                                                            missingId = 2131362818;
                                                                                                            if (((ImageView) AdRequestCounter.findChildViewById(2131362818, viewInflate)) != null) {
                                                                                                                missingId = 2131362819;
                                                                                                                if (((ImageView) AdRequestCounter.findChildViewById(2131362819, viewInflate)) != null) {
                                                                                                                    // textView3 is the twenty-sixth and last lookup, so
                                                                                                                    // reaching it means every earlier child was found.
                                                                                                                    missingId = 2131362891;
                                                                                                                    TextView textView3 = (TextView) AdRequestCounter.findChildViewById(2131362891, viewInflate);
                                                                                                                    // The arguments are grouped by type rather than by
                                                                                                                    // lookup order. The order is childView, progressBar,
                                                                                                                    // the three TextViews, the eight ConstraintLayouts
                                                                                                                    // in lookup order, then the root card twice.
                                                                                                                    if (textView3 != null) {
                                                                                                                        // Arguments are positional. Their order and types
                                                                                                                        // must match the LoadingItemBinding constructor
                                                                                                                        // exactly, since several of them share the
                                                                                                                        // ConstraintLayout type and a swap would still
                                                                                                                        // compile.
                                                                                                                        return new LoadingItemBinding(childView, progressBar, textView, textView2, textView3, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, materialCardView, materialCardView);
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
                // Reached only when some lookup returned null. getResourceName turns missingId
                // into the full resource name for the message. It throws
                // Resources.NotFoundException if the id is unknown to these resources.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            // Every action other than 0 arrives here, and none of the binding branch's locals are
            // used.
            default:
                // The result comes back through RenameCallbackLambda action 2. On failure that
                // callback shows the message and dismisses. On success it removes the file from
                // recents and dismisses.
                SharedViewModel sharedViewModel = optionItemSheet.viewModel;
                // requireContext throws IllegalStateException if the sheet is no longer attached
                // when this runs, for example when the confirm dialog is answered after the sheet
                // has gone.
                ContentResolver contentResolver = optionItemSheet.requireContext().getContentResolver();
                // optionItem.fileUri is read when this line runs, so the sheet's current item is
                // the one deleted.
                sharedViewModel.deletePdf(contentResolver, optionItemSheet.optionItem.fileUri, new RenameCallbackLambda(optionItemSheet, 2));
                // Unit comes back once deletePdf returns. The delete's outcome is not part of this
                // return value and reaches the sheet through RenameCallbackLambda.
                return unit;
        }
    }
}
