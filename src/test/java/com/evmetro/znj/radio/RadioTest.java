package com.evmetro.znj.radio;

import static com.evmetro.znj.radio.RadioTestSupport.click;
import static com.evmetro.znj.radio.RadioTestSupport.list;
import static com.evmetro.znj.radio.RadioTestSupport.row;
import static com.evmetro.znj.radio.RadioTestSupport.shown;
import static com.evmetro.znj.radio.RadioTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.FmTestSupport;
import com.evmetro.znj.zjfm.view.ZjPlayAudioService;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    private final RadioTestSupport screens = new RadioTestSupport();
    private final ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
    private ServiceController<ZjPlayAudioService> service;

    @Before
    public void setUp() {
        service = FmTestSupport.createPlayService();
        LoginManager.clearAll();
        RadioTestSupport.liveSounds();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        service.destroy();
    }

    /** The FM tab with its programme shown. */
    private View fmTab() {
        MainActivity main = screens.open(Robolectric.buildActivity(MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(Constants.TAB_INDEX_FM).performClick();
        View fm = main.getSupportFragmentManager().findFragmentByTag("tab" + Constants.TAB_INDEX_FM).getView();
        // The play list has come when the times show, the collect state when collect has a label.
        TestServer.waitUntil(() -> !text(fm, R.id.tv_time_end).isEmpty() && !text(fm, R.id.tv_collected).isEmpty());
        assertEquals("整点新闻", text(fm, R.id.tv_bcast_title));
        return fm;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void playControlsGoThroughTheProgrammesPlayList() {
        View fm = fmTab();
        assertEquals("新闻广播 FM104.1", text(fm, R.id.tv_radio));
        View play = fm.findViewById(R.id.iv_play);
        TextView title = fm.findViewById(R.id.tv_bcast_title);

        click(fm, R.id.iv_previous);
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());

        click(play);
        TestServer.waitUntil(play::isSelected);
        assertEquals("https://media.radio.example/p1/1.mp3", manager.getPlayingUrl());
        assertEquals("01:00", text(fm, R.id.tv_time_end));

        SeekBar seek = fm.findViewById(R.id.sb_progress);
        seek.setProgress(30000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        ShadowLooper.idleMainLooper();
        assertEquals(30000, manager.getCurrentPosition());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:31", text(fm, R.id.tv_time_start));

        click(fm, R.id.iv_next);
        TestServer.waitUntil(() -> "https://media.radio.example/p1/2.mp3".equals(manager.getPlayingUrl()) && manager.isPlayIng());
        assertEquals("新闻纵横", text(title));
        click(fm, R.id.iv_previous);
        TestServer.waitUntil(() -> "https://media.radio.example/p1/1.mp3".equals(manager.getPlayingUrl()) && manager.isPlayIng());
        assertEquals("整点新闻", text(title));

        click(play);
        assertFalse(manager.isPlayIng());
        assertFalse(play.isSelected());
    }

    @Test
    public void collectAsksForLoginThenTogglesAndIsKept() {
        View fm = fmTab();
        TextView collect = fm.findViewById(R.id.tv_collected);
        click(collect);
        assertEquals(LoginActivity.class.getName(), shadowOf((Activity) fm.getContext()).getNextStartedActivity().getComponent().getClassName());

        RadioTestSupport.login();
        click(collect);
        TestServer.waitUntil(collect::isSelected);
        assertEquals("已收藏", text(collect));
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());

        TextView again = fmTab().findViewById(R.id.tv_collected);
        TestServer.waitUntil(() -> "已收藏".equals(text(again)));

        click(again);
        TestServer.waitUntil(() -> !again.isSelected());
        assertEquals("收藏", text(again));
        assertEquals("取消收藏！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicCommentsAreSentListedAndOrdered() {
        RadioFormDetailFragment topic = screens.host(RadioFormDetailFragment.newInstance("t2"));
        View view = topic.getView();
        TestServer.waitUntil(() -> "说说你的早餐".equals(text(view, R.id.tv_forum_title)));
        RecyclerView list = list(view, R.id.recycler_view);
        assertTrue(shown(view, R.id.rel_empty));
        EditText reply = view.findViewById(R.id.topic_et_reply);

        reply.setText("第一条");
        click(view, R.id.send_msg);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(topic.getActivity()).getNextStartedActivity().getComponent().getClassName());

        RadioTestSupport.login();
        click(view, R.id.send_msg);
        TestServer.waitUntil(() -> count(list) == 1);
        assertEquals("", text(reply));
        assertEquals("评论(1)", text(view, R.id.tv_assess_count));
        assertFalse(shown(view, R.id.rel_empty));

        click(view, R.id.send_msg);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // An anonymous one with a photo.
        click(view, R.id.btn_anonymous);
        assertTrue(view.findViewById(R.id.forum_img_anonymous).isSelected());
        click(view, R.id.btn_img);
        assertTrue(shown(view, R.id.img_container));
        click(topic.getFragmentManager().findFragmentByTag("ZjDialogSelectPic").getView().findViewById(R.id.dialog_take_picture));
        Activity host = topic.getActivity();
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals("1", text(view, R.id.forum_detail_img_num));
        reply.setText("第二条");
        click(view, R.id.send_msg);
        TestServer.waitUntil(() -> count(list) == 2);
        assertFalse(shown(view, R.id.forum_detail_img_num));
        assertFalse(shown(view, R.id.img_container));

        click(view, R.id.tv_order);
        assertEquals("倒序", text(view, R.id.tv_order));
        TestServer.waitUntil(() -> "第二条".equals(text(row(list, 0), R.id.radio_comment_content)));
        assertEquals("匿名用户", text(row(list, 0), R.id.radio_comment_name));
        assertEquals("李华", text(row(list, 1), R.id.radio_comment_name));

        // The panels: one at a time, and the text box closes them.
        click(view, R.id.icon_forum_post_emjo);
        assertTrue(shown(view, R.id.fl_container));
        click(view, R.id.icon_forum_post_add);
        assertFalse(shown(view, R.id.fl_container));
        assertTrue(shown(view, R.id.topic_add_ll));
        click(reply);
        assertFalse(shown(view, R.id.topic_add_ll));
    }

    @Test
    public void shortVideoListShowsCommentsSentOnAVideo() {
        ShortVideoPlayActivity videos = screens.open(Robolectric.buildActivity(ShortVideoPlayActivity.class));
        RecyclerView list = list(videos, R.id.refresh_view);
        TestServer.waitUntil(() -> count(list) == 2);
        TextView meta = row(list, 0).findViewById(R.id.radio_video_meta);
        assertEquals("新闻广播 · 0评论", text(meta));

        RadioTestSupport.login();
        View bar = screens.host(ZjCommentFragment.newInstance("v1")).getView();
        ((EditText) bar.findViewById(R.id.et_input)).setText("拍得真好");
        click(bar, R.id.send_msg);
        TestServer.waitUntil(() -> "新闻广播 · 1评论".equals(text(
                row(list, 0).findViewById(R.id.radio_video_meta))));

        click(row(list, 0));
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(ShortVideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media.radio.example/v/1.mp4", play.getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH));

        click(videos, R.id.toolbar_left);
        assertTrue(videos.isFinishing());
    }

    @Test
    public void replaysOfTheProgrammePlayAndMarkTheTappedOne() {
        View fm = fmTab();
        click(fm, R.id.tv_goall_hear);
        Intent intent = shadowOf((Activity) fm.getContext()).getNextStartedActivity();
        assertEquals("p1", intent.getStringExtra(AllReturnHearActivity.KEY_PROGRAM_ID));

        AllReturnHearActivity replays = screens.open(Robolectric.buildActivity(AllReturnHearActivity.class, intent));
        RecyclerView list = list(replays, R.id.recycler_view);
        TestServer.waitUntil(() -> count(list) == 3);
        assertFalse(shown(replays, R.id.my_no_data));

        click(row(list, 2));
        TestServer.waitUntil(manager::isPlayIng);
        assertEquals("https://media.radio.example/p1/3.mp3", manager.getPlayingUrl());
        assertTrue(row(list, 2).isSelected());

        // The FM tab follows the player to that item.
        assertTrue(fm.findViewById(R.id.iv_play).isSelected());
        assertEquals("晚间新闻", text(fm, R.id.tv_bcast_title));

        click(replays, R.id.tv_close);
        assertTrue(replays.isFinishing());
    }

    @Test
    public void opensEveryScreen() {
        RadioTestSupport.login();
        View fm = fmTab();
        RecyclerView topics = list(fm, R.id.recycler_view);
        TestServer.waitUntil(() -> count(topics) == 2);
        click(fm, R.id.iv_goto_info);
        PostInfoActivity info = screens.open(Robolectric.buildActivity(PostInfoActivity.class, shadowOf((Activity) fm.getContext()).getNextStartedActivity()));
        assertEquals("整点新闻", text(info, R.id.tv_info_title));
        click(info, R.id.iv_close);
        assertTrue(info.isFinishing());

        View topic = screens.host(RadioFormDetailFragment.newInstance("t1")).getView();
        TextView recommend = topic.findViewById(R.id.tv_recommend);
        TestServer.waitUntil(() -> "赞 3".equals(text(recommend)));
        assertEquals("Lv.6", text(topic, R.id.tv_level));
        assertTrue(shown(topic, R.id.iv_host));
        click(recommend);
        TestServer.waitUntil(() -> "赞 4".equals(text(recommend)));
        click(topic, R.id.topic_detail_voice);
        assertTrue(shown(topic, R.id.topic_detail_audio_record_button));
        assertFalse(shown(topic, R.id.topic_et_reply));

        ShortVideoPlayActivity videos = screens.open(Robolectric.buildActivity(ShortVideoPlayActivity.class));
        RecyclerView list = list(videos, R.id.refresh_view);
        TestServer.waitUntil(() -> count(list) == 2);
        ViewGroup content = videos.findViewById(android.R.id.content);
        ShortVideoHeadView head = (ShortVideoHeadView) LayoutInflater.from(videos).inflate(R.layout.layout_short_video_head, content, false);
        content.addView(head);
        head.setVideo(((BaseQuickAdapter<ShortVideoItem, ?>) list.getAdapter()).getItem(1));
        assertEquals("黄河边的早晨", text(head, R.id.tv_video_title));
        TextView praise = head.findViewById(R.id.tv_praise);
        assertEquals("2", text(praise));
        click(praise);
        TestServer.waitUntil(praise::isSelected);
        assertEquals("3", text(praise));
        click(head, R.id.tv_sort);
        assertEquals("倒序", text(head, R.id.tv_sort));

        View bar = screens.host(ZjCommentFragment.newInstance("v2")).getView();
        click(bar, R.id.iv_add_emoj);
        assertTrue(shown(bar, R.id.layout_face));
        assertTrue(shown(bar, R.id.iv_keyboard));
        click(bar, R.id.iv_keyboard);
        assertFalse(shown(bar, R.id.layout_face));
        click(bar, R.id.iv_add_other);
        click(bar, R.id.btn_img);
        assertTrue(shown(bar, R.id.layout_img));
        DialogFragment pick = (DialogFragment) ((AppCompatActivity) bar.getContext()).getSupportFragmentManager().findFragmentByTag("ZjDialogSelectPic");
        click(pick.getView().findViewById(R.id.shop_tell_cancel_tv));
        assertFalse(pick.isAdded());

        VDetailFragment live = screens.host(VDetailFragment.newInstance("l1", "新闻频道", "", false));
        View liveView = live.getView();
        assertEquals("暂未开播", text(liveView, R.id.tv_live_status));
        assertFalse(shown(liveView, R.id.live_detail_player_controller));
        TestServer.waitUntil(() -> shown(liveView, R.id.empty_view));
        View message = screens.host(MessageFragment.newInstance("l1")).getView();
        ((EditText) message.findViewById(R.id.topic_et_reply)).setText("你好");
        click(message, R.id.send_msg);
        TestServer.waitUntil(() -> TestServer.get().records("gdmmLive", "addMessage").size() == 1);
        ((PullToRefreshRecyclerView) liveView.findViewById(R.id.live_detail_pull_refresh_layout)).setRefreshing();
        TestServer.waitUntil(() -> !shown(liveView, R.id.empty_view));
        click(liveView, R.id.icon_forum_post_emjo);
        assertTrue(shown(liveView, R.id.view_input_mask));
        click(liveView, R.id.view_input_mask);
        assertFalse(shown(liveView, R.id.fl_container));
        click(liveView, R.id.live_detail_no_live_share);
        assertEquals(live.getString(R.string.weixin_not_installed), ShadowToast.getTextOfLatestToast());
        click(liveView, R.id.live_detail_no_live_back);
        assertTrue(live.getActivity().isFinishing());

        GbAllFmListActivity stations = screens.open(Robolectric.buildActivity(GbAllFmListActivity.class));
        ViewPager pager = stations.findViewById(R.id.all_fm_pager);
        assertEquals("省级台", pager.getAdapter().getPageTitle(1));
        click(stations, R.id.iv_pull_down);
        ViewGroup all = stations.findViewById(R.id.ll_show_pull_up);
        assertEquals(View.VISIBLE, all.getVisibility());
        click(all.getChildAt(2));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, all.getVisibility());
        String s4 = "https://media.radio.example/live/s4.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s4), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RecyclerView province = (RecyclerView) pager.getChildAt(1);
        TestServer.waitUntil(() -> count(province) == 2);
        click(row(province, 0));
        TestServer.waitUntil(() -> s4.equals(manager.getPlayingUrl()));
    }
}
