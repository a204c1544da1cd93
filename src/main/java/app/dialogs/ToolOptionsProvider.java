/*
 * Supplies the drawing tool options on demand. Each call to invoke builds a new four-entry list:
 * Background, Thickness, Color, then Reset All. Callers reach it through the shared instance.
 */
package app.dialogs;

import model.LabeledImage;
import tools.ToolOption;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the fixed tool list. Each entry pairs a label, a numeric id and the ToolOption that
 * ToolItemClickHandler switches on.
 */
public final class ToolOptionsProvider extends Lambda implements Function0 {
    /**
     * Built with arity 0, which matches Function0's no-argument invoke.
     */
    public static final ToolOptionsProvider instance = new ToolOptionsProvider(0);

    @Override
    public final Object invoke() {
        // listOf makes a new list and new entries on every call, so changing one caller's list
        // does not affect another's.
        return CollectionsKt.listOf(new LabeledImage[]{
                new LabeledImage(
                        "Background",
                        2131230986,
                        ToolOption.BACKGROUND
                ),
                new LabeledImage(
                        "Thickness",
                        2131231333,
                        ToolOption.THICKNESS
                ),
                new LabeledImage(
                        "Color",
                        2131231001,
                        ToolOption.COLOR
                ),
                new LabeledImage(
                        "Reset All",
                        2131231323,
                        ToolOption.RESET
                )
        });
    }

    /**
     * The value is passed to Lambda as the arity; the shared instance passes 0.
     */
    public ToolOptionsProvider(int i) {
        super(i);
    }
}
