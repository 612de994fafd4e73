package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjPubDynamicActivity;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.zjfm.radio.fragment.ZjDlgQTCmtsFragment;
import com.evmetro.znj.zjfm.radio.fragment.ZjDlgQTCmtsSoundFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZjCommentTest {

    @Before
    public void setUp() {
        ZjScreensSupport.enableClicks();
        TestServer.get();
        LoginManager.clearAll();
    }

    private static ZjLiveDetailActivity live(int station) {
        Intent intent = new Intent().putExtra(ZjLiveDetailActivity.KEY_LIVE, ZjScreensSupport.stations().get(station));
        return Robolectric.buildActivity(ZjLiveDetailActivity.class, intent).setup().get();
    }

    private static void send(EditText input, String text) {
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void liveCommentAsksForLoginThenIsPostedAndListedForItsLive() {
        ZjLiveDetailActivity live = live(1);
        View unable = live.findViewById(R.id.view_unable);
        assertEquals(View.VISIBLE, unable.getVisibility());
        unable.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());

        ZjScreensSupport.login();
        live = live(1);
        assertEquals(View.GONE, live.findViewById(R.id.view_unable).getVisibility());
        EditText input = live.findViewById(R.id.et_input);
        send(input, " ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        live.findViewById(R.id.tv_anonymous).performClick();
        send(input, "好听");
        RecyclerView list = ZjScreensSupport.ptrList(live.getWindow().getDecorView(), R.id.pull_to_recycler_view);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("好听", ZjScreensSupport.title(list, 0));
        assertEquals("", input.getText().toString());
        Map<String, Object> kept = TestServer.get().records("gdmmFmLive", "comment").get(0);
        assertEquals("1", kept.get("isAnonymous"));
        assertEquals("s2", kept.get("liveId"));

        RecyclerView other = ZjScreensSupport.ptrList(live(2).getWindow().getDecorView(), R.id.pull_to_recycler_view);
        ShadowLooper.idleMainLooper();
        assertEquals(0, other.getAdapter().getItemCount());
    }

    @Test
    public void commentBarPanelsOpenAndCloseUnderTheMask() {
        ZjLiveDetailActivity live = live(1);
        View mask = live.findViewById(R.id.view_input_mask);
        live.findViewById(R.id.iv_add_emoj).performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_keyboard).getVisibility());
        assertEquals(View.VISIBLE, mask.getVisibility());
        ((ViewGroup) ((ViewGroup) live.findViewById(R.id.layout_face)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("😀", ((TextView) live.findViewById(R.id.et_input)).getText().toString());
        ShadowLooper.idleMainLooper();
        mask.performClick();
        assertEquals(View.GONE, live.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test
    public void commentDialogsListTheAlbumsAndTheSoundsComments() {
        AppCompatActivity host = ZjScreensSupport.host();
        ZjDlgQTCmtsFragment album = ZjDlgQTCmtsFragment.newInstance("a1", 2);
        album.showNow(host.getSupportFragmentManager(), "album");
        RecyclerView list = ZjScreensSupport.ptrList(album.getView(), R.id.pull_to_recycler_view);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("共2条评论", ((TextView) album.getView().findViewById(R.id.tv_total_num)).getText().toString());
        album.getView().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(album.isRemoving() || !album.isAdded());

        ZjDlgQTCmtsSoundFragment sound = ZjDlgQTCmtsSoundFragment.newInstance("a1e01", 1);
        sound.showNow(host.getSupportFragmentManager(), "sound");
        RecyclerView soundList = ZjScreensSupport.ptrList(sound.getView(), R.id.pull_to_recycler_view);
        TestServer.waitUntil(() -> soundList.getAdapter().getItemCount() == 1);
        assertEquals("听友丙", ZjScreensSupport.title(soundList, 0));
    }

    @Test
    public void onlyTheAnchorPublishesADynamicAndItShowsOnTheAnchorsPage() {
        ZjScreensSupport.login();
        ActivityController<ZjPubDynamicActivity> other = Robolectric.buildActivity(ZjPubDynamicActivity.class,
                new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z2")).setup();
        ((EditText) other.get().findViewById(R.id.et_content)).setText("大家好");
        ((EditText) other.get().findViewById(R.id.et_content)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(() -> "只有主播本人可以发布动态".equals(ShadowToast.getTextOfLatestToast()));

        ActivityController<ZjAnchorDetailActivity> anchor = Robolectric.buildActivity(ZjAnchorDetailActivity.class,
                new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z1")).setup();
        anchor.get().findViewById(R.id.layout_act_bottom).performClick();
        Intent publish = shadowOf(anchor.get()).getNextStartedActivity();
        ZjPubDynamicActivity pub = Robolectric.buildActivity(ZjPubDynamicActivity.class, publish).setup().get();
        ((EditText) pub.findViewById(R.id.et_content)).setText("今晚见");
        ((EditText) pub.findViewById(R.id.et_content)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(pub::isFinishing);

        anchor.pause().stop().restart().start().resume();
        ViewGroup pages = anchor.get().findViewById(R.id.viewpager);
        TestServer.waitUntil(() -> pages.getChildCount() == 2
                && ((RecyclerView) pages.getChildAt(1)).getAdapter().getItemCount() == 2);
        assertEquals("今晚见", ZjScreensSupport.title((RecyclerView) pages.getChildAt(1), 0));
    }
}
