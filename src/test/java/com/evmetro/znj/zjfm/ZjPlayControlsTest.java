package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.home.HomeRadioHeadView;
import com.evmetro.znj.zjfm.view.ZjPlayAudioService;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ZjPlayControlsTest {

    private final ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
    private ServiceController<ZjPlayAudioService> service;
    private List<ZjNaviItem> stations;

    @Before
    public void setUp() {
        ZjScreensSupport.enableClicks();
        service = FmTestSupport.createPlayService();
        stations = ZjScreensSupport.stations();
        FmTestSupport.addSounds(stations);
    }

    @After
    public void tearDown() {
        manager.stop();
        service.destroy();
    }

    private void click(View view, String playingId) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        TestServer.waitUntil(() -> manager.isPlayIng() && manager.getPlayItem().getAudioPlayId().equals(playingId));
    }

    @Test
    public void topPlayerPlaysStepsThroughTheStationsAndPauses() {
        HomeRadioHeadView head = ZjScreensSupport.inflate(R.layout.zjfm_layout_home_radio_head);
        head.refresh();
        TestServer.waitUntil(() -> ZjScreensSupport.title(head.findViewById(R.id.sv_listen).findViewById(R.id.rv_content), 2) != null);
        View player = ((ViewGroup) head.findViewById(R.id.layout_bc_top)).getChildAt(0);

        click(player.findViewById(R.id.iv_play), "s1");
        click(player.findViewById(R.id.iv_next), "s2");
        click(player.findViewById(R.id.iv_previous), "s1");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        SeekBar progress = player.findViewById(R.id.sb_progress);
        assertEquals(FmTestSupport.DURATION, progress.getMax());
        assertTrue(progress.getProgress() >= 1000);
        assertTrue(player.findViewById(R.id.iv_play).isSelected());

        player.findViewById(R.id.iv_play).performClick();
        assertFalse(manager.isPlayIng());
    }

    @Test
    public void stationPlayButtonAndToolbarPlayOrPause() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZjCityRadioDetailActivity.class)
                .putExtra(ZjCityRadioDetailActivity.KEY_RADIO, stations.get(2));
        ZjCityRadioDetailActivity station = Robolectric.buildActivity(ZjCityRadioDetailActivity.class, intent).setup().get();
        View play = station.findViewById(R.id.iv_play);
        click(play, "s3");
        assertTrue(play.isSelected());

        ZjAlbumActivity album = Robolectric.buildActivity(ZjAlbumActivity.class,
                new Intent().putExtra(ZjAlbumActivity.KEY_ALBUM_ID, "a2")).setup().get();
        View toolbarPlay = album.findViewById(R.id.iv_playing);
        assertTrue(toolbarPlay.isSelected());
        toolbarPlay.performClick();
        assertFalse(manager.isPlayIng());
        assertFalse(toolbarPlay.isSelected());
        assertFalse(play.isSelected());
        ShadowLooper.idleMainLooper();
        click(toolbarPlay, "s3");

        play.performClick();
        assertFalse(manager.isPlayIng());
    }
}
