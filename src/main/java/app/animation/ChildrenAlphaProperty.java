/*
 * An animatable alpha for all children of a ViewGroup at once: the last value set is kept in a
 * view tag so get can report it, and set writes it to each child present at that moment.
 */
package app.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.talrevio.tech.pdfeditor.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty childrenAlphaProperty = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override
    public final Object get(Object viewGroup) {
        ViewGroup target = (ViewGroup) viewGroup;
        Float childrenAlpha = (Float) target.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group that was never set reports full opacity, 1.0.
        return childrenAlpha == null ? Float.valueOf(1.0f) : childrenAlpha;
    }

    @Override
    public final void set(Object viewGroup, Object object) {
        ViewGroup target = (ViewGroup) viewGroup;
        float value = ((Number) ((Float) object)).floatValue();
        target.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(value));
        int childCount = target.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = target.getChildAt(i);
            // Only children present now are changed; views added later keep their own alpha.
            childView.setAlpha(value);
        }
    }

    public ChildrenAlphaProperty(Class type, String name) {
        super(type, name);
    }
}
