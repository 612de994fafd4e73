/*
 * Lists the radio's short videos. Each row shows the title and a line built from the video's
 * source and comment count. Pull-to-refresh and a COMMENT_LIST_UPDATE event both reload the full
 * list, so the counts follow comments sent from a detail screen. A tap passes the item's url and
 * id to NavigationUtil.toPlayVideo under the keys that ShortVideoDetailActivity reads.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/** The radio's short videos with their comment counts; a tap opens one's detail. */
public class ShortVideoPlayActivity extends BaseActivity<Object> {

    PullToRefreshRecyclerView refreshView;
    ImageView mPlayBtn;

    /**
     * Binds each item. The meta line formats radio_short_video_meta with the source and the
     * comment count, for example the source with 5.
     */
    private final BaseQuickAdapter<ShortVideoItem, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<ShortVideoItem, BaseViewHolder>(R.layout.radio_item_short_video) {
                @Override
                protected void convert(BaseViewHolder helper, ShortVideoItem item) {
                    helper.setText(R.id.radio_video_title, item.title);
                    helper.setText(R.id.radio_video_meta, helper.itemView.getContext().getString(
                            R.string.radio_short_video_meta, item.from, item.commentNum));
                }
            };

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView.getRefreshableView().setAdapter(mAdapter);
        refreshView.setOnRefreshListener(new PullRefresh(this::load, this::load));
        // The bundle carries the path and the id, so the detail screen shows both the player and
        // the comments.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.IntentKey.KEY_VIDEO_PATH, mAdapter.getItem(position).url);
            bundle.putString(ZjCommentFragment.KEY_VIDEO_ID, mAdapter.getItem(position).id);
            NavigationUtil.toPlayVideo(this, bundle);
        });
        // Stays registered for the activity's whole life; onDestroy unregisters it.
        EventBusUtil.register(this);
        load();
    }

    /**
     * Replaces the whole list and ends the refresh indicator. Both pull directions call this, so
     * there is no paging.
     */
    private void load() {
        RadioApi.on(this, RadioApi.getShortVideos(), videos -> {
            mAdapter.setNewData(videos);
            refreshView.onRefreshComplete();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        if (bean.getEventCode() == Constants.EventCode.COMMENT_LIST_UPDATE) {
            load();
        }
    }

    /**
     * Back control; it only finishes the screen.
     */
    void clickListener() {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
