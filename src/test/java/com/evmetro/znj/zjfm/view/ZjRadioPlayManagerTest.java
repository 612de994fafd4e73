/*
 * Robolectric tests of the singleton ZjRadioPlayManager, driven directly and through the screens
 * that play, list and control audio. setUp turns on clicks, creates the play service and hands the
 * first album's episodes to addSounds before each test. The manager outlives every test, so
 * tearDown stops it and destroys the service. The play() helper clicks a control and waits until
 * the manager is playing the expected id, and playList() and row() let tests open the play-list
 * dialog and reach its rows.
 */
package com.evmetro.znj.zjfm.view;

import static com.evmetro.znj.zjfm.FmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.radio.custom.ZjProgramSelectPlayListDlg;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Playing through the manager, from the tab button, the play list and the play controls. */
@RunWith(RobolectricTestRunner.class)
public class ZjRadioPlayManagerTest {

    /**
     * The same instance serves every test, so anything it plays leaks into the next test unless
     * tearDown stops it.
     */
    private final ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
    private ServiceController<ZjPlayAudioService> service;
    private List<ZjEpisodeItem> episodes;

    @Before
    public void setUp() {
        enableClicks();
        service = createPlayService();
        episodes = episodes("a1", 1);
        addSounds(episodes);
    }

    @After
    public void tearDown() {
        manager.stop();
        service.destroy();
    }

    @Test
    public void playingAnEpisodeStartsTheServiceAndThePlayer() {
        ZjEpisodeItem episode = episodes.get(0);
        manager.startNewAudio(episodes.get(1), 1);
        // Both starts are issued before the service bind completes, and the assertions below
        // expect the later one, episode 0, to be what plays.
        manager.startNewAudio(episode, 0); // issued while the bind is still pending
        TestServer.waitUntil(manager::isPlayIng);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ZjPlayAudioService.class.getName(), started.getComponent().getClassName());
        // The shadow only records the start request, so the test runs the start command itself
        // before checking for the foreground notification.
        service.startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        assertSame(episode, manager.getPlayItem());
        assertEquals(episode.getAudioPlayUrl(), manager.getPlayingUrl());
        assertEquals(DURATION, manager.getDuration());
        int position = manager.getCurrentPosition();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The position moves exactly 5000 ms over 5 s of idled looper time, so the player's clock
        // follows the main looper.
        assertEquals(position + 5000, manager.getCurrentPosition());

        manager.stop();
        assertFalse(manager.isPlayIng());
        assertNull(manager.getPlayingUrl());
        // After stop the manager reports no url and a duration of 0, as it does before anything
        // has played.
        assertEquals(0, manager.getDuration());
    }

    @Test
    public void tabButtonSpinsWhilePlayingOnAnotherTab() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        ViewGroup tabBar = activity.findViewById(R.id.main_tab_bar);
        View mask = activity.findViewById(R.id.layout_radio_mask);
        Animation spin = activity.findViewById(R.id.iv_radio_head).getAnimation();

        manager.startNewAudio(episodes.get(1), 1);
        TestServer.waitUntil(manager::isPlayIng);
        assertEquals(View.VISIBLE, mask.getVisibility());
        // Playing from the news tab shows the radio mask and starts the head animation; the test
        // treats a start time of Long.MIN_VALUE as the spin being stopped.
        assertNotEquals(Long.MIN_VALUE, spin.getStartTime());

        tabBar.getChildAt(Constants.TAB_INDEX_FM).performClick();
        assertEquals(Constants.TAB_INDEX_FM, activity.getCurrentTab());
        // On the FM tab the mask is hidden, even while audio plays.
        assertEquals(View.GONE, mask.getVisibility());

        // Idling lets the work posted by the tab switch finish before switching back.
        ShadowLooper.idleMainLooper();
        tabBar.getChildAt(Constants.TAB_INDEX_NEWS).performClick();
        assertEquals(View.VISIBLE, mask.getVisibility());

        manager.stop();
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(Long.MIN_VALUE, spin.getStartTime());
        screen.destroy();
        // Destroying the screen must unregister the tab's play button from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(activity.findViewById(R.id.main_tab_radio_play)));
    }

    @Test
    public void queriesAnswerNothingWithoutALivePlayer() {
        assertNull(manager.getPlayItem());
        assertNull(manager.getPlayingUrl());
        assertFalse(manager.isPlayIng());
        assertEquals(0, manager.getDuration());
        assertEquals(0, manager.getCurrentPosition());
        assertEquals(0, manager.getSecondaryProgress());
        // With no live player, stop and autoPause do nothing, and neither starts the service.
        manager.stop();
        manager.autoPause();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /**
     * Hosts the play-list dialog in a fresh MainActivity; fromType 0 lists an album and 1 a
     * broadcast, as the tests use it, and a tap plays the item at its index in the loaded list.
     */
    private static RecyclerView playList(int fromType, String requestId, String playingId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZjProgramSelectPlayListDlg<ZjAbsAudioPlayItem> dialog = new ZjProgramSelectPlayListDlg<>();
        dialog.show(activity.getSupportFragmentManager(), "playList", fromType, requestId, playingId,
                (item, items) -> ZjRadioPlayManager.getInstance().startNewAudio(item, items.indexOf(item)));
        ShadowLooper.idleMainLooper();
        return ptrList(dialog.getView());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls and idles first because a row that is not laid out has no view holder.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void playListPagesThroughAnAlbumMarksThePlayingOneAndPlaysATappedOne() {
        // Adds the album's second page: the first page gives 10 rows, and scrolling to the end
        // loads 2 more, for 12.
        addSounds(episodes("a1", 2));
        RecyclerView list = playList(0, "a1", "a1e03");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("第1期 城市的夜晚", ((TextView) row(list, 0)).getText().toString());
        // a1e03 is the third episode, so it sits at position 2.
        assertTrue(row(list, 2).isSelected());

        list.scrollToPosition(9);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        row(list, 11).performClick();
        TestServer.waitUntil(manager::isPlayIng);
        // Row 11, the last row of the second page, is episode a1e12.
        assertEquals("a1e12", manager.getPlayItem().getAudioPlayId());
        assertTrue(row(list, 11).isSelected());
    }

    @Test
    public void playListShowsABroadcastsPlayList() {
        RecyclerView list = playList(1, "p1", "p1i2");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("整点新闻", ((TextView) row(list, 0)).getText().toString());
        // The playing item p1i2 is the second of the broadcast's three rows, so it alone is
        // marked.
        assertTrue(row(list, 1).isSelected());
        assertFalse(row(list, 0).isSelected());
    }

    private void play(View root, int id, String playingId) {
        click(root, id);
        // Waits for the id too, not only isPlayIng, because the item played before may still count
        // as playing.
        TestServer.waitUntil(() -> manager.isPlayIng() && manager.getPlayItem().getAudioPlayId().equals(playingId));
    }

    @Test
    public void topPlayerPlaysStepsThroughTheStationsAndPauses() {
        addSounds(stations());
        View head = home(1);
        item(head.findViewById(R.id.sv_listen).findViewById(R.id.rv_content), 2);
        View player = ((ViewGroup) head.findViewById(R.id.layout_bc_top)).getChildAt(0);
        // Play starts s1, then next and previous step through the stations, from s1 to s2 and back
        // to s1.
        play(player, R.id.iv_play, "s1");
        play(player, R.id.iv_next, "s2");
        play(player, R.id.iv_previous, "s1");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        SeekBar progress = player.findViewById(R.id.sb_progress);
        assertEquals(DURATION, progress.getMax());
        // After 3 s of idled time the progress bar's max is the track duration and its progress
        // has passed 1000 ms.
        assertTrue(progress.getProgress() >= 1000);
        assertTrue(player.findViewById(R.id.iv_play).isSelected());
        // A second tap on the playing button pauses.
        click(player, R.id.iv_play);
        assertFalse(manager.isPlayIng());
    }

    @Test
    public void stationPlayButtonAndToolbarPlayOrPause() {
        addSounds(stations());
        View station = screen(ZjCityRadioDetailActivity.class, new Intent()
                .putExtra(ZjCityRadioDetailActivity.KEY_RADIO, stations().get(2)));
        play(station, R.id.iv_play, "s3");
        assertTrue(station.findViewById(R.id.iv_play).isSelected());

        View album = screen(ZjAlbumActivity.class, new Intent().putExtra(ZjAlbumActivity.KEY_ALBUM_ID, "a2"));
        // The album screen's toolbar button shows the station's playback as playing, so both
        // screens reflect the one manager.
        assertTrue(album.findViewById(R.id.iv_playing).isSelected());
        click(album, R.id.iv_playing);
        assertFalse(manager.isPlayIng());
        assertFalse(album.findViewById(R.id.iv_playing).isSelected());
        // Pausing from the album toolbar also clears the station screen's play button.
        assertFalse(station.findViewById(R.id.iv_play).isSelected());
        play(album, R.id.iv_playing, "s3");
        // The album toolbar resumed s3, and the station's button now pauses it.
        click(station, R.id.iv_play);
        assertFalse(manager.isPlayIng());
    }
}
