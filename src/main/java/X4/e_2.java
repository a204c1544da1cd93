package X4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** PDSViewPager's name for androidx ViewPager. */
public class e_2 extends ViewPager {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
