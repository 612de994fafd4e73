package com.evmetro.znj.zjfm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.ZjPlayAudioService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the radio tests share: the play service as the system would create it for a bind, sounds
 * the player can open, and an album's episodes from the server.
 */
public class FmTestSupport {

    public static final int DURATION = 60000;

    /** Creates the play service and answers binds to it with its binder. */
    public static ServiceController<ZjPlayAudioService> createPlayService() {
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<ZjPlayAudioService> service = Robolectric.buildService(ZjPlayAudioService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ZjPlayAudioService.class), service.get().onBind(null));
        return service;
    }

    /** Lets the player open the items' sounds, each DURATION long. */
    public static void addSounds(List<? extends ZjAbsAudioPlayItem> items) {
        for (ZjAbsAudioPlayItem item : items) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getAudioPlayUrl()),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        }
    }

    public static List<ZjEpisodeItem> episodes(String albumId, int page) {
        AtomicReference<List<ZjEpisodeItem>> list = new AtomicReference<>();
        ZjV2Api.getEpisodeList(albumId, 1, page).subscribe(list::set);
        TestServer.waitUntil(() -> list.get() != null);
        return list.get();
    }
}
