/*
 * Builds one of two things for a ToolSheetFragment, chosen by action: a SignatureBinding or a
 * colour list. The binding path inflates a layout with no parent. It then finds every required
 * child through AdRequestCounter.findChildViewById in a fixed order: the first slider panel, the
 * toolbar, the second panel, several root-level views and the third panel. It returns the binding
 * only when every lookup succeeds, and the first absent view ends the call with a
 * NullPointerException. The colour path returns a new ordered list of thirty ColorOption entries.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.views.CustomSignaturePad;

import util.AdRequestCounter;
import tools.ColorOption;
import ui.binding.SeekBarBinding;
import ui.binding.SignatureBinding;
import app.navigation.TopBarBinding;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factory for ToolSheetFragment. Action 0 inflates and binds SignatureBinding. Any
 * other value returns a fresh list of ColorOption.
 */
public final class SignatureSheetFactory extends Lambda implements Function0 {
    /**
     * Fixed at construction. 0 selects the binding path; every other value, negative ones
     * included, selects the colour path.
     */
    public final int action;
    /**
     * Only its layout inflater is used; nothing else on it is read.
     */
    public final ToolSheetFragment dialog;

    /**
     * super(0) gives Kotlin's Lambda an arity of zero, matching Function0.
     */
    public SignatureSheetFactory(ToolSheetFragment toolSheetFragment, int action) {
        super(0);
        this.action = action;
        this.dialog = toolSheetFragment;
    }

    @Override
    public final Object invoke() {
        // The return type is Object, so callers must cast the result to SignatureBinding or the
        // list, according to the action they passed.
        switch (this.action) {
            case 0:
                // With a null parent and attachToRoot false, the inflated root comes back
                // unattached, and the inflater does not apply its XML layout parameters.
                View viewInflate = this.dialog.getLayoutInflater().inflate(2131558454, null, false);
                // Root-level lookups record their id in missingId. Each nested container keeps its
                // own id variable, so every throw names the view that is absent in the container
                // where the search failed.
                int missingId = 2131361928;
                // The cast runs on the lookup result before the null check. A null passes, but a
                // view of another type throws ClassCastException instead of the missing-view
                // error.
                FrameLayout frameLayout = (FrameLayout) AdRequestCounter.findChildViewById(2131361928, viewInflate);
                if (frameLayout != null) {
                    // The root itself must be a ConstraintLayout; it is passed as both the first
                    // and the third SignatureBinding argument.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    missingId = 2131362180;
                    // From here, lookups search inside firstPanelView instead of the root. That
                    // scoping lets the three slider panels reuse the same child ids, such as the
                    // label id looked up in all three.
                    View firstPanelView = AdRequestCounter.findChildViewById(2131362180, viewInflate);
                    // A missing first panel falls out of this block to the last throw, which names
                    // it through missingId.
                    if (firstPanelView != null) {
                        // The first panel's container must be a ConstraintLayout; it becomes the
                        // root of seekBarBinding.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) firstPanelView;
                        // Tracks missing children of the first panel only. It is reused later for
                        // the second panel.
                        int panelMissingId = 2131362678;
                        TextView textView = (TextView) AdRequestCounter.findChildViewById(2131362678, firstPanelView);
                        if (textView != null) {
                            // Each step sets its id variable before the lookup, so when a lookup
                            // returns null the variable already names that view for the throw.
                            panelMissingId = 2131362771;
                            // The first and third panels share this seek bar id, while the second
                            // panel uses a different one. Changing either id in the layout must be
                            // matched here.
                            SeekBar seekBar = (SeekBar) AdRequestCounter.findChildViewById(2131362771, firstPanelView);
                            if (seekBar != null) {
                                panelMissingId = 2131362870;
                                // Checked for presence only and not kept in SeekBarBinding.
                                if (((TextView) AdRequestCounter.findChildViewById(2131362870, firstPanelView)) != null) {
                                    // The panels get the indexes 0, 1 and 2, in the order they are
                                    // bound.
                                    SeekBarBinding seekBarBinding = new SeekBarBinding(constraintLayout2, textView, seekBar, 0);
                                    // Back at root level, where a lookup failure is once more
                                    // reported through missingId.
                                    missingId = 2131362239;
                                    // The toolbar is looked up before the second panel, so a
                                    // layout that lacks both reports the toolbar.
                                    View toolbarView = AdRequestCounter.findChildViewById(2131362239, viewInflate);
                                    if (toolbarView != null) {
                                        // Tracks missing children of the toolbar view. All four
                                        // must exist before TopBarBinding is built.
                                        int toolbarMissingId = 2131362025;
                                        // The four toolbar children are checked in this order, and
                                        // the throw names the first one that is absent.
                                        View borderView = AdRequestCounter.findChildViewById(2131362025, toolbarView);
                                        if (borderView != null) {
                                            toolbarMissingId = 2131362275;
                                            // Both ImageViews are cast before their null checks,
                                            // so a child of another type with these ids throws
                                            // ClassCastException.
                                            ImageView imageView = (ImageView) AdRequestCounter.findChildViewById(2131362275, toolbarView);
                                            if (imageView != null) {
                                                toolbarMissingId = 2131362740;
                                                ImageView imageView2 = (ImageView) AdRequestCounter.findChildViewById(2131362740, toolbarView);
                                                if (imageView2 != null) {
                                                    toolbarMissingId = 2131362868;
                                                    // The text child is the last toolbar lookup and the
                                                    // fifth TopBarBinding argument.
                                                    TextView textView2 = (TextView) AdRequestCounter.findChildViewById(2131362868, toolbarView);
                                                    if (textView2 != null) {
                                                        // The toolbar root is cast to ConstraintLayout, so a
                                                        // different top-level type there throws
                                                        // ClassCastException. Arguments are positional and
                                                        // must match the TopBarBinding constructor.
                                                        TopBarBinding itemAdapter = new TopBarBinding((ConstraintLayout) toolbarView, borderView, imageView, imageView2, textView2);
                                                        // Nothing is returned until the whole chain
                                                        // succeeds, so TopBarBinding and seekBarBinding are
                                                        // dropped if any later lookup fails.
                                                        missingId = 2131362676;
                                                        View secondPanelView = AdRequestCounter.findChildViewById(2131362676, viewInflate);
                                                        if (secondPanelView != null) {
                                                            // Cast like the first panel's container; a container
                                                            // here that is not a ConstraintLayout throws
                                                            // ClassCastException.
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) secondPanelView;
                                                            // Reset for the second panel, so a failure there
                                                            // names that panel's child and not a leftover id
                                                            // from the first.
                                                            panelMissingId = 2131362678;
                                                            // Same label id as the first panel, found again
                                                            // within this panel.
                                                            TextView textView3 = (TextView) AdRequestCounter.findChildViewById(2131362678, secondPanelView);
                                                            if (textView3 != null) {
                                                                panelMissingId = 2131362770;
                                                                SeekBar seekBar2 = (SeekBar) AdRequestCounter.findChildViewById(2131362770, secondPanelView);
                                                                if (seekBar2 != null) {
                                                                    panelMissingId = 2131362870;
                                                                    if (((TextView) AdRequestCounter.findChildViewById(2131362870, secondPanelView)) != null) {
                                                                        SeekBarBinding seekBarBinding2 = new SeekBarBinding(constraintLayout3, textView3, seekBar2, 1);
                                                                        // The root-level lookups from here through the third
                                                                        // panel share one throw, reached by falling out of
                                                                        // the nested blocks.
                                                                        missingId = 2131362715;
                                                                        // Three separate RecyclerViews are required. A
                                                                        // missing one stops the binding even if the other
                                                                        // two exist.
                                                                        RecyclerView recyclerView = (RecyclerView) AdRequestCounter.findChildViewById(2131362715, viewInflate);
                                                                        if (recyclerView != null) {
                                                                            missingId = 2131362716;
                                                                            // Each RecyclerView is looked up only if the one
                                                                            // before it was found, so the error names the
                                                                            // earliest one that is missing.
                                                                            RecyclerView recyclerView2 = (RecyclerView) AdRequestCounter.findChildViewById(2131362716, viewInflate);
                                                                            if (recyclerView2 != null) {
                                                                                missingId = 2131362717;
                                                                                RecyclerView recyclerView3 = (RecyclerView) AdRequestCounter.findChildViewById(2131362717, viewInflate);
                                                                                if (recyclerView3 != null) {
                                                                                    missingId = 2131362718;
                                                                                    // Found at the root and passed as the tenth
                                                                                    // SignatureBinding argument.
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362718, viewInflate);
                                                                                    if (constraintLayout4 != null) {
                                                                                        missingId = 2131362787;
                                                                                        // The pad must be a CustomSignaturePad in the
                                                                                        // layout. A plain View with this id would fail the
                                                                                        // cast.
                                                                                        CustomSignaturePad customSignaturePad = (CustomSignaturePad) AdRequestCounter.findChildViewById(2131362787, viewInflate);
                                                                                        if (customSignaturePad != null) {
                                                                                            missingId = 2131362880;
                                                                                            // The third panel is looked up after the pad and all
                                                                                            // three RecyclerViews, although it is bound like the
                                                                                            // other two panels.
                                                                                            View thirdPanelView = AdRequestCounter.findChildViewById(2131362880, viewInflate);
                                                                                            if (thirdPanelView != null) {
                                                                                                // The third panel's container must also be a
                                                                                                // ConstraintLayout, cast before its children are
                                                                                                // searched.
                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) thirdPanelView;
                                                                                                // Separate id variable for the third panel, which
                                                                                                // supplies the slider that becomes seekBarBinding3.
                                                                                                int sizeMissingId = 2131362678;
                                                                                                // Repeats the first panel's three ids in the same
                                                                                                // order.
                                                                                                TextView textView4 = (TextView) AdRequestCounter.findChildViewById(2131362678, thirdPanelView);
                                                                                                if (textView4 != null) {
                                                                                                    sizeMissingId = 2131362771;
                                                                                                    SeekBar seekBar3 = (SeekBar) AdRequestCounter.findChildViewById(2131362771, thirdPanelView);
                                                                                                    if (seekBar3 != null) {
                                                                                                        sizeMissingId = 2131362870;
                                                                                                        if (((TextView) AdRequestCounter.findChildViewById(2131362870, thirdPanelView)) != null) {
                                                                                                            // seekBarBinding3 is the twelfth SignatureBinding
                                                                                                            // argument, placed after the pad rather than beside
                                                                                                            // the other two panel bindings.
                                                                                                            SeekBarBinding seekBarBinding3 = new SeekBarBinding(constraintLayout5, textView4, seekBar3, 2);
                                                                                                            // The last lookup, and the only one with its own
                                                                                                            // root-level throw directly below. Like every throw,
                                                                                                            // its message comes from getResourceName, which
                                                                                                            // itself throws Resources.NotFoundException for an
                                                                                                            // id the resources lack.
                                                                                                            missingId = 2131362913;
                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) AdRequestCounter.findChildViewById(2131362913, viewInflate);
                                                                                                            if (constraintLayout6 != null) {
                                                                                                                // Arguments are positional and must match the
                                                                                                                // SignatureBinding constructor. Several share a
                                                                                                                // type, so a swap would compile and bind the wrong
                                                                                                                // views.
                                                                                                                return new SignatureBinding(constraintLayout, frameLayout, constraintLayout, seekBarBinding, itemAdapter, seekBarBinding2, recyclerView, recyclerView2, recyclerView3, constraintLayout4, customSignaturePad, seekBarBinding3, constraintLayout6);
                                                                                                            }
                                                                                                            // Reached when everything else was found but the
                                                                                                            // final root-level container is absent.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Only a child of the third panel can be missing
                                                                                                // here, so sizeMissingId is resolved.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(thirdPanelView.getResources().getResourceName(sizeMissingId)));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when a root-level view looked up after the
                                                                        // second panel is absent: a RecyclerView, the
                                                                        // ConstraintLayout, the pad or the third panel.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                                                                    }
                                                                }
                                                            }
                                                            // A child of the second panel is missing.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(secondPanelView.getResources().getResourceName(panelMissingId)));
                                                        }
                                                        // The second panel itself is missing from the root.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                                                    }
                                                }
                                            }
                                        }
                                        // A child of the toolbar view is missing.
                                        throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(toolbarMissingId)));
                                    }
                                    // The toolbar view itself is missing from the root.
                                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                                }
                            }
                        }
                        // A child of the first panel is missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(firstPanelView.getResources().getResourceName(panelMissingId)));
                    }
                }
                // Root-level failure before the toolbar, so missingId names the first absent child
                // of the root.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            // Every action value other than 0 lands here. The list is a raw ArrayList of
            // ColorOption, indexed 0 to 29 in insertion order.
            default:
                // Colours offered by the picker
                ArrayList arrayList = new ArrayList();
                // The first eleven entries are packed ARGB ints. The rest are parsed from hex
                // strings, with list order kept as given.
                arrayList.add(new ColorOption(0));
                // Literal ints need no parsing, so only the hex-string entries below can fail to
                // parse.
                arrayList.add(new ColorOption(-16777216));
                arrayList.add(new ColorOption(-16776961));
                arrayList.add(new ColorOption(-65536));
                arrayList.add(new ColorOption(-16711936));
                arrayList.add(new ColorOption(-256));
                arrayList.add(new ColorOption(-65281));
                arrayList.add(new ColorOption(-16711681));
                arrayList.add(new ColorOption(-12303292));
                arrayList.add(new ColorOption(-3355444));
                // Index 10, the last int literal; the parsed strings start at index 11.
                arrayList.add(new ColorOption(-1));
                // For "#RRGGBB" input, parseColor sets alpha to FF, so "#FFA500" yields
                // 0xFFFFA500. A malformed string throws IllegalArgumentException each time this
                // branch runs.
                arrayList.add(new ColorOption(Color.parseColor("#FFA500")));
                // Each parseColor call runs on every invocation, so the strings are parsed again
                // for every list built.
                arrayList.add(new ColorOption(Color.parseColor("#800080")));
                arrayList.add(new ColorOption(Color.parseColor("#008000")));
                arrayList.add(new ColorOption(Color.parseColor("#FF00FF")));
                arrayList.add(new ColorOption(Color.parseColor("#FFD700")));
                arrayList.add(new ColorOption(Color.parseColor("#FF4500")));
                arrayList.add(new ColorOption(Color.parseColor("#808080")));
                arrayList.add(new ColorOption(Color.parseColor("#800000")));
                arrayList.add(new ColorOption(Color.parseColor("#008080")));
                arrayList.add(new ColorOption(Color.parseColor("#FF69B4")));
                arrayList.add(new ColorOption(Color.parseColor("#00FF00")));
                arrayList.add(new ColorOption(Color.parseColor("#FF6347")));
                arrayList.add(new ColorOption(Color.parseColor("#4682B4")));
                arrayList.add(new ColorOption(Color.parseColor("#2E8B57")));
                arrayList.add(new ColorOption(Color.parseColor("#9932CC")));
                arrayList.add(new ColorOption(Color.parseColor("#FF8C00")));
                arrayList.add(new ColorOption(Color.parseColor("#8A2BE2")));
                // The same string was used at an earlier index, so the list holds two entries
                // built from one string, and the count stays thirty.
                arrayList.add(new ColorOption(Color.parseColor("#FF4500")));
                // Index 29, the last entry; indexes 11 to 29 come from the nineteen parsed
                // strings.
                arrayList.add(new ColorOption(Color.parseColor("#ADFF2F")));
                // A new list is built on every call, so a caller can change its copy without
                // affecting others.
                return arrayList;
        }
    }
}
