/*
 * Exposes a Chip to accessibility services as virtual views, with id 0 for the chip itself and id
 * 1 for its close icon. getVisibleVirtualViews decides which ids exist.
 * onPopulateNodeForVirtualView then fills each node: the close icon gets a label, touch bounds, a
 * click action and the chip's enabled state. Private chip members are read through PrivateMembers.
 */
package app.chip;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import accessibility.NodeInfoWrapper;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

import app.reflect.PrivateMembers;

import touch.VirtualViewTouchHelper;

public final class ChipAccessibilityHelper
extends VirtualViewTouchHelper {
    public final Chip chip;

    /**
     * The base helper is attached to hostChip, while every read in this class goes through chip.
     */
    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        int closeIconShown = 0;
        // Id 0 is reported every time, whether or not the close icon qualifies.
        list.add(Integer.valueOf(0));
        Rect emptyBounds = new Rect();
        Chip chip = this.chip;
        boolean hasCloseIcon = chip.getCloseIcon() != null;
        if (!hasCloseIcon) return;
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
            closeIconShown = 1;
        }
        if (closeIconShown == 0) return;
        // The close icon becomes its own virtual view only when three things hold: the chip has a
        // close icon, the drawable reports it visible, and a close-icon click listener is set. An
        // icon with nothing to activate is therefore not offered.
        if (PrivateMembers.get(chip, "onCloseIconClickListener") == null) return;
        list.add(Integer.valueOf(1));
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper wrapper) {
        AccessibilityNodeInfo node = wrapper.node;
        // Any id other than 1, including 0, gets an empty description and empty bounds.
        if (virtualViewId != 1) {
            node.setContentDescription("");
            node.setBoundsInParent(new Rect());
            return;
        }
        Chip chip = this.chip;
        CharSequence description = chip.getCloseIconContentDescription();
        if (description != null) {
            node.setContentDescription(description);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            int resId = 2132017430;
            // With no chip text, an empty string is substituted into the format resource, and
            // trim() strips any surrounding whitespace the result keeps.
            text = TextUtils.isEmpty(text) ? "" : text;
            String label = context.getString(resId, text);
            node.setContentDescription(label.trim());
        }
        // The node's bounds come from the chip's close-icon touch rectangle, so they match the
        // area that receives taps.
        Rect closeIconBounds = (Rect) PrivateMembers.call(chip, "getCloseIconTouchBoundsInt");
        node.setBoundsInParent(closeIconBounds);
        wrapper.addAction(AccessibilityActionCompat.ACTION_CLICK);
        node.setEnabled(chip.isEnabled());
    }
}
