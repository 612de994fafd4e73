package com.evmetro.znj.radio;

import static com.evmetro.znj.radio.RadioTestSupport.click;
import static com.evmetro.znj.radio.RadioTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.FmTestSupport;
import com.evmetro.znj.zjfm.view.ZjPlayAudioService;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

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
    private MainActivity fmTab() {
        MainActivity main = screens.open(Robolectric.buildActivity(MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(Constants.TAB_INDEX_FM).performClick();
        TextView title = main.findViewById(R.id.tv_bcast_title);
        TestServer.waitUntil(() -> "整点新闻".equals(text(title)));
        return main;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void playControlsGoThroughTheProgrammesPlayList() {
        MainActivity main = fmTab();
        assertEquals("新闻广播 FM104.1", text(main.findViewById(R.id.tv_radio)));
        View play = main.findViewById(R.id.iv_play);
        TextView title = main.findViewById(R.id.tv_bcast_title);

        click(main.findViewById(R.id.iv_previous));
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());

        click(play);
        TestServer.waitUntil(play::isSelected);
        assertEquals("https://media.radio.example/p1/1.mp3", manager.getPlayingUrl());
        assertEquals("01:00", text(main.findViewById(R.id.tv_time_end)));

        SeekBar seek = main.findViewById(R.id.sb_progress);
        seek.setProgress(30000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        ShadowLooper.idleMainLooper();
        assertEquals(30000, manager.getCurrentPosition());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:31", text(main.findViewById(R.id.tv_time_start)));

        click(main.findViewById(R.id.iv_next));
        TestServer.waitUntil(() -> "https://media.radio.example/p1/2.mp3".equals(manager.getPlayingUrl()) && manager.isPlayIng());
        assertEquals("新闻纵横", text(title));
        click(main.findViewById(R.id.iv_previous));
        TestServer.waitUntil(() -> "https://media.radio.example/p1/1.mp3".equals(manager.getPlayingUrl()) && manager.isPlayIng());
        assertEquals("整点新闻", text(title));

        click(play);
        assertFalse(manager.isPlayIng());
        assertFalse(play.isSelected());
    }

    @Test
    public void collectAsksForLoginThenTogglesAndIsKept() {
        MainActivity main = fmTab();
        TextView collect = main.findViewById(R.id.tv_collected);
        click(collect);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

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
        TestServer.waitUntil(() -> "晚间新闻点歌".equals(text(view.findViewById(R.id.tv_forum_title))));
        RecyclerView list = ((PullToRefreshRecyclerView) view.findViewById(R.id.recycler_view)).getRefreshableView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.rel_empty).getVisibility());
        EditText reply = view.findViewById(R.id.topic_et_reply);

        reply.setText("第一条");
        click(view.findViewById(R.id.send_msg));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(topic.getActivity()).getNextStartedActivity().getComponent().getClassName());

        RadioTestSupport.login();
        click(view.findViewById(R.id.send_msg));
        TestServer.waitUntil(() -> count(list) == 1);
        assertEquals("", text(reply));
        assertEquals("评论(1)", text(view.findViewById(R.id.tv_assess_count)));
        assertEquals(View.GONE, view.findViewById(R.id.rel_empty).getVisibility());

        click(view.findViewById(R.id.send_msg));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // An anonymous one with a photo.
        click(view.findViewById(R.id.btn_anonymous));
        assertTrue(view.findViewById(R.id.forum_img_anonymous).isSelected());
        click(view.findViewById(R.id.btn_img));
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_container).getVisibility());
        click(topic.getFragmentManager().findFragmentByTag("ZjDialogSelectPic").getView().findViewById(R.id.dialog_take_picture));
        Activity host = topic.getActivity();
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals("1", text(view.findViewById(R.id.forum_detail_img_num)));
        reply.setText("第二条");
        click(view.findViewById(R.id.send_msg));
        TestServer.waitUntil(() -> count(list) == 2);
        assertEquals(View.GONE, view.findViewById(R.id.forum_detail_img_num).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.img_container).getVisibility());

        click(view.findViewById(R.id.tv_order));
        assertEquals("倒序", text(view.findViewById(R.id.tv_order)));
        TestServer.waitUntil(() -> "第二条".equals(text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_comment_content))));
        assertEquals("匿名用户", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_comment_name)));
        assertEquals("李华", text(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_comment_name)));

        // The panels: one at a time, and the text box closes them.
        click(view.findViewById(R.id.icon_forum_post_emjo));
        assertEquals(View.VISIBLE, view.findViewById(R.id.fl_container).getVisibility());
        click(view.findViewById(R.id.icon_forum_post_add));
        assertEquals(View.GONE, view.findViewById(R.id.fl_container).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.topic_add_ll).getVisibility());
        click(reply);
        assertEquals(View.GONE, view.findViewById(R.id.topic_add_ll).getVisibility());
    }

    @Test
    public void shortVideoListShowsCommentsSentOnAVideo() {
        ShortVideoPlayActivity videos = screens.open(Robolectric.buildActivity(ShortVideoPlayActivity.class));
        RecyclerView list = ((PullToRefreshRecyclerView) videos.findViewById(R.id.refresh_view)).getRefreshableView();
        TestServer.waitUntil(() -> count(list) == 2);
        TextView meta = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_video_meta);
        assertEquals("新闻广播 · 0评论", text(meta));

        RadioTestSupport.login();
        View bar = screens.host(ZjCommentFragment.newInstance("v1")).getView();
        ((EditText) bar.findViewById(R.id.et_input)).setText("拍得真好");
        click(bar.findViewById(R.id.send_msg));
        TestServer.waitUntil(() -> "新闻广播 · 1评论".equals(text(
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_video_meta))));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(ShortVideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media.radio.example/v/1.mp4", play.getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH));

        click(videos.findViewById(R.id.toolbar_left));
        assertTrue(videos.isFinishing());
    }

    @Test
    public void replaysOfTheProgrammePlayAndMarkTheTappedOne() {
        MainActivity main = fmTab();
        click(main.findViewById(R.id.tv_goall_hear));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("p1", intent.getStringExtra(AllReturnHearActivity.KEY_PROGRAM_ID));

        AllReturnHearActivity replays = screens.open(Robolectric.buildActivity(AllReturnHearActivity.class, intent));
        RecyclerView list = ((PullToRefreshRecyclerView) replays.findViewById(R.id.recycler_view)).getRefreshableView();
        TestServer.waitUntil(() -> count(list) == 3);
        assertEquals(View.GONE, replays.findViewById(R.id.my_no_data).getVisibility());

        click(list.findViewHolderForAdapterPosition(2).itemView);
        TestServer.waitUntil(manager::isPlayIng);
        assertEquals("https://media.radio.example/p1/3.mp3", manager.getPlayingUrl());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.isSelected());

        // The FM tab follows the player to that item.
        assertTrue(main.findViewById(R.id.iv_play).isSelected());
        assertEquals("晚间新闻", text(main.findViewById(R.id.tv_bcast_title)));

        click(replays.findViewById(R.id.tv_close));
        assertTrue(replays.isFinishing());
    }

    @Test
    public void opensEveryScreen() {
        RadioTestSupport.login();
        MainActivity main = fmTab();
        RecyclerView topics = ((PullToRefreshRecyclerView) main.findViewById(R.id.recycler_view)).getRefreshableView();
        TestServer.waitUntil(() -> count(topics) == 2);
        click(main.findViewById(R.id.iv_goto_info));
        PostInfoActivity info = screens.open(Robolectric.buildActivity(PostInfoActivity.class, shadowOf(main).getNextStartedActivity()));
        assertEquals("整点新闻", text(info.findViewById(R.id.tv_info_title)));
        click(info.findViewById(R.id.iv_close));
        assertTrue(info.isFinishing());

        View topic = screens.host(RadioFormDetailFragment.newInstance("t1")).getView();
        TextView recommend = topic.findViewById(R.id.tv_recommend);
        TestServer.waitUntil(() -> "赞 3".equals(text(recommend)));
        assertEquals("Lv.6", text(topic.findViewById(R.id.tv_level)));
        assertEquals(View.VISIBLE, topic.findViewById(R.id.iv_host).getVisibility());
        click(recommend);
        TestServer.waitUntil(() -> "赞 4".equals(text(recommend)));
        click(topic.findViewById(R.id.topic_detail_voice));
        assertEquals(View.VISIBLE, topic.findViewById(R.id.topic_detail_audio_record_button).getVisibility());
        assertEquals(View.GONE, topic.findViewById(R.id.topic_et_reply).getVisibility());

        ShortVideoPlayActivity videos = screens.open(Robolectric.buildActivity(ShortVideoPlayActivity.class));
        RecyclerView list = ((PullToRefreshRecyclerView) videos.findViewById(R.id.refresh_view)).getRefreshableView();
        TestServer.waitUntil(() -> count(list) == 2);
        ViewGroup content = videos.findViewById(android.R.id.content);
        ShortVideoHeadView head = (ShortVideoHeadView) LayoutInflater.from(videos).inflate(R.layout.layout_short_video_head, content, false);
        content.addView(head);
        head.setVideo(((BaseQuickAdapter<ShortVideoItem, ?>) list.getAdapter()).getItem(1));
        assertEquals("黄河边的早晨", text(head.findViewById(R.id.tv_video_title)));
        TextView praise = head.findViewById(R.id.tv_praise);
        assertEquals("2", text(praise));
        click(praise);
        TestServer.waitUntil(praise::isSelected);
        assertEquals("3", text(praise));
        click(head.findViewById(R.id.tv_sort));
        assertEquals("倒序", text(head.findViewById(R.id.tv_sort)));

        View bar = screens.host(ZjCommentFragment.newInstance("v2")).getView();
        click(bar.findViewById(R.id.iv_add_emoj));
        assertEquals(View.VISIBLE, bar.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.iv_keyboard).getVisibility());
        click(bar.findViewById(R.id.iv_keyboard));
        assertEquals(View.GONE, bar.findViewById(R.id.layout_face).getVisibility());
        click(bar.findViewById(R.id.iv_add_other));
        click(bar.findViewById(R.id.btn_img));
        assertEquals(View.VISIBLE, bar.findViewById(R.id.layout_img).getVisibility());
        DialogFragment pick = (DialogFragment) ((AppCompatActivity) bar.getContext()).getSupportFragmentManager().findFragmentByTag("ZjDialogSelectPic");
        click(pick.getView().findViewById(R.id.shop_tell_cancel_tv));
        assertFalse(pick.isAdded());

        VDetailFragment live = screens.host(VDetailFragment.newInstance("l1", "新闻频道", "", false));
        View liveView = live.getView();
        assertEquals("暂未开播", text(liveView.findViewById(R.id.tv_live_status)));
        assertEquals(View.GONE, liveView.findViewById(R.id.live_detail_player_controller).getVisibility());
        TestServer.waitUntil(() -> liveView.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        View message = screens.host(MessageFragment.newInstance("l1")).getView();
        ((EditText) message.findViewById(R.id.topic_et_reply)).setText("你好");
        click(message.findViewById(R.id.send_msg));
        TestServer.waitUntil(() -> TestServer.get().records("gdmmLive", "addMessage").size() == 1);
        ((PullToRefreshRecyclerView) liveView.findViewById(R.id.live_detail_pull_refresh_layout)).setRefreshing();
        TestServer.waitUntil(() -> liveView.findViewById(R.id.empty_view).getVisibility() == View.GONE);
        click(liveView.findViewById(R.id.icon_forum_post_emjo));
        assertEquals(View.VISIBLE, liveView.findViewById(R.id.view_input_mask).getVisibility());
        click(liveView.findViewById(R.id.view_input_mask));
        assertEquals(View.GONE, liveView.findViewById(R.id.fl_container).getVisibility());
        click(liveView.findViewById(R.id.live_detail_no_live_share));
        assertEquals(live.getString(R.string.weixin_not_installed), ShadowToast.getTextOfLatestToast());
        click(liveView.findViewById(R.id.live_detail_no_live_back));
        assertTrue(live.getActivity().isFinishing());

        GbAllFmListActivity stations = screens.open(Robolectric.buildActivity(GbAllFmListActivity.class));
        ViewPager pager = stations.findViewById(R.id.all_fm_pager);
        TestServer.waitUntil(() -> pager.getAdapter() != null);
        assertEquals("市县台", pager.getAdapter().getPageTitle(1));
        click(stations.findViewById(R.id.iv_pull_down));
        ViewGroup all = stations.findViewById(R.id.ll_show_pull_up);
        assertEquals(View.VISIBLE, all.getVisibility());
        click(all.getChildAt(2));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, all.getVisibility());
        String r3 = "https://media.radio.example/live/r3.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(r3), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(((RecyclerView) pager.getChildAt(1)).findViewHolderForAdapterPosition(0).itemView);
        TestServer.waitUntil(() -> r3.equals(manager.getPlayingUrl()));
    }
}
