// Stand-in for the card drawer layout library's CardDrawerLayout (not served by any registry
// here): a DrawerLayout that, while a drawer slides open, scales the content view, rounds its
// corners and lifts it, with the members this app calls.
package com.rupins.drawercardbehaviour;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

public class CardDrawerLayout extends DrawerLayout {
    private final HashMap<Integer, float[]> settings = new HashMap<>();

    public CardDrawerLayout(Context context) {
        this(context, null);
    }

    public CardDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                float[] setting = settings.get(absolute(((LayoutParams) drawerView.getLayoutParams()).gravity));
                View content = getChildAt(0);
                if (setting == null || content == drawerView) {
                    return;
                }
                float scale = 1 - (1 - setting[0]) * slideOffset;
                content.setScaleX(scale);
                content.setScaleY(scale);
                content.setElevation(setting[2] * slideOffset);
                float radius = setting[1] * slideOffset;
                content.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                content.setClipToOutline(radius > 0);
            }
        });
    }

    /** Scale of the content while the drawer at gravity is open; the scrim goes away. */
    public void setViewScale(int gravity, float percentage) {
        setting(gravity)[0] = percentage;
        setScrimColor(Color.TRANSPARENT);
        setDrawerElevation(0);
    }

    /** Corner radius of the content while the drawer at gravity is open. */
    public void setRadius(int gravity, float radius) {
        setting(gravity)[1] = radius;
    }

    /** Elevation of the content while the drawer at gravity is open; the scrim goes away. */
    public void setViewElevation(int gravity, float elevation) {
        setting(gravity)[2] = elevation;
        setScrimColor(Color.TRANSPARENT);
        setDrawerElevation(0);
    }

    private float[] setting(int gravity) {
        float[] setting = settings.get(absolute(gravity));
        if (setting == null) {
            setting = new float[] {1, 0, 0};
            settings.put(absolute(gravity), setting);
        }
        return setting;
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
