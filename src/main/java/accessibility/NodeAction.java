package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/** AndroidX's standard accessibility actions under the names the code uses. */
public final class NodeAction {
    public static final AccessibilityActionCompat CLICK = AccessibilityActionCompat.ACTION_CLICK;
}
