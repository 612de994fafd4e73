package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.home.HomeChoiceHeadView;
import com.evmetro.znj.zjfm.home.HomePersonalFragment;
import com.evmetro.znj.zjfm.home.HomeRadioHeadView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZjHomePartsTest {

    @Before
    public void setUp() {
        ZjScreensSupport.enableClicks();
        TestServer.get();
        LoginManager.clearAll();
    }

    private static RecyclerView strip(View head, int id) {
        return head.findViewById(id).findViewById(R.id.rv_content);
    }

    private static Intent started(View view) {
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    @Test
    public void choiceHeadShowsTheStripsChangesTheHotOnesAndOpensRankAndAlbum() {
        HomeChoiceHeadView head = ZjScreensSupport.inflate(R.layout.zjfm_layout_home_choice_head);
        head.refresh();
        int[] strips = {R.id.sv_choice_hot, R.id.sv_choice_audio, R.id.sv_choice_video, R.id.sv_choice_audio_rank,
                R.id.sv_choice_video_rank, R.id.sv_choice_latest_audio, R.id.sv_choice_latest_video};
        for (int id : strips) {
            TestServer.waitUntil(() -> strip(head, id).getAdapter().getItemCount() > 0);
        }
        String hot = ZjScreensSupport.title(strip(head, R.id.sv_choice_hot), 0);
        head.findViewById(R.id.btn_change).performClick();
        TestServer.waitUntil(() -> !hot.equals(ZjScreensSupport.title(strip(head, R.id.sv_choice_hot), 0)));

        head.findViewById(R.id.sv_choice_audio_rank).findViewById(R.id.layout_top).performClick();
        Intent rank = started(head);
        assertEquals(1, rank.getIntExtra(Constants.IntentKey.KEY_TYPE, 0));
        ZjChoiceRankListActivity ranks = Robolectric.buildActivity(ZjChoiceRankListActivity.class, rank).setup().get();
        RecyclerView list = ZjScreensSupport.ptrList(ranks.getWindow().getDecorView(), R.id.pull_to_recycler_view);
        assertEquals("音乐夜航", ZjScreensSupport.title(list, 0));
        assertEquals("郑州故事会", ZjScreensSupport.title(list, 2));
        ZjScreensSupport.item(list, 0).performClick();
        assertEquals("a4", shadowOf(ranks).getNextStartedActivity().getStringExtra(ZjAlbumActivity.KEY_ALBUM_ID));
    }

    @Test
    public void radioHeadShowsItsPartsAndOpensStationsAndAnchors() {
        HomeRadioHeadView head = ZjScreensSupport.inflate(R.layout.zjfm_layout_home_radio_head);
        head.refresh();
        RecyclerView anchors = head.findViewById(R.id.rv_recomment_anchor);
        TestServer.waitUntil(() -> anchors.getAdapter().getItemCount() == 2
                && head.findViewById(R.id.layout_recomment_anchor).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.sv_topic, R.id.sv_quality_content, R.id.sv_newest_activity}) {
            TestServer.waitUntil(() -> strip(head, id).getAdapter().getItemCount() > 0);
        }
        TestServer.waitUntil(() -> head.findViewById(R.id.tv_head_line).toString() != null
                && ((TextView) ((android.view.ViewGroup) head.findViewById(R.id.tv_head_line)).getChildAt(0)).length() > 0);

        ZjScreensSupport.item(strip(head, R.id.sv_listen), 1).performClick();
        assertEquals(ZjCityRadioDetailActivity.class.getName(), started(head).getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        ZjScreensSupport.item(anchors, 0).performClick();
        assertEquals("z1", started(head).getStringExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID));
    }

    @Test
    public void personalPageShowsTheUserAndUnreadCountOrAsksForLogin() {
        AppCompatActivity host = ZjScreensSupport.host();
        HomePersonalFragment page = ZjScreensSupport.add(host, new HomePersonalFragment());
        assertEquals("点击登录", ((TextView) page.getView().findViewById(R.id.tv_username)).getText().toString());
        page.getView().findViewById(R.id.tv_message).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        ZjScreensSupport.login();
        page.onPause();
        page.onResume();
        TextView unread = page.getView().findViewById(R.id.tv_num);
        TestServer.waitUntil(() -> "2".equals(unread.getText().toString()) && unread.getVisibility() == View.VISIBLE);
        assertNotEquals("点击登录", ((TextView) page.getView().findViewById(R.id.tv_username)).getText().toString());
    }
}
