// Stand-in for overscroll-decor (me.everything:overscroll-decor-android), which no registry serves here.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Tells whether a view pager is on its first or last page. */
public class ViewPagerOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final ViewPager viewPager;

    public ViewPagerOverScrollDecorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override public View getView() {
        return viewPager;
    }

    @Override public boolean isInAbsoluteStart() {
        return viewPager.getCurrentItem() == 0;
    }

    @Override public boolean isInAbsoluteEnd() {
        return viewPager.getAdapter() == null || viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1;
    }
}
