/*
 * Builds the loading card binding for OptionDetailSheet or starts deleting the sheet's file,
 * depending on the index fixed at construction. The binding path inflates the layout detached and
 * casts its root. It then looks up twenty-six children one after another, with each success
 * nesting the next lookup. Thirteen of those children, plus the root, go into the binding, and the
 * rest only have to exist. The first null lookup drops out of the nesting to a single
 * NullPointerException, while the delete path hands the content resolver and the option's file URI
 * to the shared view model and returns Unit.
 */
package app.dialogs;

import android.content.ContentResolver;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.pdfeditor.R;
import com.talrevio.tech.pdfeditor.presentation.viewModels.SharedViewModel;

import ui.binding.LoadingCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 builds a LoadingCardBinding from the loading_card layout. Any other index deletes the
 * option's file and reports through FileActionCallback index 2.
 */
public final class OptionDetailSheetBinder extends Lambda implements Function0 {

    /**
     * This is read on every invoke. Exactly 0 builds the binding, and every other value, negative
     * ones included, runs the delete.
     */
    public final int index;
    /**
     * Supplies the layout inflater for the binding branch, and the view model, context and
     * optionItem for the delete branch. All of these are read when invoke runs, not at
     * construction.
     */
    public final OptionDetailSheet owner;

    public OptionDetailSheetBinder(OptionDetailSheet optionDetailSheet, int index) {
        // Arity 0 matches Function0, so invoke takes no arguments and index alone carries the
        // choice.
        super(0);
        this.index = index;
        this.owner = optionDetailSheet;
    }

    @Override
    public final Object invoke() {

        // Neither branch falls through. Case 0 either returns a binding or throws, and default
        // returns Unit.
        switch (this.index) {

            // Every call inflates a new view and returns a new LoadingCardBinding; nothing is
            // cached between calls.
            case 0:

                // The layout is inflated with no parent and attachToRoot false, so the view is
                // detached and no parent layout params are applied.
                View view = this.owner.getLayoutInflater().inflate(
                        R.layout.loading_card,
                        null,
                        false
                );

                // The layout root must be a MaterialCardView; any other root type throws
                // ClassCastException.
                MaterialCardView rootCard = (MaterialCardView) view;

                // Each required child is looked up in turn; id keeps the one that is missing
                int id = 2131362094;
                // Lookups run in this fixed order, so when several children are missing only the
                // first one is reported.
                ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362094);
                // ViewBindings.findChildViewById searches the descendants of view, never view
                // itself, so an id placed on the root card is not found here. When several
                // descendants share an id, the first matching child subtree wins.
                if (layoutContent != null) {
                    // Each id assignment comes before its lookup, so id always names the child
                    // being checked when a null result ends the chain.
                    id = 2131362118;
                    // textCancel becomes the third constructor argument. A view with this id that
                    // is not a TextView throws ClassCastException here, before the null test runs.
                    TextView textCancel = (TextView) ViewBindings.findChildViewById(view, 2131362118);
                    if (textCancel != null) {
                        id = 2131362126;
                        // Worked trace: if layoutMessage is absent, id already holds 2131362126
                        // from the line above. All the deeper ifs are then skipped, and the
                        // exception names that resource.
                        ConstraintLayout layoutMessage = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362126);
                        if (layoutMessage != null) {
                            id = 2131362127;
                            // layoutOne and layoutTwo fill the eighth and ninth constructor slots,
                            // right after layoutContent and layoutMessage.
                            ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362127);
                            if (layoutOne != null) {
                                id = 2131362165;
                                ConstraintLayout layoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362165);
                                if (layoutTwo != null) {
                                    id = 2131362196;
                                    // textMessage is the fourth argument. The three TextViews keep
                                    // their lookup order inside the constructor.
                                    TextView textMessage = (TextView) ViewBindings.findChildViewById(view, 2131362196);
                                    if (textMessage != null) {
                                        id = 2131362260;
                                        // This ImageView, like the other ImageViews below, is only
                                        // tested for presence and is not kept in the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                            id = 2131362270;
                                            // A presence-only check still casts. A view of another
                                            // class under this id throws ClassCastException even
                                            // though the result is thrown away.
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362270) != null) {
                                                id = 2131362271;
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362271) != null) {
                                                    id = 2131362272;
                                                    // With the first three ImageViews present and this
                                                    // one absent, id stops at 2131362272, and none of
                                                    // the later ids is ever assigned.
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362272) != null) {
                                                        id = 2131362273;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362273) != null) {
                                                            id = 2131362316;
                                                            // layoutAction is kept as a plain View, so the
                                                            // layout may use any view type for this id.
                                                            View layoutAction = ViewBindings.findChildViewById(view, 2131362316);
                                                            if (layoutAction != null) {
                                                                // Lookups search the whole card, so a child can sit
                                                                // at any depth inside it as long as its id and class
                                                                // stay the same.
                                                                id = 2131362325;
                                                                // This ConstraintLayout and the two
                                                                // MaterialCardViews that follow must exist, but none
                                                                // of them is passed to the binding.
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362325) != null) {
                                                                    id = 2131362336;
                                                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362336) != null) {
                                                                        // If both MaterialCardView children are missing,
                                                                        // only 2131362336 is reported, because 2131362347 is
                                                                        // never looked up.
                                                                        id = 2131362347;
                                                                        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362347) != null) {
                                                                            id = 2131362554;
                                                                            ConstraintLayout layoutAdvance = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362554);
                                                                            // layoutAdvance and layoutSpecial take the tenth and
                                                                            // eleventh constructor slots.
                                                                            if (layoutAdvance != null) {
                                                                                id = 2131362635;
                                                                                ConstraintLayout layoutSpecial = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362635);
                                                                                if (layoutSpecial != null) {
                                                                                    id = 2131362680;
                                                                                    // progressBar is one of the children handed to the
                                                                                    // binding; if it is missing, the chain stops just as
                                                                                    // it does for any other child.
                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362680);
                                                                                    if (progressBar != null) {
                                                                                        id = 2131362719;
                                                                                        ConstraintLayout layoutThree = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362719);
                                                                                        // layoutThree and layoutFour close the
                                                                                        // ConstraintLayout group as the twelfth and
                                                                                        // thirteenth arguments.
                                                                                        if (layoutThree != null) {
                                                                                            id = 2131362738;
                                                                                            // This ImageView comes between layoutThree and
                                                                                            // layoutFour in the order. If it and layoutFour are
                                                                                            // both missing, the message names 2131362738.
                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362738) != null) {
                                                                                                id = 2131362776;
                                                                                                ConstraintLayout layoutFour = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362776);
                                                                                                if (layoutFour != null) {
                                                                                                    id = 2131362790;
                                                                                                    // The four ImageView checks from here to 2131362820
                                                                                                    // must all pass before textTwo is looked up.
                                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362790) != null) {
                                                                                                        id = 2131362817;
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362817) != null) {
                                                                                                            id = 2131362819;
                                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362819) != null) {
                                                                                                                id = 2131362820;
                                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362820) != null) {
                                                                                                                    id = 2131362891;
                                                                                                                    // textTwo is the last lookup, and a binding is
                                                                                                                    // returned only when it succeeds.
                                                                                                                    TextView textTwo = (TextView) ViewBindings.findChildViewById(view, 2131362891);
                                                                                                                    // The arguments are grouped by view type rather than
                                                                                                                    // by lookup order. The order is layoutAction,
                                                                                                                    // progressBar, the three TextViews, the eight
                                                                                                                    // ConstraintLayouts in lookup order, then the root
                                                                                                                    // card twice.
                                                                                                                    if (textTwo != null) {
                                                                                                                        // The arguments must follow the LoadingCardBinding
                                                                                                                        // constructor order, and rootCard fills the last two
                                                                                                                        // slots.
                                                                                                                        return new LoadingCardBinding(
                                                                                                                                layoutAction,
                                                                                                                                progressBar,
                                                                                                                                textCancel,
                                                                                                                                textMessage,
                                                                                                                                textTwo,
                                                                                                                                layoutContent,
                                                                                                                                layoutMessage,
                                                                                                                                layoutOne,
                                                                                                                                layoutTwo,
                                                                                                                                layoutAdvance,
                                                                                                                                layoutSpecial,
                                                                                                                                layoutThree,
                                                                                                                                layoutFour,
                                                                                                                                rootCard,
                                                                                                                                rootCard
                                                                                                                        );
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

                // getResourceName throws Resources.NotFoundException when id has no resource name,
                // and that exception then replaces the NullPointerException below.
                String resourceName = view.getResources().getResourceName(id);

                // This is reached only when some lookup returns null; the message carries the
                // resource name of that child's id.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(resourceName)
                );

            // Every index other than 0 lands here, and none of the binding branch's locals are
            // used.
            default:

                // The view model and optionItem are read at call time, so the file deleted is the
                // sheet's current item when invoke runs.
                SharedViewModel sharedViewModel = this.owner.viewModel;
                // requireContext throws IllegalStateException if the sheet is no longer attached.
                ContentResolver contentResolver = this.owner.requireContext().getContentResolver();
                // If the resolver is null, this throws NullPointerException with the text
                // getContentResolver(...), so deletePdf never receives a null resolver from this
                // call.
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // FileActionCallback index 2 removes the file from recents on success or shows the
                // failure message; either way the sheet closes.
                sharedViewModel.deletePdf(
                        contentResolver,
                        this.owner.optionItem.fileUri,
                        new FileActionCallback(this.owner, 2));

                // Unit is returned once deletePdf returns. The delete's outcome is not part of
                // this return value and reaches the sheet through FileActionCallback.
                return Unit.INSTANCE;

        }

    }
}
