/*
 * A header view inflated from layout that shows strips of choice albums. onFinishInflate binds the
 * views and sets up the hot, audio rank and video rank strips, each opening ZjAlbumActivity on a
 * tap. refresh loads all three strips, while change reloads only the hot one. Each load's
 * subscription is kept in mDisposables and cleared when the view leaves the window.
 */
package com.evmetro.znj.zjfm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.StripView;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** The head of the radio home's choice page: strips of albums; "change" shows other hot ones. */
public class HomeChoiceHeadView extends LinearLayout {

    StripView sv_choice_hot;
    StripView sv_choice_audio;
    StripView sv_choice_video;
    StripView sv_choice_audio_rank;
    StripView sv_choice_video_rank;
    StripView sv_choice_latest_audio;
    StripView sv_choice_latest_video;
    ZjAdBanner bannerRadio;
    View changeView;

    /**
     * The number of items requested for each rank strip.
     */
    private static final int STRIP_SIZE = 3;
    private static final int AUDIO = ZjChoiceItem.TYPE_AUDIO;
    private static final int VIDEO = ZjChoiceItem.TYPE_VIDEO;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomeChoiceHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // These strips and the first three zjfm_choice_strips titles pair by position, so the
        // array needs at least three entries in this order.
        StripView[] strips = {sv_choice_hot, sv_choice_audio_rank, sv_choice_video_rank};
        String[] titles = getResources().getStringArray(R.array.zjfm_choice_strips);
        for (int i = 0; i < strips.length; i++) {
            strips[i].setTitle(titles[i]);
            strips[i].setAdapter(new ZjItemAdapter<ZjChoiceItem>(ZjChoiceItem::getName, ZjChoiceItem::getDesc,
                    ZjChoiceItem::getLogo).onClick(item -> ZjAlbumActivity.start(getContext(), item.getId())));
        }
        // The audio rank's more link opens the full audio rank, and the video rank's opens the
        // video rank.
        sv_choice_audio_rank.setOnMore(() -> ZjChoiceRankListActivity.start(getContext(), AUDIO));
        sv_choice_video_rank.setOnMore(() -> ZjChoiceRankListActivity.start(getContext(), VIDEO));
    }

    /** The hot albums and the ranks, the strips a handler acts on. */
    public void refresh() {
        change();
        load(sv_choice_audio_rank, ZjUi.api().getChoiceRankList(AUDIO, 1, STRIP_SIZE));
        load(sv_choice_video_rank, ZjUi.api().getChoiceRankList(VIDEO, 1, STRIP_SIZE));
    }

    public void change() {
        load(sv_choice_hot, ZjUi.api().getChoiceHotList());
    }

    /**
     * Whatever the call returns is handed to the strip's setData.
     */
    private void load(StripView strip, Observable<? extends ZjJsonCallback> call) {
        ZjUi.load(mDisposables, call, strip::setData);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching disposes pending loads, so a late answer does not reach the strips of a view
        // that is gone.
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
