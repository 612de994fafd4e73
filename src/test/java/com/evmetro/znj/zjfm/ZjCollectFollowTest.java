package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZjCollectFollowTest {

    @Before
    public void setUp() {
        ZjScreensSupport.enableClicks();
        TestServer.get();
        LoginManager.clearAll();
    }

    private static <T extends Activity> T open(Class<T> cls, String key, String id) {
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, id)).setup().get();
    }

    /** Taps the view and waits until the other view shows the text. */
    private static void tap(Activity activity, int view, int shows, String text) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(view).performClick();
        TestServer.waitUntil(() -> text.equals(((TextView) activity.findViewById(shows)).getText().toString()));
    }

    @Test
    public void albumCollectionAsksForLoginThenTogglesAndIsKept() {
        ZjAlbumActivity album = open(ZjAlbumActivity.class, ZjAlbumActivity.KEY_ALBUM_ID, "a2");
        TestServer.waitUntil(() -> ((TextView) album.findViewById(R.id.tv_title)).length() > 0);
        album.findViewById(R.id.tv_album_collection).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());

        ZjScreensSupport.login();
        tap(album, R.id.tv_album_collection, R.id.tv_album_collection, "已收藏");
        ZjAlbumActivity again = open(ZjAlbumActivity.class, ZjAlbumActivity.KEY_ALBUM_ID, "a2");
        TestServer.waitUntil(() -> "已收藏".equals(((TextView) again.findViewById(R.id.tv_album_collection)).getText().toString()));
        tap(again, R.id.tv_album_collection, R.id.tv_album_collection, "收藏");
    }

    @Test
    public void followingAnAnchorCountsAFanUntilUnfollowed() {
        ZjAnchorDetailActivity anchor = open(ZjAnchorDetailActivity.class, ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z2");
        TestServer.waitUntil(() -> "粉丝 80".equals(((TextView) anchor.findViewById(R.id.tv_anchor_fans_num)).getText().toString()));
        anchor.findViewById(R.id.tv_attention).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(anchor).getNextStartedActivity().getComponent().getClassName());

        ZjScreensSupport.login();
        tap(anchor, R.id.tv_attention, R.id.tv_anchor_fans_num, "粉丝 81");
        assertEquals("已关注", ((TextView) anchor.findViewById(R.id.tv_attention)).getText().toString());
        tap(anchor, R.id.tv_attention, R.id.tv_anchor_fans_num, "粉丝 80");
        assertEquals("关注", ((TextView) anchor.findViewById(R.id.tv_attention)).getText().toString());
    }
}
