/*
 * Exposes TabLayout under the pager-strip name. setViewPager passes the pager to
 * setupWithViewPager, which makes one tab per page, titled by the adapter's page titles.
 */
package com.evmetro.znj.broadcast.radio.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A tab per page of a ViewPager. */
public class PagerSlidingTabStrip extends TabLayout {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        setupWithViewPager(pager);
    }
}
