/*
 * Shows one video episode and the list of its album. onCreate fetches the episode by the id from
 * the intent, stores its album id, fills the head and loads page 1 of the album's episodes in the
 * head's sort order. Picking an episode through getPlayInfo swaps the shown episode without
 * reloading the list. An order event from the bus reloads the list once the album id is known.
 * Both subscriptions sit in one CompositeDisposable cleared on destroy, where the bus registration
 * is also undone.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** A video episode and its album's episodes, in ZJVideoDetaiHead; its order events reload them. */
public class ZJVideoDetailActivity extends BaseActivity<Object> implements ZJVideoDetaiHead.ChangePlayInfo {

    public static final String KEY_EPISODE_ID = "key_episode_id";

    private static final int EVENT_DEFAULT_ORDER = 11;
    private static final int EVENT_REVERSE_ORDER = 22;

    /**
     * Set from findViewById in onCreate, before either request is made.
     */
    ZJVideoDetaiHead mHead;

    private String mEpisodeId;
    private String mAlbumId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void parserIntent() {
        mEpisodeId = getIntent().getStringExtra(KEY_EPISODE_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_video_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHead = findViewById(R.id.video_detail_head);
        EventBusUtil.register(this);
        mDisposables.add(ZjV2Api.getEpisodeDetail(mEpisodeId)
                .subscribeWith(new SimpleDisposableObserver<ZjEpisodeItem>() {
                    @Override
                    public void onNext(ZjEpisodeItem item) {
                        // The album id is known only from this answer; until then order events are
                        // ignored.
                        mAlbumId = item.getAlbumId();
                        showEpisode(item);
                        loadEpisodes();
                    }
                }));
    }

    private void showEpisode(ZjEpisodeItem item) {
        // mEpisodeId follows the shown episode, so a later reload marks that one in the list.
        mEpisodeId = item.getEpisodeId();
        mHead.setCurEpisodeItem(item);
        mHead.setFavorite(item.getIsCollect());
    }

    private void loadEpisodes() {
        // Only page 1 is asked for, in the sort type the head reports at call time.
        mDisposables.add(ZjV2Api.getEpisodeList(mAlbumId, mHead.getSortType(), 1)
                .subscribeWith(new SimpleDisposableObserver<List<ZjEpisodeItem>>() {
                    @Override
                    public void onNext(List<ZjEpisodeItem> items) {
                        mHead.setEpisodeList(items, mEpisodeId, ZJVideoDetailActivity.this);
                    }
                }));
    }

    @Override
    public void getPlayInfo(ZjEpisodeItem episodeItem, int pos) {
        showEpisode(episodeItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        if ((bean.getEventCode() == EVENT_DEFAULT_ORDER || bean.getEventCode() == EVENT_REVERSE_ORDER)
                && mAlbumId != null) {
            loadEpisodes();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        mDisposables.clear();
        super.onDestroy();
    }
}
