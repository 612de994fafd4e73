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
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import java.util.List;

/**
 * The radio stations by category (R.array.radio_fm_categories, through Navigation/navigation), a
 * tab and page each; a tap on a station plays it. One arrow opens the list of all categories over
 * the pages, the other closes it. A page that fails to load shows the error page, whose tap loads
 * the pages again.
 */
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

    private String[] mCategories;
    private String[] mNames;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_gb_all_fm_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategories = getResources().getStringArray(R.array.radio_fm_categories);
        mNames = getResources().getStringArray(R.array.radio_fm_category_names);
        for (int i = 0; i < mNames.length; i++) {
            final int position = i;
            TextView name = (TextView) getLayoutInflater().inflate(R.layout.radio_item_category, mLlShowPullUp, false);
            name.setText(mNames[i]);
            name.setOnClickListener(v -> {
                mPager.setCurrentItem(position);
                showAllCategories(false);
            });
            mLlShowPullUp.addView(name);
        }
        mErrorView.setOnClickListener(v -> showPages());
        showPages();
    }

    private void showPages() {
        mErrorView.setVisibility(View.GONE);
        mLayoutNormal.setVisibility(View.VISIBLE);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCategories.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mNames[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                list.setAdapter(stations(mCategories[position]));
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

    /** The stations of the category, loading. */
    private ZjRadioDlgPlayItemAdapter<ZjNaviItem> stations(String category) {
        ZjRadioDlgPlayItemAdapter<ZjNaviItem> adapter = new ZjRadioDlgPlayItemAdapter<>();
        adapter.setOnItemClickListener((a, view, index) -> {
            adapter.setSelectPlayId(adapter.getItem(index).getAudioPlayId());
            ZjRadioPlayManager.getInstance().startNewAudio(adapter.getItem(index), index);
        });
        RadioApi.getStations(category).subscribeWith(new SimpleDisposableObserver<List<ZjNaviItem>>() {
            @Override
            public void onNext(List<ZjNaviItem> stations) {
                adapter.setNewData(stations);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mLayoutNormal.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
            }
        });
        return adapter;
    }

    private void showAllCategories(boolean show) {
        mLlShowPullUp.setVisibility(show ? View.VISIBLE : View.GONE);
        mBgView.setVisibility(show ? View.VISIBLE : View.GONE);
        mLlShowPullDown.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        showAllCategories(view.getId() == R.id.iv_pull_down);
    }
}
