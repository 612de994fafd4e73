/*
 * Binds its views once inflated, titles two strips from the zjfm_radio_strips array and attaches
 * their adapters, whose clicks open a city station, an album or an anchor. refresh must come after
 * inflation, and it starts four independent loads through ZjUi.load. Each load fills its own views
 * when its answer arrives, so the loads can finish in any order. All loads share mDisposables,
 * which is cleared on detach. clickMoreHeadLine instead hands a fresh headline call to
 * ZjUi.showList.
 */
package com.evmetro.znj.zjfm.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.custom.ZjRadioTopPlayer;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.StripView;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The head of the radio home's radio page: the headlines, the city stations with their player,
 * albums and anchors. Nothing asks for its topics and activities.
 */
public class HomeRadioHeadView extends LinearLayout {

    StripView svListen;
    StripView svTopic;
    StripView svQualityContent;
    StripView svNewestActivity;
    ZjAdBanner bannerRadio;
    RecyclerView rvRecommentAnchor;
    TextBannerView tvHeadLine;
    LinearLayout layout_recomment_anchor;
    TextView recommendTitle;
    FrameLayout layout_bc_top;

    public static final String NAVI_CITY = "city";
    /**
     * Recommended anchors are asked for as page 1 with 3 items.
     */
    private static final int SIZE = 3;

    /**
     * Held as a field so refresh can swap in new data; its click handler is added in
     * onFinishInflate.
     */
    private final ZjItemAdapter<ZjZhuBoItem> mAnchors = new ZjItemAdapter<>(ZjZhuBoItem::getName,
            ZjZhuBoItem::getDesc, ZjZhuBoItem::getLogo);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomeRadioHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The array needs at least two entries: index 0 titles the city strip, index 1 the choice
        // strip.
        String[] titles = getResources().getStringArray(R.array.zjfm_radio_strips);
        svListen.setTitle(titles[0]);
        svQualityContent.setTitle(titles[1]);
        svListen.setAdapter(new ZjItemAdapter<ZjNaviItem>(ZjNaviItem::getName, ZjNaviItem::getDesc, ZjNaviItem::getLogo)
                .onClick(item -> ZjCityRadioDetailActivity.start(getContext(), item)));
        svQualityContent.setAdapter(new ZjItemAdapter<ZjChoiceItem>(ZjChoiceItem::getName, ZjChoiceItem::getDesc,
                ZjChoiceItem::getLogo).onClick(item -> ZjAlbumActivity.start(getContext(), item.getId())));
        rvRecommentAnchor.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecommentAnchor.setAdapter(mAnchors.onClick(item -> ZjAnchorDetailActivity.start(getContext(), item.getId())));
    }

    public void refresh() {
        // Headlines come from the first PAGE_SIZE (10) current interactions, and only their titles
        // go to the text banner.
        ZjUi.<List<ZjInteractionInfo>>load(mDisposables, ZjUi.api().getNowInterList(1, ZjV2Api.PAGE_SIZE), list -> {
            List<String> titles = new ArrayList<>();
            for (ZjInteractionInfo item : list) {
                titles.add(item.getTitle());
            }
            tvHeadLine.setDatas(titles);
        });
        // The city player must be the first child of layout_bc_top, or the cast fails. The same
        // station list then fills both the strip and the player's play list.
        ZjRadioTopPlayer player = (ZjRadioTopPlayer) layout_bc_top.getChildAt(0);
        ZjUi.<List<ZjNaviItem>>load(mDisposables, ZjUi.api().getLiveCatList(NAVI_CITY, "radio"), list -> {
            svListen.setData(list);
            player.setPlayList(list);
        });
        ZjUi.load(mDisposables, ZjUi.api().getChoiceList(new HashMap<>()), svQualityContent::setData);
        ZjUi.<List<ZjZhuBoItem>>load(mDisposables, ZjUi.api().getAnchorRecommentList(1, SIZE), list -> {
            mAnchors.setNewData(list);
            // An empty answer hides the whole recommended-anchor block instead of leaving it
            // blank.
            layout_recomment_anchor.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /** All the headlines, as a plain list. */
    public void clickMoreHeadLine() {
        // The list has a null title, and the headlines are fetched again rather than taken from
        // the banner.
        ZjUi.showList(getContext(), null, ZjUi.call(ZjUi.api().getNowInterList(1, ZjV2Api.PAGE_SIZE)),
                new ZjItemAdapter<ZjInteractionInfo>(ZjInteractionInfo::getTitle, null, null));
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear() keeps the set usable, so loads from a later refresh after reattaching can still
        // be added.
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
