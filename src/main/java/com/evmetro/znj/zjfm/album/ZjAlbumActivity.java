/*
 * Shows one choice album, named by the id in its Intent, in a two-page pager: the description and
 * the episode list, each filled by its own request. The detail request sets mAlbum, the header,
 * the description and the favourite button. Until that request returns, mAlbum is null, so sharing
 * does nothing and every episode goes to the audio player. All requests are kept in mDisposables
 * and cleared in onDestroy.
 */
package com.evmetro.znj.zjfm.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.WeiXinShareUtil;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.video_detail.ZJVideoDetailActivity;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.evmetro.znj.zjfm.view.ZjPagerAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.evmetro.znj.zjfm.view.ZjToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

import io.reactivex.disposables.CompositeDisposable;

/** A choice album: its cover, introduction and episodes (a video one's open the video detail). */
public class ZjAlbumActivity extends BaseActivity<Object> {

    /**
     * Extra key for the album id; start puts it and parserIntent reads it, so both must use this
     * key.
     */
    public static final String KEY_ALBUM_ID = "key_album_id";
    /** The favourite kind of a choice album. */
    public static final int COLLECT_TYPE_ALBUM = 4;
    static final String SHARE_URL = "https://api.radio.example/api/choice/albumDetail?id=";

    TabLayout mTab;
    ViewPager mVp;
    AppBarLayout mAppBarLayout;
    ZjToolbar mZjToolbar;
    ConstraintLayout mConstraintLayout;
    SimpleDraweeView headView;
    View view_bg;
    View topView;
    TextView collectStatus;

    private String mAlbumId;
    private ZjChoiceItem mAlbum;
    /**
     * Episodes are listed by name and time with no image; the adapter's data list also gives the
     * position passed to the player.
     */
    private final ZjItemAdapter<ZjEpisodeItem> mEpisodes = new ZjItemAdapter<>(ZjEpisodeItem::getEpisodeName,
            ZjEpisodeItem::getEpisodeTime, null);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void start(Context context, String albumId) {
        context.startActivity(new Intent(context, ZjAlbumActivity.class).putExtra(KEY_ALBUM_ID, albumId));
    }

    @Override
    protected void parserIntent() {
        // onCreate uses mAlbumId right after super.onCreate, so this must have run by then; a
        // missing extra leaves it null.
        mAlbumId = getIntent().getStringExtra(KEY_ALBUM_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_album);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView desc = new TextView(this);
        // The page views and the zjfm_album_tabs titles pair by position: description first,
        // episodes second.
        mVp.setAdapter(new ZjPagerAdapter(Arrays.asList(desc, ZjUi.list(this, mEpisodes.onClick(this::clickEpisode))),
                getResources().getStringArray(R.array.zjfm_album_tabs)));
        mTab.setupWithViewPager(mVp);
        mZjToolbar.setOnShareClick(v -> share());
        ZjUi.<ZjChoiceItem>load(mDisposables, ZjUi.api().getChoiceDetail(mAlbumId), album -> {
            mAlbum = album;
            mZjToolbar.setTitle(album.getName());
            headView.setImageURI(album.getLogo());
            desc.setText(album.getDesc());
            // isCollect 1 means collected; any other value shows the plain collect button.
            showCollect(album.getIsCollect() == 1);
        });
        ZjUi.on(mDisposables, ZjV2Api.getEpisodeList(mAlbumId, 1, 1), mEpisodes::setNewData);
    }

    private void clickEpisode(ZjEpisodeItem episode) {
        // Before the detail arrives mAlbum is null, so the episode is treated as audio.
        if (mAlbum != null && mAlbum.getType() == ZjChoiceItem.TYPE_VIDEO) {
            startActivity(new Intent(this, ZJVideoDetailActivity.class)
                    .putExtra(ZJVideoDetailActivity.KEY_EPISODE_ID, episode.getEpisodeId()));
        } else {
            // indexOf gives the episode's position in the current list, for example 2 for the
            // third episode.
            ZjRadioPlayManager.getInstance().startNewAudio(episode, mEpisodes.getData().indexOf(episode));
        }
    }

    private void showCollect(boolean collected) {
        collectStatus.setSelected(collected);
        collectStatus.setText(collected ? R.string.zjfm_collected : R.string.zjfm_collect);
    }

    public void collection() {
        if (ZjUi.checkLogin(this)) {
            boolean collected = collectStatus.isSelected();
            // The request asks for the opposite of the button's selected state: selected sends
            // "0", unselected sends "1", and the button is flipped only inside the callback.
            ZjUi.on(mDisposables, ZjV2Api.setCollectStatus(mAlbumId, COLLECT_TYPE_ALBUM, collected ? "0" : "1"), ok -> {
                showCollect(!collected);
                ToastUtil.showShortToast(collected ? R.string.zjfm_collect_cancelled : R.string.zjfm_collect_done);
            });
        }
    }

    public void share() {
        if (mAlbum != null) {
            // The shared address is SHARE_URL followed by the album id.
            WeiXinShareUtil.shareWebPage(this, SHARE_URL + mAlbumId, mAlbum.getName(), mAlbum.getDesc(), false);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their callbacks from touching this destroyed activity's
        // views.
        mDisposables.clear();
        super.onDestroy();
    }
}
