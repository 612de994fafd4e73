/*
 * Wires each child of the tab bar to selectTab with its index and opens the news tab at start.
 * selectTab marks only the chosen button as selected and tells the FM play cover whether FM is
 * current. It then hides every fragment and shows the one found by tag "tab" plus the index,
 * creating and adding it on first use. Tab screens are therefore created lazily and kept hidden
 * rather than destroyed. onNewIntent can switch straight to the local-life tab.
 */
package com.evmetro.znj.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.news.HotNewsFragment;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.main.ui.fragment.CommunityFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.view.ZjTabRadioPlayView;

/**
 * The launcher: the bottom tab bar (its buttons at the Constants.TAB_INDEX_* positions) and the
 * container that shows the chosen tab's screen.
 */
public class MainActivity extends AppCompatActivity {

    private ViewGroup mTabBar;
    /**
     * Stays -1 until the first selectTab call in onCreate.
     */
    private int mCurrentTab = -1;
    /** The spinning cover over the FM tab button while the radio plays. */
    private ZjTabRadioPlayView mTabRadioPlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabBar = findViewById(R.id.main_tab_bar);
        mTabRadioPlayView = findViewById(R.id.main_tab_radio_play);
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            final int index = i;
            // index is a final copy of i, which the lambda can capture in its place.
            mTabBar.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        selectTab(Constants.TAB_INDEX_NEWS);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void selectTab(int index) {
        mCurrentTab = index;
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            mTabBar.getChildAt(i).setSelected(i == index);
        }
        // It fills the FM button already, so no width is given to centre it by.
        mTabRadioPlayView.setCurTabIsZjfm(index == Constants.TAB_INDEX_FM, 0);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every added fragment is hidden first, so at most one tab shows after the commit.
        for (Fragment shown : manager.getFragments()) {
            transaction.hide(shown);
        }
        // The tag, for example "tab2" for index 2, is how the tab's fragment is found again on
        // later visits, including fragments the manager restored.
        String tag = "tab" + index;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = createTabFragment(index);
            // For a tab with no screen, nothing is added and the container stays empty, with every
            // fragment hidden.
            if (fragment != null) {
                transaction.add(R.id.main_container, fragment, tag);
            }
        }
        // Committing now applies the change before selectTab returns. Allowing state loss lets it
        // also run from onNewIntent after state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /** The screen of a tab, or null for a tab the project has no screen for. */
    private Fragment createTabFragment(int index) {
        if (index == Constants.TAB_INDEX_NEWS) {
            return new HotNewsFragment();
        }
        if (index == Constants.TAB_INDEX_MINE) {
            return new UserInfoFragment();
        }
        if (index == Constants.TAB_INDEX_FM) {
            return new com.evmetro.znj.zjfm.home.ZjHomeFragment();
        }
        if (index == Constants.TAB_INDEX_LOCALLIFE) {
            return new LocalLifeFragment();
        }
        if (index == Constants.TAB_INDEX_COMMUNITY) {
            return new CommunityFragment();
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without this flag leaves the current tab as it is.
        if (intent.getBooleanExtra(Constants.IntentKey.KEY_TO_LOCAL_LIFE, false)) {
            selectTab(Constants.TAB_INDEX_LOCALLIFE);
        }
    }
}
