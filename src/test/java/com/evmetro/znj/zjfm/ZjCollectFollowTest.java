package com.evmetro.znj.zjfm;

import static com.evmetro.znj.zjfm.ZjScreensSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZjCollectFollowTest {

    @Before
    public void setUp() {
        TestServer.get();
        enableClicks();
        LoginManager.clearAll();
    }

    private static View album() {
        View album = open(ZjAlbumActivity.class, new Intent().putExtra(ZjAlbumActivity.KEY_ALBUM_ID, "a2"))
                .getWindow().getDecorView();
        waitText(album, R.id.tv_title, "早安郑州");
        return album;
    }

    @Test
    public void albumCollectionAsksForLoginThenTogglesAndIsKeptAndTheAlbumShares() {
        View album = album();
        click(album, R.id.tv_album_collection);
        assertEquals(LoginActivity.class.getName(), startedName(album));
        login();
        click(album, R.id.tv_album_collection);
        waitText(album, R.id.tv_album_collection, "已收藏");
        View again = album();
        waitText(again, R.id.tv_album_collection, "已收藏");
        click(again, R.id.tv_album_collection);
        waitText(again, R.id.tv_album_collection, "收藏");
        click(again, R.id.tv_album_share);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followingAnAnchorCountsAFanUntilUnfollowed() {
        View anchor = open(ZjAnchorDetailActivity.class, new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z2"))
                .getWindow().getDecorView();
        waitText(anchor, R.id.tv_anchor_fans_num, "粉丝 80");
        click(anchor, R.id.tv_attention);
        assertEquals(LoginActivity.class.getName(), startedName(anchor));
        login();
        click(anchor, R.id.tv_attention);
        waitText(anchor, R.id.tv_anchor_fans_num, "粉丝 81");
        assertEquals("已关注", text(anchor, R.id.tv_attention));
        click(anchor, R.id.tv_attention);
        waitText(anchor, R.id.tv_anchor_fans_num, "粉丝 80");
        assertEquals("关注", text(anchor, R.id.tv_attention));
    }
}
