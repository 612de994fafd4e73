/*
 * Robolectric tests of the video detail screen, each opening it for an episode id through open(),
 * which starts the activity with the id as an extra and waits until the episode strip has rows.
 * open() records each controller so tearDown can take every opened screen down, and setUp clears
 * the login state before each test. Views are read through text(), and rows are tapped through
 * tapEpisode(), which scrolls first so the row has a view holder. The favourite and sort tests
 * open a second screen to check that a choice carries over to it.
 */
package com.evmetro.znj.zjfm.video_detail;

import static com.evmetro.znj.zjfm.FmTestSupport.login;
import static com.evmetro.znj.zjfm.FmTestSupport.ptrList;
import static com.evmetro.znj.zjfm.FmTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZJVideoDetailActivityTest {

    /**
     * Holds every controller opened in the current test, including the several that one test opens
     * in a row, so none is left running after it.
     */
    private final List<ActivityController<ZJVideoDetailActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.get();
        // Runs before each test so a login from an earlier test cannot carry over; the favourite
        // test relies on starting signed out.
        LoginManager.clearAll();
    }

    @After
    public void tearDown() {
        for (ActivityController<ZJVideoDetailActivity> controller : opened) {
            // setup() left each screen resumed, so it is walked back through pause and stop before
            // destroy, in lifecycle order.
            controller.pause().stop().destroy();
        }
    }

    /** Opens the episode and waits for its album's episodes. */
    private ZJVideoDetailActivity open(String episodeId) {
        ActivityController<ZJVideoDetailActivity> controller = Robolectric.buildActivity(ZJVideoDetailActivity.class,
                new Intent().putExtra(ZJVideoDetailActivity.KEY_EPISODE_ID, episodeId)).setup();
        opened.add(controller);
        RecyclerView episodes = controller.get().findViewById(R.id.rv_selections);
        // The rows arrive after setup() returns, so the wait checks that an adapter exists before
        // counting its rows, and does not throw while none is attached.
        TestServer.waitUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapEpisode(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // scrolls and the looper idles before the lookup.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click lets posted work, such as the rebinding of rows, finish before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheEpisodeWithItsAlbumAndSwitchesToATappedOne() {
        ZJVideoDetailActivity activity = open("a1e04");
        assertEquals("第4期 黄河边的风", text(activity, R.id.tv_video_title));
        assertEquals("2019-05-04", text(activity, R.id.tv_video_date));
        assertEquals("5230次播放", text(activity, R.id.tv_video_play_num));
        assertEquals("夜话郑州第4期：黄河边的风。", text(activity, R.id.tv_desc));
        assertEquals("( 8 )", text(activity, R.id.tv_comment_num));

        // Reverse order until another is chosen: episodes 12 down to 3, the open one marked.
        RecyclerView episodes = activity.findViewById(R.id.rv_selections);
        // Ten rows, episodes 12 down to 3 (12 - 3 + 1 = 10); the open episode 4 sits at position
        // 8, since 12 - 8 = 4.
        assertEquals(10, episodes.getAdapter().getItemCount());
        assertTrue(episodes.findViewHolderForAdapterPosition(8).itemView.isSelected());

        // Position 0 in this reverse list is episode 12.
        tapEpisode(episodes, 0);
        assertEquals("第12期 天亮之前", text(activity, R.id.tv_video_title));
        assertTrue(episodes.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }

    @Test
    public void playCountPastNineThousandNineHundredNinetyNineIsInTenThousands() {
        // a1e02 sits at the 9999 boundary and stays in plain digits, while a1e03 is the first
        // count in ten-thousands, shown with one decimal as 1.0.
        assertEquals("12.3万次播放", text(open("a1e01"), R.id.tv_video_play_num));
        assertEquals("9999次播放", text(open("a1e02"), R.id.tv_video_play_num));
        assertEquals("1.0万次播放", text(open("a1e03"), R.id.tv_video_play_num));
    }

    @Test
    public void favouriteAsksForLoginFirstThenToggles() {
        ZJVideoDetailActivity activity = open("a1e05");
        TextView collect = activity.findViewById(R.id.tv_collect);
        // While signed out, a tap starts LoginActivity instead of toggling the favourite.
        collect.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        login();
        collect.performClick();
        TestServer.waitUntil(collect::isSelected);
        assertEquals("已收藏", collect.getText().toString());
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());
        // A freshly opened screen for the same episode shows the favourite, so the state does not
        // live only in the first screen.
        assertEquals("已收藏", text(open("a1e05"), R.id.tv_collect));

        collect.performClick();
        TestServer.waitUntil(() -> !collect.isSelected());
        assertEquals("收藏", collect.getText().toString());
        // Once signed in, unfavouriting launches no login screen.
        assertNull(started());
    }

    @Test
    public void anthologySwitchesEpisodes() {
        ZJVideoDetailActivity activity = open("a1e04");
        activity.findViewById(R.id.tv_selections).performClick();
        // Idling lets the dialog's fragment transaction commit before the fragment is looked up by
        // its tag.
        ShadowLooper.idleMainLooper();
        DialogVideoAnthologyFragment anthology = (DialogVideoAnthologyFragment)
                activity.getSupportFragmentManager().findFragmentByTag("DialogVideoAnthologyFragment");
        RecyclerView list = ptrList(anthology.getView());
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The dialog lists episodes in ascending order, so episode 4 is at position 3 and episode
        // 1 at position 0.
        assertTrue(list.findViewHolderForAdapterPosition(3).itemView.isSelected());

        tapEpisode(list, 0);
        assertEquals("第1期 城市的夜晚", text(activity, R.id.tv_video_title));
        // Picking an episode also dismisses the dialog.
        assertFalse(anthology.isAdded());
    }

    @Test
    public void sortOrderIsKeptPerAlbumForTheNextVisit() {
        ZJVideoDetailActivity activity = open("a2e01");
        // Album a2 opens in reverse order by default, so the later weekday's episode comes first.
        assertEquals("倒序", text(activity, R.id.tv_sort_type));
        RecyclerView episodes = activity.findViewById(R.id.rv_selections);
        assertEquals("早安郑州 周二", ((TextView) episodes.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        activity.findViewById(R.id.tv_sort_type).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_default_order).performClick();
        assertEquals("正序", text(activity, R.id.tv_sort_type));
        // The list reloads after the order changes, so the test waits for the earlier weekday's
        // episode to reach the top.
        TestServer.waitUntil(() -> "早安郑州 周一".equals(((TextView) episodes.findViewHolderForAdapterPosition(0).itemView).getText().toString()));

        // Another episode of a2 opens in the chosen order, while album a1 keeps its default, so
        // the choice is stored per album.
        assertEquals("正序", text(open("a2e02"), R.id.tv_sort_type));
        assertEquals("倒序", text(open("a1e01"), R.id.tv_sort_type));
    }
}
