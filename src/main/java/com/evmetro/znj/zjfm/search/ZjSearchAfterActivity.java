/*
 * Takes the search word from the intent, shows it and sends it as keyWord in one search request.
 * The single answer fills three adapters at once. Each adapter sits in its own list page of a
 * ViewPager, in the order albums, anchors, episodes, and the TabLayout follows the pager. The
 * result code tells the caller how the screen was left: RESULT_CLOSE for close, RESULT_CLEAR for
 * searchClose, and Android's default RESULT_CANCELED when ClickBack only finishes.
 */
package com.evmetro.znj.zjfm.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.search.bean.SearchItemInfo;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.evmetro.znj.zjfm.view.ZjPagerAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/** What the radio's search found: albums, anchors and episodes, each on its tab. */
public class ZjSearchAfterActivity extends BaseActivity<Object> {

    /**
     * Built on RESULT_FIRST_USER so they cannot collide with RESULT_OK or RESULT_CANCELED.
     */
    public static final int RESULT_CLOSE = RESULT_FIRST_USER;
    public static final int RESULT_CLEAR = RESULT_FIRST_USER + 1;

    TabLayout mTab;
    ViewPager mViewPager;
    TextView mSearchBg;

    private final ZjItemAdapter<ZjChoiceItem> mAlbums = new ZjItemAdapter<>(ZjChoiceItem::getName,
            ZjChoiceItem::getDesc, ZjChoiceItem::getLogo);
    private final ZjItemAdapter<ZjZhuBoItem> mAnchors = new ZjItemAdapter<>(ZjZhuBoItem::getName,
            ZjZhuBoItem::getDesc, ZjZhuBoItem::getLogo);
    private final ZjItemAdapter<ZjEpisodeItem> mPrograms = new ZjItemAdapter<>(ZjEpisodeItem::getEpisodeName,
            ZjEpisodeItem::getEpisodeTime, null);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_search_after);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String word = getIntent().getStringExtra(Constants.IntentKey.KEY_STRING);
        mSearchBg.setText(word);
        // The titles array must list its tabs in this same page order.
        mViewPager.setAdapter(new ZjPagerAdapter(Arrays.asList(
                ZjUi.list(this, mAlbums.onClick(item -> ZjAlbumActivity.start(this, item.getId()))),
                ZjUi.list(this, mAnchors.onClick(item -> ZjAnchorDetailActivity.start(this, item.getId()))),
                ZjUi.list(this, mPrograms.onClick(item -> ZjRadioPlayManager.getInstance()
                        .startNewAudio(item, mPrograms.getData().indexOf(item))))),
                getResources().getStringArray(R.array.zjfm_search_tabs)));
        mTab.setupWithViewPager(mViewPager);
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", word);
        // One answer fills all three tabs together, and they stay empty until it arrives.
        ZjUi.<SearchItemInfo>load(mDisposables, ZjUi.api().getSearchResult(params), info -> {
            mAlbums.setNewData(info.getAlbums());
            mAnchors.setNewData(info.getAnchors());
            mPrograms.setNewData(info.getPrograms());
        });
    }

    public void ClickBack() {
        finish();
    }

    public void close() {
        setResult(RESULT_CLOSE);
        finish();
    }

    public void searchClose() {
        setResult(RESULT_CLEAR);
        finish();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
