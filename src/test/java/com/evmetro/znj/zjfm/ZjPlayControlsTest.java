package com.evmetro.znj.zjfm;

import static com.evmetro.znj.zjfm.ZjScreensSupport.*;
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
import org.robolectric.RobolectricTestRunner;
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
        enableClicks();
        service = FmTestSupport.createPlayService();
        stations = stations();
        FmTestSupport.addSounds(stations);
    }

    @After
    public void tearDown() {
        manager.stop();
        service.destroy();
    }

    private void play(View root, int id, String playingId) {
        click(root, id);
        TestServer.waitUntil(() -> manager.isPlayIng() && manager.getPlayItem().getAudioPlayId().equals(playingId));
    }

    @Test
    public void topPlayerPlaysStepsThroughTheStationsAndPauses() {
        HomeRadioHeadView head = inflate(R.layout.zjfm_layout_home_radio_head);
        head.refresh();
        item(head.findViewById(R.id.sv_listen).findViewById(R.id.rv_content), 2);
        View player = ((ViewGroup) head.findViewById(R.id.layout_bc_top)).getChildAt(0);
        play(player, R.id.iv_play, "s1");
        play(player, R.id.iv_next, "s2");
        play(player, R.id.iv_previous, "s1");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        SeekBar progress = player.findViewById(R.id.sb_progress);
        assertEquals(FmTestSupport.DURATION, progress.getMax());
        assertTrue(progress.getProgress() >= 1000);
        assertTrue(player.findViewById(R.id.iv_play).isSelected());
        click(player, R.id.iv_play);
        assertFalse(manager.isPlayIng());
    }

    @Test
    public void stationPlayButtonAndToolbarPlayOrPause() {
        View station = open(ZjCityRadioDetailActivity.class, new Intent()
                .putExtra(ZjCityRadioDetailActivity.KEY_RADIO, stations.get(2))).getWindow().getDecorView();
        play(station, R.id.iv_play, "s3");
        assertTrue(station.findViewById(R.id.iv_play).isSelected());

        View album = open(ZjAlbumActivity.class, new Intent().putExtra(ZjAlbumActivity.KEY_ALBUM_ID, "a2"))
                .getWindow().getDecorView();
        assertTrue(album.findViewById(R.id.iv_playing).isSelected());
        click(album, R.id.iv_playing);
        assertFalse(manager.isPlayIng());
        assertFalse(album.findViewById(R.id.iv_playing).isSelected());
        assertFalse(station.findViewById(R.id.iv_play).isSelected());
        play(album, R.id.iv_playing, "s3");
        click(station, R.id.iv_play);
        assertFalse(manager.isPlayIng());
    }
}
