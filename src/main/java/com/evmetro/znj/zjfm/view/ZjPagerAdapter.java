/*
 * Serves a fixed list of ready-made views to a ViewPager. Each page's view is added to the
 * container when shown, used as its own key and removed when destroyed, so the caller owns and
 * keeps the views. titles is read by position and needs an entry for every page whose title is
 * asked.
 */
package com.evmetro.znj.zjfm.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Pages that are plain views, with their tab titles. */
public class ZjPagerAdapter extends PagerAdapter {

    private final List<View> mPages;
    private final String[] mTitles;

    public ZjPagerAdapter(List<View> pages, String... titles) {
        mPages = pages;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mPages.get(position));
        return mPages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
