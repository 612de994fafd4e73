/*
 * Builds a paged station browser from two string arrays, one of category keys and one of display
 * names. The arrays are read index by index, so both must list the same categories in the same
 * order. Each page is a list whose own adapter fetches that category's stations and starts
 * playback on a tap. The tab strip follows the pager, and a category panel of the same names lets
 * the user jump to any page; choosing one closes the panel.
 */
package com.evmetro.znj.broadcast.radio;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

/** The radio stations, a tab and page per category; an arrow opens or closes the list of all. */
public class GbAllFmListActivity extends BaseActivity<Object> {

    PagerSlidingTabStrip mSlidingTabStrip;
    ViewPager mPager;
    LinearLayout mLlShowPullDown;
    LinearLayout mLlShowPullUp;
    View mBgView;
    FmNavTopBar mFmNavTopBar;
    LinearLayout mLayoutNormal;
    ErrorView mErrorView;
    ImageView mIvPullDown;
    ImageView mIvPullUp;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_gb_all_fm_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] categories = getResources().getStringArray(R.array.radio_fm_categories);
        String[] names = getResources().getStringArray(R.array.radio_fm_category_names);
        // Each category gets one clickable name in the panel. The loop copies i into position
        // because the lambda needs a final value and i keeps changing.
        for (int i = 0; i < names.length; i++) {
            final int position = i;
            TextView name = new TextView(this);
            name.setText(names[i]);
            name.setOnClickListener(v -> {
                mPager.setCurrentItem(position);
                showAllCategories(false);
            });
            mLlShowPullUp.addView(name);
        }
        // Pages are plain views. instantiateItem adds a new list to the container and returns it
        // as its key, isViewFromObject matches by identity, and destroyItem removes it. A page
        // created again fetches its stations again.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows categories while the titles come from names, another
                // reason the arrays must align.
                return categories.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return names[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                list.setAdapter(stations(categories[position]));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mSlidingTabStrip.setViewPager(mPager);
    }

    /**
     * Each call makes a fresh adapter for one category. A tap marks the station as selected in
     * that adapter and hands it, with its index in the list, to the shared play manager.
     */
    private ZjRadioDlgPlayItemAdapter<ZjNaviItem> stations(String category) {
        ZjRadioDlgPlayItemAdapter<ZjNaviItem> adapter = new ZjRadioDlgPlayItemAdapter<>();
        adapter.setOnItemClickListener((a, view, index) -> {
            adapter.setSelectPlayId(adapter.getItem(index).getAudioPlayId());
            ZjRadioPlayManager.getInstance().startNewAudio(adapter.getItem(index), index);
        });
        // setNewData is the consumer given for the fetched stations, so each answer replaces the
        // page's list.
        RadioApi.on(this, RadioApi.getStations(category), adapter::setNewData);
        return adapter;
    }

    /**
     * true shows the panel and the dimming background and hides the pull-down row; false does the
     * reverse. After each call, exactly one of panel and row is visible.
     */
    private void showAllCategories(boolean show) {
        mLlShowPullUp.setVisibility(show ? View.VISIBLE : View.GONE);
        mBgView.setVisibility(show ? View.VISIBLE : View.GONE);
        mLlShowPullDown.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        // Only the pull-down arrow opens the panel. Any other view routed here closes it.
        showAllCategories(view.getId() == R.id.iv_pull_down);
    }
}
