package com.evmetro.znj.zjfm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.FmTestSupport;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;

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
public class ZjRadioPlayManagerTest {

    private final ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
    private ServiceController<ZjPlayAudioService> service;
    private List<ZjEpisodeItem> episodes;

    @Before
    public void setUp() {
        service = FmTestSupport.createPlayService();
        episodes = FmTestSupport.episodes("a1", 1);
        FmTestSupport.addSounds(episodes);
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    @Test
    public void playingAnEpisodeStartsTheServiceAndThePlayer() {
        ZjEpisodeItem episode = episodes.get(0);
        manager.startNewAudio(episode, 0);
        TestServer.waitUntil(manager::isPlayIng);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ZjPlayAudioService.class.getName(), started.getComponent().getClassName());
        service.startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        assertSame(episode, manager.getPlayItem());
        assertEquals(episode.getAudioPlayUrl(), manager.getPlayingUrl());
        assertEquals(FmTestSupport.DURATION, manager.getDuration());
        int position = manager.getCurrentPosition();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(position + 5000, manager.getCurrentPosition());

        manager.pause();
        assertFalse(manager.isPlayIng());
        manager.start();
        assertTrue(manager.isPlayIng());
        manager.stop();
        assertFalse(manager.isPlayIng());
        assertNull(manager.getPlayingUrl());
        assertEquals(0, manager.getDuration());
    }

    @Test
    public void tabButtonSpinsWhilePlayingOnAnotherTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabBar = activity.findViewById(R.id.main_tab_bar);
        View mask = activity.findViewById(R.id.layout_radio_mask);
        Animation spin = activity.findViewById(R.id.iv_radio_head).getAnimation();

        manager.startNewAudio(episodes.get(1), 1);
        TestServer.waitUntil(manager::isPlayIng);
        assertEquals(View.VISIBLE, mask.getVisibility());
        assertNotEquals(Long.MIN_VALUE, spin.getStartTime());

        tabBar.getChildAt(Constants.TAB_INDEX_FM).performClick();
        assertEquals(Constants.TAB_INDEX_FM, activity.getCurrentTab());
        assertEquals(View.GONE, mask.getVisibility());

        ShadowLooper.idleMainLooper();
        tabBar.getChildAt(Constants.TAB_INDEX_NEWS).performClick();
        assertEquals(View.VISIBLE, mask.getVisibility());

        manager.stop();
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(Long.MIN_VALUE, spin.getStartTime());
    }

    @Test
    public void queriesAnswerNothingWithoutALivePlayer() {
        // No command has bound this test's service; an earlier test's service is destroyed.
        assertNull(manager.getPlayItem());
        assertNull(manager.getPlayingUrl());
        assertFalse(manager.isPlayIng());
        assertEquals(0, manager.getDuration());
        assertEquals(0, manager.getCurrentPosition());
        assertEquals(0, manager.getSecondaryProgress());
        manager.stop();
        manager.autoPause();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
