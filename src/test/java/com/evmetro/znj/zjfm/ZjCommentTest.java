package com.evmetro.znj.zjfm;

import static com.evmetro.znj.zjfm.ZjScreensSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZjCommentTest {

    @Before
    public void setUp() {
        TestServer.get();
        enableClicks();
        LoginManager.clearAll();
    }

    private static View live(int station) {
        return open(ZjLiveDetailActivity.class, new Intent().putExtra(ZjLiveDetailActivity.KEY_LIVE,
                stations().get(station))).getWindow().getDecorView();
    }

    private static void send(View root, int id, String text) {
        EditText input = root.findViewById(id);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void liveCommentAsksForLoginThenIsPostedAndListedForItsLive() {
        View live = live(1);
        assertEquals(View.VISIBLE, live.findViewById(R.id.view_unable).getVisibility());
        click(live, R.id.view_unable);
        assertEquals(LoginActivity.class.getName(), startedName(live));

        login();
        live = live(1);
        assertEquals(View.GONE, live.findViewById(R.id.view_unable).getVisibility());
        send(live, R.id.et_input, " ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        click(live, R.id.tv_anonymous);
        send(live, R.id.et_input, "好听");
        RecyclerView list = ptrList(live);
        TestServer.waitUntil(() -> count(list) == 1);
        assertEquals("好听", title(list, 0));
        assertEquals("", text(live, R.id.et_input));
        Map<String, Object> kept = TestServer.get().records("gdmmFmLive", "comment").get(0);
        assertEquals("1", kept.get("isAnonymous"));
        assertEquals("s2", kept.get("liveId"));
        assertEquals(0, count(ptrList(live(2))));
    }

    @Test
    public void commentBarPanelsOpenAndCloseUnderTheMaskAndTheLiveShares() {
        View live = live(1);
        View mask = live.findViewById(R.id.view_input_mask);
        click(live, R.id.iv_add_emoj);
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_keyboard).getVisibility());
        assertEquals(View.VISIBLE, mask.getVisibility());
        ((ViewGroup) ((ViewGroup) live.findViewById(R.id.layout_face)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("😀", text(live, R.id.et_input));
        click(live, R.id.view_input_mask);
        assertEquals(View.GONE, live.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.GONE, mask.getVisibility());
        click(live, R.id.live_detail_no_live_share);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView show(AppCompatActivity host, DialogFragment dialog, int items) {
        dialog.showNow(host.getSupportFragmentManager(), null);
        RecyclerView list = ptrList(dialog.getView());
        TestServer.waitUntil(() -> count(list) == items);
        return list;
    }

    @Test
    public void commentDialogsListTheAlbumsAndTheSoundsComments() {
        AppCompatActivity host = host();
        DialogFragment album = ZjDlgQTCmtsFragment.newInstance("a1", 2);
        show(host, album, 2);
        assertEquals("共2条评论", text(album.getView(), R.id.tv_total_num));
        click(album.getView(), R.id.iv_close);
        assertEquals(null, album.getDialog());
        assertEquals("听友丙", title(show(host, ZjDlgQTCmtsSoundFragment.newInstance("a1e01", 1), 1), 0));
    }

    @Test
    public void onlyTheAnchorPublishesADynamicAndItShowsOnTheAnchorsPage() {
        login();
        send(open(ZjPubDynamicActivity.class, new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z2"))
                .getWindow().getDecorView(), R.id.et_content, "大家好");
        TestServer.waitUntil(() -> "只有主播本人可以发布动态".equals(ShadowToast.getTextOfLatestToast()));

        ActivityController<ZjAnchorDetailActivity> anchor = Robolectric.buildActivity(ZjAnchorDetailActivity.class,
                new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z1")).setup();
        View root = anchor.get().getWindow().getDecorView();
        click(root, R.id.layout_act_bottom);
        ZjPubDynamicActivity pub = open(ZjPubDynamicActivity.class, started(root));
        send(pub.getWindow().getDecorView(), R.id.et_content, "今晚见");
        TestServer.waitUntil(pub::isFinishing);

        anchor.pause().stop().restart().start().resume();
        ViewGroup pages = root.findViewById(R.id.viewpager);
        TestServer.waitUntil(() -> pages.getChildCount() == 2 && count((RecyclerView) pages.getChildAt(1)) == 2);
        assertEquals("今晚见", title((RecyclerView) pages.getChildAt(1), 0));
    }
}
