/*
 * Supplies the pager with a new PageViewFragment for each page position. The zero-based position
 * goes in the "pageNum" argument, and fragment arguments are kept when the fragment is recreated.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment of the page on screen is resumed.
 */
package app.pdf.pageview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** Gives PDSViewPager one PageViewFragment per page, told its page by the "pageNum" argument. */
public final class PdfPageAdapter extends FragmentStatePagerAdapter {
    public final int pageCount;

    public PdfPageAdapter(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        PageViewFragment fragment = new PageViewFragment();
        Bundle args = new Bundle();
        args.putInt("pageNum", position);
        fragment.setArguments(args);
        return fragment;
    }
}
