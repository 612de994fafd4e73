/*
 * Robolectric tests that drive the broadcast live screen and the screens it opens against
 * TestServer, checking views, toasts, started intents and the shared play manager. setUp creates
 * the play service, logs out, fetches the play list for "p1", and registers each item's sound with
 * ShadowMediaPlayer so the player can open it. Tests open screens through open(), which keeps each
 * controller so tearDown can take them down before the service is destroyed. Server calls answer
 * asynchronously, so steps wait with TestServer.waitUntil, and every click idles the main looper
 * so posted work runs before the next assertion.
 */
package com.evmetro.znj.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.FmTestSupport;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.view.ZjPlayAudioService;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /**
     * Controllers that open() has set up; tearDown pauses, stops and destroys each of them in the
     * order they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The singleton every screen plays through; tests read the playing URL and the play state from
     * it rather than from views alone.
     */
    private final ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
    private ServiceController<ZjPlayAudioService> service;

    @Before
    public void setUp() {
        // Created before any screen opens, so binds to the play service are answered with its
        // binder.
        service = FmTestSupport.createPlayService();
        // Each test starts logged out, so the first collect or send goes to LoginActivity.
        LoginManager.clearAll();
        AtomicReference<List<ZjProgramPlayItem>> items = new AtomicReference<>();
        // subscribe stores the list once it arrives; the wait below blocks until then, because the
        // call does not answer inline.
        ZJApi.getBcPlayList("p1", 1).subscribe(items::set);
        TestServer.waitUntil(() -> items.get() != null);
        // Registers each item's URL with a 60 s duration and no prepare delay, so the player can
        // open the programme's items.
        FmTestSupport.addSounds(items.get());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // The screens go first, then idling runs what their destroy posted, and only then is
            // the service destroyed.
            controller.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
        service.destroy();
    }

    @Test
    public void playControlsGoThroughTheProgrammesPlayList() {
        View fm = live();
        View play = fm.findViewById(R.id.iv_play);
        // At the first item, "previous" does not move and only shows a toast.
        click(fm, R.id.iv_previous);
        assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());

        // The play button is selected once the player has started, so the wait is on its selected
        // state.
        click(play);
        TestServer.waitUntil(play::isSelected);
        assertEquals("https://media.radio.example/p1/1.mp3", manager.getPlayingUrl());
        SeekBar seek = fm.findViewById(R.id.sb_progress);
        // setProgress alone does not end a drag, so onStopTrackingTouch is called by hand to make
        // the screen seek to 30000.
        seek.setProgress(30000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // Moves the looper clock on by one second so the periodic time update has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The time shown follows the player once a second: the seek to 30 s shows within that second.
        assertTrue(text(fm, R.id.tv_time_start).matches("00:3[01]"));

        // "Next" moves to the second item; the title then follows the new item.
        click(fm, R.id.iv_next);
        TestServer.waitUntil(() -> "https://media.radio.example/p1/2.mp3".equals(manager.getPlayingUrl()));
        assertEquals("新闻纵横", text(fm, R.id.tv_bcast_title));
        TestServer.waitUntil(play::isSelected);
        // A second click on the now selected button pauses: the manager and the button must both
        // report off.
        click(play);
        assertFalse(manager.isPlayIng() || play.isSelected());
    }

    @Test
    public void collectAsksForLoginThenTogglesAndBackClosesTheScreen() {
        View fm = live();
        TextView collect = fm.findViewById(R.id.tv_collected);
        // Logged out, collect starts the login screen instead of calling the server.
        click(collect);
        assertStarted(LoginActivity.class);

        login();
        click(collect);
        // The collect answer comes from the server, so the selected state is waited for rather
        // than read at once.
        TestServer.waitUntil(collect::isSelected);
        assertEquals("已收藏", collect.getText().toString());
        click(collect);
        TestServer.waitUntil(() -> !collect.isSelected());
        // Back finishes the hosting activity, seen through the fragment view's context.
        click(fm, R.id.iv_back);
        assertTrue(((Activity) fm.getContext()).isFinishing());
    }

    @Test
    public void aTopicRowOpensItsDetailWhereCommentsAreSentListedAndOrdered() {
        RecyclerView topics = list(live(), R.id.recycler_view);
        // The topic list fills from the server; both rows must be there before row 1 can be
        // clicked.
        TestServer.waitUntil(() -> topics.getAdapter().getItemCount() == 2);
        click(row(topics, 1));
        // Robolectric records started intents without launching them, so the detail screen is
        // built from the intent the row click started.
        AppCompatActivity screen = open(Robolectric.buildActivity(RadioFormDetailActivity.class,
                assertStarted(RadioFormDetailActivity.class)));
        View view = screen.getWindow().getDecorView();
        TestServer.waitUntil(() -> "说说你的早餐".equals(text(view, R.id.tv_forum_title)));
        click(view, R.id.tv_recommend);
        // The recommend count shows after the server answers the like.
        TestServer.waitUntil(() -> "赞 1".equals(text(view, R.id.tv_recommend)));
        RecyclerView list = list(view, R.id.recycler_view);
        EditText reply = view.findViewById(R.id.topic_et_reply);
        reply.setText("第一条");
        // Sending while logged out starts login and posts nothing.
        click(view, R.id.send_msg);
        assertStarted(LoginActivity.class);

        login();
        // The reply text set before login is still in the box, so this send posts it.
        click(view, R.id.send_msg);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("评论(1)", text(view, R.id.tv_assess_count));

        // An anonymous one with a photo.
        click(view, R.id.btn_anonymous);
        click(view, R.id.btn_img);
        // The picture dialog is found by its tag; its take-picture entry starts an activity for a
        // result.
        click(screen.getSupportFragmentManager().findFragmentByTag("ZjDialogSelectPic").getView(), R.id.dialog_take_picture);
        // Feeds that request back as an OK result carrying a 4x4 bitmap under "data", so the
        // screen counts one picked image.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals("1", text(view, R.id.forum_detail_img_num));
        reply.setText("第二条");
        click(view, R.id.send_msg);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // Changing the order puts the newest comment first: row 0 becomes the anonymous second
        // comment and row 1 the logged-in user's first one.
        click(view, R.id.tv_order);
        TestServer.waitUntil(() -> "第二条".equals(text(row(list, 0), R.id.radio_comment_content)));
        assertEquals("匿名用户", text(row(list, 0), R.id.radio_comment_name));
        assertEquals("李华", text(row(list, 1), R.id.radio_comment_name));
        click(view, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aShortVideosDetailShowsItsHeadAndCommentsAndRefusesAnEmptyComment() {
        // Runs under a 360x640 dp screen; this list has two videos once the server answers.
        ShortVideoPlayActivity videos = open(Robolectric.buildActivity(ShortVideoPlayActivity.class));
        RecyclerView list = list(videos.getWindow().getDecorView(), R.id.refresh_view);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Before any comment the row's meta line shows a count of zero.
        assertEquals("新闻广播 · 0评论", text(row(list, 0), R.id.radio_video_meta));
        click(row(list, 0));
        View detail = open(Robolectric.buildActivity(ShortVideoDetailActivity.class,
                assertStarted(ShortVideoDetailActivity.class))).getWindow().getDecorView();
        TestServer.waitUntil(() -> "二七塔夜景".equals(text(detail, R.id.tv_video_title)));
        click(detail, R.id.tv_praise);
        // The praise label shows the server's count after the click.
        TestServer.waitUntil(() -> "6".equals(text(detail, R.id.tv_praise)));
        click(detail, R.id.iv_add_emoj);
        assertTrue(shown(detail, R.id.layout_face));

        login();
        // Logged in with an empty input, send is refused with a toast and nothing is posted.
        click(detail, R.id.send_msg);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_input)).setText("拍得真好");
        click(detail, R.id.send_msg);
        RecyclerView comments = list(detail, R.id.pull_to_recycler_view);
        // Both the comment list and the count label must update before the row is read.
        TestServer.waitUntil(() -> comments.getAdapter().getItemCount() == 1 && "评论(1)".equals(text(detail, R.id.tv_comment_num)));
        assertEquals("拍得真好", text(row(comments, 0), R.id.radio_comment_content));
        // The video list screen is still alive and its row follows the new comment count.
        TestServer.waitUntil(() -> "新闻广播 · 1评论".equals(text(row(list, 0), R.id.radio_video_meta)));

        // News opens it with the video's path alone: the player only.
        Intent news = new Intent().putExtra(Constants.IntentKey.KEY_VIDEO_PATH, "https://media.radio.example/v/2.mp4");
        // With only the path extra the comment layout stays hidden.
        assertFalse(shown(open(Robolectric.buildActivity(ShortVideoDetailActivity.class, news))
                .getWindow().getDecorView(), R.id.layout_comment));
    }

    @Test
    public void replaysOfTheProgrammePlayAndMarkTheTappedOne() {
        View fm = live();
        click(fm, R.id.tv_goall_hear);
        AllReturnHearActivity replays = open(Robolectric.buildActivity(AllReturnHearActivity.class,
                assertStarted(AllReturnHearActivity.class)));
        RecyclerView list = list(replays.getWindow().getDecorView(), R.id.recycler_view);
        // The replay list shows three items of the programme once loaded.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // Tapping the third replay plays its URL and marks that row selected.
        click(row(list, 2));
        TestServer.waitUntil(manager::isPlayIng);
        assertEquals("https://media.radio.example/p1/3.mp3", manager.getPlayingUrl());
        assertTrue(row(list, 2).isSelected());
        // The broadcast live follows the player to that item.
        assertTrue(fm.findViewById(R.id.iv_play).isSelected());
        assertEquals("晚间新闻", text(fm, R.id.tv_bcast_title));
    }

    @Test
    public void opensEveryScreen() {
        // Logged in first, so the message send below posts at once instead of asking for login.
        login();
        View fm = live();
        click(fm, R.id.iv_goto_info);
        View info = open(Robolectric.buildActivity(PostInfoActivity.class,
                assertStarted(PostInfoActivity.class))).getWindow().getDecorView();
        assertEquals("整点新闻", text(info, R.id.tv_info_title));

        // The message fragment is hosted in a blank activity; its send is checked through the
        // request the server kept.
        View message = host(MessageFragment.newInstance("l1")).getView();
        ((EditText) message.findViewById(R.id.topic_et_reply)).setText("你好");
        click(message, R.id.send_msg);
        TestServer.waitUntil(() -> TestServer.get().records("gdmmLive", "addMessage").size() == 1);
        View liveView = host(VDetailFragment.newInstance("l1", "新闻频道", null, false)).getView();
        // A live that has not started shows its not-on-air status text.
        assertEquals("暂未开播", text(liveView, R.id.tv_live_status));
        TestServer.waitUntil(() -> list(liveView, R.id.live_detail_pull_refresh_layout).getAdapter().getItemCount() == 1);

        GbAllFmListActivity stations = open(Robolectric.buildActivity(GbAllFmListActivity.class));
        ViewPager pager = stations.findViewById(R.id.all_fm_pager);
        click(stations.findViewById(R.id.iv_pull_down));
        // The pull-down panel lists the channels; its third child selects pager page 1 and closes
        // the panel.
        ViewGroup all = stations.findViewById(R.id.ll_show_pull_up);
        click(all.getChildAt(2));
        assertEquals(1, pager.getCurrentItem());
        assertFalse(all.isShown());
        String s4 = "https://media.radio.example/live/s4.mp3";
        // The station's URL is not in the play list from setUp, so it is registered before its row
        // is clicked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s4), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The pager's second child is taken as the page selected above.
        RecyclerView province = (RecyclerView) pager.getChildAt(1);
        TestServer.waitUntil(() -> province.getAdapter().getItemCount() == 2);
        click(row(province, 0));
        TestServer.waitUntil(() -> s4.equals(manager.getPlayingUrl()));
    }

    /** The broadcast live with its programme shown. */
    private View live() {
        BroadCastLiveActivity live = open(Robolectric.buildActivity(BroadCastLiveActivity.class));
        // BroadCastLiveActivity's content is the fragment in android.R.id.content; the tests work
        // on that fragment's view.
        View fm = live.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        // The play list has come when the times show, the collect state when collect has a label.
        TestServer.waitUntil(() -> !text(fm, R.id.tv_time_end).isEmpty() && !text(fm, R.id.tv_collected).isEmpty());
        return fm;
    }

    /**
     * setup() takes the activity to resumed and visible; keeping the controller lets tearDown end
     * it.
     */
    private <A extends Activity> A open(ActivityController<A> controller) {
        opened.add(controller.setup());
        return controller.get();
    }

    private <F extends Fragment> F host(F fragment) {
        // commitNow attaches the fragment at once, so its view exists when host returns.
        open(Robolectric.buildActivity(AppCompatActivity.class)).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void login() {
        // Logs in through LoginManager with the test account and waits until the user info has
        // arrived.
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);
    }

    private static Intent assertStarted(Class<?> screen) {
        // Takes the next started intent off the queue, so each call reads a new one; with none
        // started the call fails on null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View root, int id) {
        // The cast requires the view with that id to be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static View row(RecyclerView list, int position) {
        // Returns only rows the list has laid out; a row not yet bound gives null and fails on
        // itemView.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(View root, int id) {
        // The ids point to PullToRefreshRecyclerView wrappers; the inner RecyclerView is what
        // holds the adapter.
        return ((PullToRefreshRecyclerView) root.findViewById(id)).getRefreshableView();
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    private static void click(View view) {
        // Idling after the click runs what the click posted before the caller asserts.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
