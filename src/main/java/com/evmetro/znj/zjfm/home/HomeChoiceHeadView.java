package com.evmetro.znj.zjfm.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.StripView;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;

import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The head of the radio home's choice page: strips of hot, audio and video albums, their ranks
 * and the latest ones. A tap on an album opens it; a rank strip's title bar opens the whole rank.
 * "Change" shows the next batch of hot albums.
 */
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

    private static final int STRIP_SIZE = 3;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomeChoiceHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        StripView[] strips = {sv_choice_hot, sv_choice_audio, sv_choice_video, sv_choice_audio_rank,
                sv_choice_video_rank, sv_choice_latest_audio, sv_choice_latest_video};
        String[] titles = getResources().getStringArray(R.array.zjfm_choice_strips);
        for (int i = 0; i < strips.length; i++) {
            strips[i].setTitle(titles[i]);
            strips[i].setAdapter(new ZjItemAdapter<ZjChoiceItem>(ZjChoiceItem::getName, ZjChoiceItem::getDesc,
                    ZjChoiceItem::getLogo).onClick(item -> ZjAlbumActivity.start(getContext(), item.getId())));
        }
        sv_choice_audio_rank.setOnMore(() -> ZjChoiceRankListActivity.start(getContext(), ZjChoiceItem.TYPE_AUDIO));
        sv_choice_video_rank.setOnMore(() -> ZjChoiceRankListActivity.start(getContext(), ZjChoiceItem.TYPE_VIDEO));
    }

    /** Loads every strip again (the page's pull to refresh). */
    public void refresh() {
        change();
        load(sv_choice_audio, ZjUi.api().getChoiceList(typeParams(ZjChoiceItem.TYPE_AUDIO)));
        load(sv_choice_video, ZjUi.api().getChoiceList(typeParams(ZjChoiceItem.TYPE_VIDEO)));
        load(sv_choice_audio_rank, ZjUi.api().getChoiceRankList(ZjChoiceItem.TYPE_AUDIO, 1, STRIP_SIZE));
        load(sv_choice_video_rank, ZjUi.api().getChoiceRankList(ZjChoiceItem.TYPE_VIDEO, 1, STRIP_SIZE));
        load(sv_choice_latest_audio, ZjUi.api().getChoiceLatestList(ZjChoiceItem.TYPE_AUDIO));
        load(sv_choice_latest_video, ZjUi.api().getChoiceLatestList(ZjChoiceItem.TYPE_VIDEO));
    }

    public void change() {
        load(sv_choice_hot, ZjUi.api().getChoiceHotList());
    }

    private static HashMap<String, Object> typeParams(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        return params;
    }

    private void load(StripView strip, Observable<? extends ZjJsonCallback> call) {
        mDisposables.add(ZjUi.<List>call(call).subscribeWith(new SimpleDisposableObserver<List>() {
            @Override
            public void onNext(List list) {
                strip.setData(list);
            }
        }));
    }

    @Override
    protected void onDetachedFromWindow() {
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
