/*
 * Starts MainActivity as the launcher does and checks its tab bar: five tabs, the news tab
 * selected first, and the selection moving when another tab is clicked. A second test checks that
 * the radio home shows only one child of its pages group.
 */
package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.FmTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The news tab loads its list: from the server replacement. */
    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void launcherShowsTheTabsAndSwitchesBetweenThem() {
        // An ACTION_MAIN intent with the launcher category, as a start from the home screen sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup tabBar = activity.findViewById(R.id.main_tab_bar);

        assertEquals(5, tabBar.getChildCount());
        assertEquals(Constants.TAB_INDEX_NEWS, activity.getCurrentTab());
        assertTrue(tabBar.getChildAt(Constants.TAB_INDEX_NEWS).isSelected());
        // The FM tab sits at TAB_INDEX_FM in the bar's child order.
        assertEquals(R.id.main_tab_fm, tabBar.getChildAt(Constants.TAB_INDEX_FM).getId());

        // Clicking a tab makes it the current tab and moves the selected state off the previous
        // one.
        tabBar.getChildAt(Constants.TAB_INDEX_MINE).performClick();
        assertEquals(Constants.TAB_INDEX_MINE, activity.getCurrentTab());
        assertTrue(tabBar.getChildAt(Constants.TAB_INDEX_MINE).isSelected());
        assertFalse(tabBar.getChildAt(Constants.TAB_INDEX_NEWS).isSelected());
    }

    @Test
    public void fmTabShowsTheRadioHomesPagesOneAtATime() {
        // The pages group from FmTestSupport.home(1) must show child 1 and hide children 0 and 2.
        ViewGroup pages = FmTestSupport.home(1).findViewById(R.id.zjfm_home_pages);
        assertTrue(pages.getChildAt(1).isShown());
        assertFalse(pages.getChildAt(0).isShown() || pages.getChildAt(2).isShown());
    }
}
