package com.evmetro.znj.zjfm;

import static com.evmetro.znj.zjfm.ZjScreensSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZjHomePartsTest {

    @Before
    public void setUp() {
        TestServer.get();
        enableClicks();
        LoginManager.clearAll();
    }

    private static RecyclerView strip(View head, int id) {
        RecyclerView list = head.findViewById(id).findViewById(R.id.rv_content);
        TestServer.waitUntil(() -> count(list) > 0);
        return list;
    }

    @Test
    public void choiceHeadShowsTheStripsChangesTheHotOnesAndOpensRankAndAlbum() {
        HomeChoiceHeadView head = inflate(R.layout.zjfm_layout_home_choice_head);
        head.refresh();
        for (int id : new int[]{R.id.sv_choice_audio, R.id.sv_choice_video, R.id.sv_choice_video_rank,
                R.id.sv_choice_latest_audio, R.id.sv_choice_latest_video}) {
            strip(head, id);
        }
        String hot = title(strip(head, R.id.sv_choice_hot), 0);
        click(head, R.id.btn_change);
        TestServer.waitUntil(() -> !hot.equals(title(strip(head, R.id.sv_choice_hot), 0)));

        click(head.findViewById(R.id.sv_choice_audio_rank), R.id.layout_top);
        Intent rank = started(head);
        assertEquals(1, rank.getIntExtra(Constants.IntentKey.KEY_TYPE, 0));
        RecyclerView list = ptrList(open(ZjChoiceRankListActivity.class, rank).getWindow().getDecorView());
        assertEquals("音乐夜航", title(list, 0));
        assertEquals("郑州故事会", title(list, 2));
        item(list, 0).performClick();
        assertEquals("a4", started(list).getStringExtra(ZjAlbumActivity.KEY_ALBUM_ID));
    }

    @Test
    public void radioHeadShowsItsPartsAndOpensStationsAndAnchors() {
        HomeRadioHeadView head = inflate(R.layout.zjfm_layout_home_radio_head);
        head.refresh();
        strip(head, R.id.sv_topic);
        strip(head, R.id.sv_quality_content);
        strip(head, R.id.sv_newest_activity);
        TextView headline = (TextView) ((ViewGroup) head.findViewById(R.id.tv_head_line)).getChildAt(0);
        TestServer.waitUntil(() -> "夜话郑州：今晚的话题征集中".equals(headline.getText().toString()));
        item(strip(head, R.id.sv_listen), 1).performClick();
        assertEquals(ZjCityRadioDetailActivity.class.getName(), startedName(head));
        RecyclerView anchors = head.findViewById(R.id.rv_recomment_anchor);
        item(anchors, 0).performClick();
        assertEquals(View.VISIBLE, head.findViewById(R.id.layout_recomment_anchor).getVisibility());
        assertEquals("z1", started(head).getStringExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID));
    }

    @Test
    public void personalPageShowsTheUserAndUnreadCountOrAsksForLogin() {
        HomePersonalFragment page = add(host(), new HomePersonalFragment());
        View root = page.getView();
        assertEquals("点击登录", text(root, R.id.tv_username));
        click(root, R.id.tv_message);
        assertEquals(LoginActivity.class.getName(), startedName(root));
        login();
        page.onPause();
        page.onResume();
        waitText(root, R.id.tv_num, "2");
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_num).getVisibility());
        assertNotEquals("点击登录", text(root, R.id.tv_username));
    }
}
