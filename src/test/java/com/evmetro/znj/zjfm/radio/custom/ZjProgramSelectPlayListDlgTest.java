package com.evmetro.znj.zjfm.radio.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.zjfm.FmTestSupport;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZjProgramSelectPlayListDlgTest {

    private ServiceController<ZjPlayAudioService> service;
    private MainActivity activity;

    @Before
    public void setUp() {
        service = FmTestSupport.createPlayService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    private RecyclerView show(int fromType, String requestId, String playingId) {
        ZjProgramSelectPlayListDlg<ZjAbsAudioPlayItem> dialog = new ZjProgramSelectPlayListDlg<>();
        dialog.show(activity.getSupportFragmentManager(), "playList", fromType, requestId, playingId,
                (item, items) -> ZjRadioPlayManager.getInstance().startNewAudio(item, items.indexOf(item)));
        ShadowLooper.idleMainLooper();
        PullToRefreshRecyclerView list = dialog.getView().findViewById(R.id.pull_to_recycler_view);
        return list.getRefreshableView();
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void pagesThroughAnAlbumMarksThePlayingOneAndPlaysATappedOne() {
        FmTestSupport.addSounds(FmTestSupport.episodes("a1", 2));
        RecyclerView list = show(0, "a1", "a1e03");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("第1期 城市的夜晚", title(list, 0));
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.isSelected());

        list.scrollToPosition(9);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        TestServer.waitUntil(manager::isPlayIng);
        assertEquals("a1e12", manager.getPlayItem().getAudioPlayId());
        assertTrue(list.findViewHolderForAdapterPosition(11).itemView.isSelected());
    }

    @Test
    public void showsABroadcastsPlayList() {
        RecyclerView list = show(1, "p1", "p1i2");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("整点新闻", title(list, 0));
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }
}
