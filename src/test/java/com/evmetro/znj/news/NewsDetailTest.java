/*
 * Robolectric tests open NewsDetailActivity for an article id with news type 1 and check what it
 * shows once the TestServer answer arrives. The title text turning non-empty signals that the
 * answer has arrived. Article 1001 has audio, video, a source and related articles; 1002 lacks all
 * of these, and 9999 is unknown to the server. Later tests click the audio, video and share
 * buttons. They check the play icon, the intent that opens ShortVideoDetailActivity, and the toast
 * shown when WeChat is missing.
 */
package com.evmetro.znj.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    /** ButterKnife turns clicks back on through the main looper; let it before the next test. */
    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * open does not wait for the article to load; the unknown-id test needs this because its title
     * is never filled.
     */
    private static NewsDetailActivity open(String id) {
        Intent intent = new Intent().putExtra(Constants.IntentKey.KEY_NEWS_ID, id)
                .putExtra(Constants.IntentKey.KEY_NEWS_TYPE, 1);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    private static NewsDetailActivity openLoaded(String id) {
        NewsDetailActivity activity = open(id);
        TextView title = activity.findViewById(R.id.news_title_tv);
        // A non-empty title means the server's answer has been applied to the screen.
        TestServer.waitUntil(() -> title.length() > 0);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void anArticleShowsItsPartsAndThreeRelatedArticles() {
        NewsDetailActivity activity = openLoaded("1001");
        View header = activity.findViewById(R.id.news_header_layout);
        assertEquals("地铁6号线首段开通试运营", text(header, R.id.news_title_tv));
        assertEquals("2025-05-20", text(activity.findViewById(R.id.news_title_ll), R.id.news_child_item_date));
        assertEquals("郑州日报", text(activity.findViewById(R.id.news_title_ll), R.id.news_child_item_source_text));
        // Unlike the hot-list row, the count here carries a suffix after the number.
        assertEquals("12580次", text(activity.findViewById(R.id.news_title_ll), R.id.news_child_item_count));
        assertEquals(View.VISIBLE, visibility(header, R.id.news_audio_ll));
        assertEquals(View.VISIBLE, visibility(header, R.id.news_video_ll));
        // The article body is loaded into the WebView with loadDataWithBaseURL, and the shadow
        // keeps the last data it was given.
        String page = shadowOf(activity.<android.webkit.WebView>findViewById(R.id.news_detail_webview))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("全线设站11座"));

        // four related in the data, three shown; each opens its own detail
        ViewGroup related = activity.findViewById(R.id.news_about_contair);
        assertEquals(View.VISIBLE, visibility(header, R.id.news_about_ll));
        assertEquals(3, related.getChildCount());
        assertEquals("本周末全市迎来降温降雨", text(related.getChildAt(0), R.id.news_child_item_title));
        // The third related row opens a new detail screen for article 1004.
        related.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra(Constants.IntentKey.KEY_NEWS_ID));
    }

    @Test
    public void partsTheArticleLacksAreHidden() {
        NewsDetailActivity activity = openLoaded("1002");
        View header = activity.findViewById(R.id.news_header_layout);
        assertEquals(View.GONE, visibility(header, R.id.news_audio_ll));
        assertEquals(View.GONE, visibility(header, R.id.news_video_ll));
        assertEquals(View.GONE, visibility(header, R.id.news_about_ll));
        // An article without a source also hides the source text in the title area.
        assertEquals(View.GONE, visibility(activity.findViewById(R.id.news_title_ll), R.id.news_child_item_source_text));
    }

    @Test
    public void anUnknownArticleSaysSo() {
        open("9999");
        // For an unknown id the only sign is a toast, so the test waits until the latest toast
        // carries that text.
        TestServer.waitUntil(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAudioPlaysAndStops() {
        // Registers this audio URL with ShadowMediaPlayer, with a 60000 ms duration, so the
        // shadowed player knows the source and can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://www.portal.example/news/media/1001.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        NewsDetailActivity activity = openLoaded("1001");
        ImageView play = activity.findViewById(R.id.news_audio_play_iv);

        play.performClick();
        // Runs the player's posted state changes before the icon is checked.
        ShadowLooper.idleMainLooper();
        // While playing, the button shows the pause icon; the second click stops playback and
        // brings the play icon back.
        assertEquals(R.drawable.ic_news_audio_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_news_audio_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theVideoOpensInItsPlayer() {
        NewsDetailActivity activity = openLoaded("1001");
        activity.findViewById(R.id.news_video_btn_iv).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.portal.example/news/media/1001.mp4",
                video.getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH));
        ShortVideoDetailActivity player = Robolectric.buildActivity(ShortVideoDetailActivity.class, video).setup().get();
        // The player puts its VideoView as the first child of video_view; the test checks its URI
        // and that playback has started.
        ShadowVideoView shown = shadowOf((VideoView) ((ViewGroup) player.findViewById(R.id.video_view)).getChildAt(0));
        assertEquals("https://www.portal.example/news/media/1001.mp4", shown.getVideoURIString());
        assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());
    }

    @Test
    public void sharingWithoutWeChatSaysSo() {
        NewsDetailActivity activity = openLoaded("1001");
        activity.findViewById(R.id.news_share_temp_pp_btn).performClick();
        // The test environment has no WeChat installed, so sharing shows the weixin_not_installed
        // toast.
        assertEquals(activity.getString(R.string.weixin_not_installed), ShadowToast.getTextOfLatestToast());
    }
}
