/*
 * Bridges ExploreByTouchHelper's two abstract callbacks to subclass versions with looser types:
 * ids are gathered into a raw ArrayList and then copied into the framework's list, and nodes are
 * handed over wrapped in a NodeInfoWrapper. Hit testing always returns INVALID_ID and actions
 * always return false, so touch exploration finds no virtual view and handles no action.
 */
package touch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import accessibility.NodeInfoWrapper;

/**
 * AndroidX's ExploreByTouchHelper with the two callbacks taking the types the subclasses use: the
 * ids land in an ArrayList, and the node comes wrapped. The subclasses define no hit test and no
 * actions, so a point finds no virtual view and no action is performed.
 */
public abstract class VirtualViewTouchHelper extends ExploreByTouchHelper {
    public VirtualViewTouchHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViews(ArrayList list);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper wrapper);

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList<Object> list = new ArrayList<>();
        getVisibleVirtualViews(list);
        for (Object id : list) {
            // Each entry is cast to Integer, so any other type a subclass adds throws
            // ClassCastException here.
            virtualViewIds.add((Integer) id);
        }
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // The wrapper gets the platform node from unwrap(), not the compat object.
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfoWrapper(node.unwrap()));
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
