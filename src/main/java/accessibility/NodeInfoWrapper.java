/*
 * Builds the compat view from the same platform node it stores in node, so callers can reach the
 * raw AccessibilityNodeInfo directly without unwrapping the compat object.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's AccessibilityNodeInfoCompat, with the platform node it wraps as a field. */
public final class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo node;

    @SuppressWarnings("deprecation")
    public NodeInfoWrapper(AccessibilityNodeInfo node) {
        super(node);
        this.node = node;
    }
}
