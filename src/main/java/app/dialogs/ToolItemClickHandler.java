/*
 * Turns a tap on a tool row into a change on the signature sheet: each call logs the option, then
 * shows one panel, toggles the pad between drawing and erasing, or clears the pad. All the state
 * it touches lives in the fragment's binding: five panels (the eraser size, brush size and opacity
 * panels, and the signature and background colour lists) and the signature pad. It shares that
 * state with the fragment and with the BrushSizeChangeListener that the two size branches install.
 * The tapped row is written only when eraser mode toggles. Because it changes views, it must be
 * invoked on the main thread.
 */
package app.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevio.tech.pdfeditor.presentation.views.CustomSignaturePad;

import binding.CardBinding;
import tools.ToolOption;
import utils.ViewUtils;
import app.font.typeface.ThumbItemHolder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a tap on a tool row. Each option either leaves exactly one panel visible and hides the
 * rest, or acts on the signature pad itself.
 */
public final class ToolItemClickHandler extends Lambda implements Function3 {
    /**
     * Typed as Object and cast on each invoke, so a wrong type fails only at the first tap, not at
     * construction; the handler keeps the fragment, and through it the binding, reachable for as
     * long as the handler itself is referenced.
     */
    public final Object fragment;

    /**
     * fragment must be a ToolSheetFragment, because invoke() casts it on every call and throws
     * ClassCastException otherwise.
     */
    public ToolItemClickHandler(Object fragment) {
        // Declares arity three to Kotlin's Lambda base, matching invoke's option, holder and icon
        // arguments.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object option, Object holder, Object icon) {
        // Every path returns this Unit, the default branch included, so Kotlin callers always
        // receive Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The casts run before the null checks: an argument of the wrong type throws
        // ClassCastException, and a null icon throws NullPointerException at the unboxing below
        // before any check runs.
        ToolOption toolOption = (ToolOption) option;
        ThumbItemHolder viewHolder = (ThumbItemHolder) holder;
        // iconRes is read only in the eraser toggle, and only when leaving eraser mode; every
        // other branch ignores it.
        int iconRes = ((Number) icon).intValue();
        // A null option or holder passes the casts and is rejected here, before anything is logged
        // or any view changes.
        Intrinsics.checkNotNullParameter(toolOption, "selectedOption");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ToolSheetFragment toolSheetFragment = (ToolSheetFragment) this.fragment;
        // Logged before the switch, so every tap is recorded, even one that lands in the default
        // branch and changes nothing.
        ViewUtils.logEvent(toolSheetFragment, toolOption.toString(), null);
        // Branches on the enum constant's declared position, so reordering ToolOption constants
        // changes which branch each option runs.
        switch (toolOption.ordinal()) {
            // Toggles between drawing and erasing. All five panels are hidden first, so no size or
            // color panel stays open across the switch.
            case 0:
                View view = toolSheetFragment.getBinding().eraserSizePanel.root;
                // Each checkNotNullExpressionValue throws if the binding yields null for that
                // view; a throw part-way leaves earlier views already hidden, since no branch
                // undoes its steps.
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                view.setVisibility(View.GONE);
                View view2 = toolSheetFragment.getBinding().opacityPanel.root;
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                view2.setVisibility(View.GONE);
                View view3 = toolSheetFragment.getBinding().signatureColorView;
                Intrinsics.checkNotNullExpressionValue(view3, "recyclerViewSignatureColor");
                view3.setVisibility(View.GONE);
                View view4 = toolSheetFragment.getBinding().backgroundColorView;
                Intrinsics.checkNotNullExpressionValue(view4, "recyclerViewBackGroundColor");
                view4.setVisibility(View.GONE);
                View view5 = toolSheetFragment.getBinding().brushSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view5, "getRoot(...)");
                view5.setVisibility(View.GONE);
                // Every toggle logs this event and then a second one naming the mode the pad is
                // entering.
                ViewUtils.logEvent(toolSheetFragment, "toggled", null);
                // The label names the mode the next tap switches to: "Eraser" after leaving eraser
                // mode, "Draw" after entering it.
                if (toolSheetFragment.getBinding().signaturePad.eraserMode) {
                    // Example: with eraserMode true, the row reads Eraser with the caller's icon
                    // and the pad leaves eraser mode; the next tap reads false, shows Draw with
                    // the fixed icon and sets the flag back to true.
                    CardBinding thumbBinding = viewHolder.binding;
                    ((TextView) thumbBinding.label).setText("Eraser");
                    // Glide treats an Integer argument as a resource id, so the caller's int must
                    // be one.
                    Glide.with(toolSheetFragment.requireContext()).load(Integer.valueOf(iconRes)).into((ImageView) thumbBinding.icon);
                    ViewUtils.logEvent(toolSheetFragment, "falseToogleEraser", null);
                    // The flag is flipped last, after the row is updated, so the branch taken
                    // always depends on the value read before this tap.
                    toolSheetFragment.getBinding().signaturePad.eraserMode = false;
                } else {
                    CardBinding thumbBinding2 = viewHolder.binding;
                    ((TextView) thumbBinding2.label).setText("Draw");
                    // This branch uses a fixed value rather than the caller's, so the icon differs
                    // between the two modes.
                    Glide.with(toolSheetFragment.requireContext()).load(Integer.valueOf(2131231083)).into((ImageView) thumbBinding2.icon);
                    ViewUtils.logEvent(toolSheetFragment, "trueToogleEraser", null);
                    toolSheetFragment.getBinding().signaturePad.eraserMode = true;
                }
                return unit;
            // After this branch the background color list is the only visible panel.
            case 1:
                // Hiding before showing is not needed for the result: all five visibility changes
                // land before the next layout pass, so only each view's final state matters.
                View view6 = toolSheetFragment.getBinding().brushSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view6, "getRoot(...)");
                view6.setVisibility(View.GONE);
                View view7 = toolSheetFragment.getBinding().eraserSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view7, "getRoot(...)");
                view7.setVisibility(View.GONE);
                View view8 = toolSheetFragment.getBinding().opacityPanel.root;
                Intrinsics.checkNotNullExpressionValue(view8, "getRoot(...)");
                view8.setVisibility(View.GONE);
                View view9 = toolSheetFragment.getBinding().signatureColorView;
                Intrinsics.checkNotNullExpressionValue(view9, "recyclerViewSignatureColor");
                view9.setVisibility(View.GONE);
                View view10 = toolSheetFragment.getBinding().backgroundColorView;
                Intrinsics.checkNotNullExpressionValue(view10, "recyclerViewBackGroundColor");
                // Set to VISIBLE here and to GONE in every other branch, so a second tap on this
                // option leaves the list shown rather than hiding it.
                view10.setVisibility(View.VISIBLE);
                return unit;
            // After this branch the signature color list is the only visible panel.
            case 2:
                View view11 = toolSheetFragment.getBinding().eraserSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view11, "getRoot(...)");
                view11.setVisibility(View.GONE);
                View view12 = toolSheetFragment.getBinding().signatureColorView;
                Intrinsics.checkNotNullExpressionValue(view12, "recyclerViewSignatureColor");
                // Set to VISIBLE in the middle of the sequence; the position does not matter,
                // because the branch sets all five views.
                view12.setVisibility(View.VISIBLE);
                View view13 = toolSheetFragment.getBinding().opacityPanel.root;
                Intrinsics.checkNotNullExpressionValue(view13, "getRoot(...)");
                view13.setVisibility(View.GONE);
                View view14 = toolSheetFragment.getBinding().brushSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view14, "getRoot(...)");
                view14.setVisibility(View.GONE);
                View view15 = toolSheetFragment.getBinding().backgroundColorView;
                Intrinsics.checkNotNullExpressionValue(view15, "recyclerViewBackGroundColor");
                view15.setVisibility(View.GONE);
                return unit;
            // After this branch the eraser size panel is the only visible panel.
            case 3:
                View view16 = toolSheetFragment.getBinding().brushSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view16, "getRoot(...)");
                view16.setVisibility(View.GONE);
                View view17 = toolSheetFragment.getBinding().opacityPanel.root;
                Intrinsics.checkNotNullExpressionValue(view17, "getRoot(...)");
                view17.setVisibility(View.GONE);
                View view18 = toolSheetFragment.getBinding().eraserSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view18, "getRoot(...)");
                view18.setVisibility(View.VISIBLE);
                View view19 = toolSheetFragment.getBinding().signatureColorView;
                Intrinsics.checkNotNullExpressionValue(view19, "recyclerViewSignatureColor");
                view19.setVisibility(View.GONE);
                View view20 = toolSheetFragment.getBinding().backgroundColorView;
                Intrinsics.checkNotNullExpressionValue(view20, "recyclerViewBackGroundColor");
                view20.setVisibility(View.GONE);
                // Each tap installs a fresh listener, replacing any earlier one. It is the same
                // class the brush panel uses, built with 1 instead of 0.
                toolSheetFragment.getBinding().eraserSizePanel.seekBar.setOnSeekBarChangeListener(new BrushSizeChangeListener(toolSheetFragment, 1));
                return unit;
            // After this branch the brush size panel is the only visible panel.
            case 4:
                // Mirrors the eraser size branch with the brush and eraser panels swapped.
                View view21 = toolSheetFragment.getBinding().eraserSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view21, "getRoot(...)");
                view21.setVisibility(View.GONE);
                View view22 = toolSheetFragment.getBinding().opacityPanel.root;
                Intrinsics.checkNotNullExpressionValue(view22, "getRoot(...)");
                view22.setVisibility(View.GONE);
                View view23 = toolSheetFragment.getBinding().brushSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view23, "getRoot(...)");
                view23.setVisibility(View.VISIBLE);
                View view24 = toolSheetFragment.getBinding().signatureColorView;
                Intrinsics.checkNotNullExpressionValue(view24, "recyclerViewSignatureColor");
                view24.setVisibility(View.GONE);
                View view25 = toolSheetFragment.getBinding().backgroundColorView;
                Intrinsics.checkNotNullExpressionValue(view25, "recyclerViewBackGroundColor");
                view25.setVisibility(View.GONE);
                // Like the eraser branch, this installs a new BrushSizeChangeListener on each tap,
                // replacing the previous one on this seek bar; the two differ in the int passed
                // and the seek bar they are attached to.
                toolSheetFragment.getBinding().brushSizePanel.seekBar.setOnSeekBarChangeListener(new BrushSizeChangeListener(toolSheetFragment, 0));
                return unit;
            // Empties all five stroke lists and the in-progress path, removes the background and
            // hides every panel.
            case 5:
                CustomSignaturePad customSignaturePad = toolSheetFragment.getBinding().signaturePad;
                // undoneStrokes is emptied too, so no stroke from before the clear stays in any of
                // the pad's lists; eraserMode is left as it was, so the pad keeps its current
                // mode.
                customSignaturePad.completedPaths.clear();
                customSignaturePad.completedPaints.clear();
                customSignaturePad.eraserStrokes.clear();
                customSignaturePad.eraserStarts.clear();
                customSignaturePad.undoneStrokes.clear();
                // reset() drops any stroke still being drawn, and setBackground(null) removes any
                // background drawable set on the pad view.
                customSignaturePad.currentPath.reset();
                customSignaturePad.setBackground(null);
                // Requests a redraw so the emptied pad is shown at once instead of after the next
                // touch.
                customSignaturePad.invalidate();
                // The panels are hidden after the pad is cleared, and the tapped row's label and
                // icon are left unchanged.
                View view26 = toolSheetFragment.getBinding().eraserSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view26, "getRoot(...)");
                view26.setVisibility(View.GONE);
                View view27 = toolSheetFragment.getBinding().signatureColorView;
                Intrinsics.checkNotNullExpressionValue(view27, "recyclerViewSignatureColor");
                view27.setVisibility(View.GONE);
                View view28 = toolSheetFragment.getBinding().backgroundColorView;
                Intrinsics.checkNotNullExpressionValue(view28, "recyclerViewBackGroundColor");
                view28.setVisibility(View.GONE);
                View view29 = toolSheetFragment.getBinding().opacityPanel.root;
                Intrinsics.checkNotNullExpressionValue(view29, "getRoot(...)");
                view29.setVisibility(View.GONE);
                View view30 = toolSheetFragment.getBinding().brushSizePanel.root;
                Intrinsics.checkNotNullExpressionValue(view30, "getRoot(...)");
                view30.setVisibility(View.GONE);
                return unit;
            // Any other option does nothing, not even hide panels. The opacity panel is hidden by
            // every branch and never shown here.
            default:
                return unit;
        }
    }
}
