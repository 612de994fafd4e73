/*
 * Robolectric tests of the radio screens: that each opens, and their collect, follow, comment,
 * home page and search steps against TestServer. setUp gets the server, reopens ButterKnife's
 * click guard and logs out, so each test starts from the logged-out state. Tests mostly use
 * FmTestSupport's helpers: a click that starts a screen is read back with started() and that
 * intent is opened by hand, since Robolectric only records it. Server data arrives asynchronously,
 * so checks wait on text or item counts.
 */
package com.evmetro.znj.zjfm;

import static com.evmetro.znj.zjfm.FmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorDetailActivity;
import com.evmetro.znj.zjfm.anchor.ZjAnchorInfoActivity;
import com.evmetro.znj.zjfm.anchor.ZjPubDynamicActivity;
import com.evmetro.znj.zjfm.choice.ZjChoiceRankListActivity;
import com.evmetro.znj.zjfm.city_broadcast.ZjCityRadioDetailActivity;
import com.evmetro.znj.zjfm.live.ZjLiveDetailActivity;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.fragment.ZjDlgQTCmtsFragment;
import com.evmetro.znj.zjfm.radio.fragment.ZjDlgQTCmtsSoundFragment;
import com.evmetro.znj.zjfm.search.ZjSearchAfterActivity;
import com.evmetro.znj.zjfm.search.ZjSerachActivity;
import com.evmetro.znj.zjfm.util.ZjUi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** The radio screens open; their collect, follow, comment, home and search steps. */
@RunWith(RobolectricTestRunner.class)
public class ZjScreensTest {

    @Before
    public void setUp() {
        TestServer.get();
        // Without this a click guard left shut by an earlier click could swallow this test's
        // clicks.
        enableClicks();
        LoginManager.clearAll();
    }

    @Test
    public void everyScreenOpens() {
        // One intent carries extras for all screens; each screen reads only its own keys.
        Intent intent = new Intent().putExtra(ZjAlbumActivity.KEY_ALBUM_ID, "a1")
                .putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z1").putExtra(Constants.IntentKey.KEY_STRING, "夜话")
                .putExtra(ZjCityRadioDetailActivity.KEY_RADIO, stations().get(0))
                .putExtra(ZjLiveDetailActivity.KEY_LIVE, stations().get(1));
        Class<?>[] screens = {ZjAlbumActivity.class, ZjPubDynamicActivity.class, ZjChoiceRankListActivity.class,
                ZjCityRadioDetailActivity.class, ZjSerachActivity.class, ZjSearchAfterActivity.class};
        for (Class<?> screen : screens) {
            // Each screen only has to set up without throwing.
            assertNotNull(open(screen.asSubclass(Activity.class), intent));
        }
        View anchor = screen(ZjAnchorDetailActivity.class, intent);
        waitText(anchor, R.id.tv_name, "主播小雅");
        // The head opens the anchor info screen, built here from the intent that click started.
        click(anchor, R.id.head_top);
        assertEquals("主播小雅", text(screen(ZjAnchorInfoActivity.class, started()), R.id.tv_info_title));

        AppCompatActivity host = host();
        // showNow adds each dialog at once, so the fragment manager holds both right after.
        ZjDlgQTCmtsFragment.newInstance("a1", 2).showNow(host.getSupportFragmentManager(), "cmts");
        ZjDlgQTCmtsSoundFragment.newInstance("a1e01", 1).showNow(host.getSupportFragmentManager(), "sound");
        assertEquals(2, host.getSupportFragmentManager().getFragments().size());
        // The comment bar is in the live screen; its picture button opens the picture dialog.
        ZjLiveDetailActivity live = open(ZjLiveDetailActivity.class, intent);
        click(root(live), R.id.iv_add_other);
        // The picture dialog is a child fragment of the fragment in layout_bottom, found by its
        // tag.
        assertNotNull(live.getSupportFragmentManager().findFragmentById(R.id.layout_bottom)
                .getChildFragmentManager().findFragmentByTag("ZjDialogSelectPic"));
    }

    private static View album() {
        // Returns only after the title has loaded from the server.
        View album = screen(ZjAlbumActivity.class, new Intent().putExtra(ZjAlbumActivity.KEY_ALBUM_ID, "a2"));
        waitText(album, R.id.tv_title, "早安郑州");
        return album;
    }

    @Test
    public void collectionAndFollowAskForLoginThenToggleAndTheAlbumShares() {
        View album = album();
        // Logged out, both collect and follow start the login screen.
        click(album, R.id.tv_album_collection);
        assertEquals(LoginActivity.class.getName(), startedName());
        View anchor = screen(ZjAnchorDetailActivity.class, new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z2"));
        waitText(anchor, R.id.tv_anchor_fans_num, "粉丝 80");
        click(anchor, R.id.tv_attention);
        assertEquals(LoginActivity.class.getName(), startedName());

        login();
        // The album screen from before login is reused; its collect now calls the server.
        click(album, R.id.tv_album_collection);
        waitText(album, R.id.tv_album_collection, "已收藏");
        // A fresh album screen also shows the album as collected, so the state is read from the
        // server.
        View again = album();
        waitText(again, R.id.tv_album_collection, "已收藏");
        click(again, R.id.tv_album_collection);
        waitText(again, R.id.tv_album_collection, "收藏");
        click(again, R.id.tv_album_share);
        // With no chat client installed, share shows a toast instead of opening it.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        click(anchor, R.id.tv_attention);
        // Following raises the fan count from 80 to 81 and unfollowing lowers it back, with the
        // label changing each time.
        waitText(anchor, R.id.tv_anchor_fans_num, "粉丝 81");
        assertEquals("已关注", text(anchor, R.id.tv_attention));
        click(anchor, R.id.tv_attention);
        waitText(anchor, R.id.tv_anchor_fans_num, "粉丝 80");
        assertEquals("关注", text(anchor, R.id.tv_attention));
    }

    private static View live(int station) {
        // Picks a station by its index in the server's list and opens its live screen.
        return screen(ZjLiveDetailActivity.class, new Intent().putExtra(ZjLiveDetailActivity.KEY_LIVE, stations().get(station)));
    }

    @Test
    public void liveCommentAsksForLoginThenIsPostedAndListedForItsLive() {
        View live = live(1);
        // Logged out, a cover view lies over the comment bar and a click on it starts login.
        assertEquals(View.VISIBLE, live.findViewById(R.id.view_unable).getVisibility());
        click(live, R.id.view_unable);
        assertEquals(LoginActivity.class.getName(), startedName());

        login();
        // The screen is opened again after login; the new one has no cover.
        live = live(1);
        assertEquals(View.GONE, live.findViewById(R.id.view_unable).getVisibility());
        // A blank space is refused with a toast.
        type(live, R.id.et_input, " ", EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Anonymous is toggled on before posting; the request the server kept carries isAnonymous
        // "1".
        click(live, R.id.tv_anonymous);
        type(live, R.id.et_input, "好听", EditorInfo.IME_ACTION_SEND);
        RecyclerView list = ptrList(live);
        TestServer.waitUntil(() -> count(list) == 1);
        assertEquals("好听", title(list, 0));
        // The input is emptied after a post.
        assertEquals("", text(live, R.id.et_input));
        Map<String, Object> kept = TestServer.get().records("gdmmFmLive", "comment").get(0);
        assertEquals("1", kept.get("isAnonymous"));
        // The other station's live lists no comments, so comments are listed per live.
        assertEquals(0, count(ptrList(live(2))));
    }

    @Test
    public void commentBarPanelsOpenAndCloseUnderTheMask() {
        View live = live(1);
        View mask = live.findViewById(R.id.view_input_mask);
        // The emoji button shows the face panel, the keyboard icon and the mask together.
        click(live, R.id.iv_add_emoj);
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_keyboard).getVisibility());
        assertEquals(View.VISIBLE, mask.getVisibility());
        ((ViewGroup) ((ViewGroup) live.findViewById(R.id.layout_face)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("😀", text(live, R.id.et_input));
        // A click on the mask closes the panel and hides the mask.
        click(live, R.id.view_input_mask);
        assertEquals(View.GONE, live.findViewById(R.id.layout_face).getVisibility());
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test
    public void commentDialogListsTheAlbumsComments() {
        DialogFragment album = ZjDlgQTCmtsFragment.newInstance("a1", 2);
        album.showNow(host().getSupportFragmentManager(), null);
        TestServer.waitUntil(() -> count(ptrList(album.getView())) == 2);
        assertEquals("共2条评论", text(album.getView(), R.id.tv_total_num));
        click(album.getView(), R.id.iv_close);
        // getDialog returns null once the dialog has been closed.
        assertEquals(null, album.getDialog());
    }

    @Test
    public void aPublishedDynamicShowsOnTheAnchorsPage() {
        login();
        // The controller is kept so the screen can be taken through the lifecycle again later.
        ActivityController<ZjAnchorDetailActivity> anchor = Robolectric.buildActivity(ZjAnchorDetailActivity.class,
                new Intent().putExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID, "z1")).setup();
        View root = root(anchor.get());
        click(root, R.id.layout_act_bottom);
        ZjPubDynamicActivity pub = open(ZjPubDynamicActivity.class, started());
        // The send action publishes; the screen finishes once the server has answered.
        type(root(pub), R.id.et_content, "今晚见", EditorInfo.IME_ACTION_SEND);
        TestServer.waitUntil(pub::isFinishing);

        // Takes the anchor screen down to stopped and back to resumed, as happens when the publish
        // screen closes.
        anchor.pause().stop().restart().start().resume();
        ViewGroup pages = root.findViewById(R.id.viewpager);
        // The second page's list must hold both dynamics, the new one first.
        TestServer.waitUntil(() -> pages.getChildCount() == 2 && count((RecyclerView) pages.getChildAt(1)) == 2);
        assertEquals("今晚见", title((RecyclerView) pages.getChildAt(1), 0));
    }

    private static RecyclerView strip(View head, int id) {
        // rv_content is looked up inside the section with the given id; the wait lasts until it
        // has items.
        RecyclerView list = head.findViewById(id).findViewById(R.id.rv_content);
        TestServer.waitUntil(() -> count(list) > 0);
        return list;
    }

    @Test
    public void choicePageShowsTheStripsChangesTheHotOnesAndOpensRankAndAlbum() {
        View head = home(0);
        strip(head, R.id.sv_choice_video_rank);
        String hot = title(strip(head, R.id.sv_choice_hot), 0);
        click(head, R.id.btn_change);
        // Change swaps the hot items, seen as a different first title.
        TestServer.waitUntil(() -> !hot.equals(title(strip(head, R.id.sv_choice_hot), 0)));

        // The audio rank's top opens the rank list with type 1.
        click(head.findViewById(R.id.sv_choice_audio_rank), R.id.layout_top);
        Intent rank = started();
        assertEquals(1, rank.getIntExtra(Constants.IntentKey.KEY_TYPE, 0));
        RecyclerView list = ptrList(screen(ZjChoiceRankListActivity.class, rank));
        assertEquals("音乐夜航", title(list, 0));
        assertEquals("郑州故事会", title(list, 2));
        // The first rank row opens album "a4".
        item(list, 0).performClick();
        assertEquals("a4", started().getStringExtra(ZjAlbumActivity.KEY_ALBUM_ID));
    }

    @Test
    public void radioPageShowsItsPartsAndOpensStationsAndAnchors() {
        View head = home(1);
        // Quality content opens an album, the listen strip a city station and the anchor list an
        // anchor.
        item(strip(head, R.id.sv_quality_content), 0).performClick();
        assertEquals("a1", started().getStringExtra(ZjAlbumActivity.KEY_ALBUM_ID));
        item(strip(head, R.id.sv_listen), 1).performClick();
        assertEquals(ZjCityRadioDetailActivity.class.getName(), startedName());
        item(head.findViewById(R.id.rv_recomment_anchor), 0).performClick();
        assertEquals("z1", started().getStringExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID));
    }

    @Test
    public void radioPageShowsTheHeadlinesAndMoreListsThem() {
        View head = home(1);
        // The headline view's first child is the line on show; it is read once the server's
        // headline is in.
        TextView banner = (TextView) ((ViewGroup) head.findViewById(R.id.tv_head_line)).getChildAt(0);
        TestServer.waitUntil(() -> banner.getText().toString().startsWith("今晚互动"));
        click(head, R.id.tv_more_head_line);
        assertEquals("早高峰路况，听友来报", title(dialogList(), 1));
    }

    @Test
    public void personalPageAsksForLoginThenShowsTheUserAndOpensTheirLists() {
        View page = home(2);
        assertEquals("点击登录", text(page, R.id.tv_username));
        click(page, R.id.tv_attention);
        assertEquals(LoginActivity.class.getName(), startedName());
        login();
        // Follow and collect are set directly through the APIs, so the lists opened below have
        // content.
        await(ZjUi.api().setFocusStatus("z1", 1));
        await(ZjV2Api.setCollectStatus("a3", ZjAlbumActivity.COLLECT_TYPE_ALBUM, "1"));
        // The page is opened again to show the logged-in user.
        page = home(2);
        waitText(page, R.id.tv_username, "李华");
        int[] entries = {R.id.tv_attention, R.id.tv_selected, R.id.tv_message};
        String[] firsts = {"主播小雅", "郑州故事会", "主播阿明"};
        // Each entry opens a dialog list whose first title is the matching name in firsts.
        for (int i = 0; i < entries.length; i++) {
            click(page, entries[i]);
            assertEquals(firsts[i], title(dialogList(), 0));
        }
    }

    private static Intent search(ZjSerachActivity search, String word) {
        // Types the word and fires the search action, then returns the intent it started, if any.
        type(root(search), R.id.et_search_edit, word, EditorInfo.IME_ACTION_SEARCH);
        return started();
    }

    @Test
    public void aSearchIsKeptFirstInTheHistoryAndShowsWhatItFoundAndTheHistoryClears() {
        SharedPreferenceManager.instance().clearZjSearchHistory();
        ZjSerachActivity search = open(ZjSerachActivity.class, new Intent());
        TagGroup hot = search.findViewById(R.id.search_home_tag_group);
        TestServer.waitUntil(() -> hot.getTags().size() == 3);
        assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
        // An empty word is refused with a toast and its result is not used.
        search(search, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The search for the first word is kept in the history; the hot tag clicked next then
        // comes first in it.
        search(search, "早安");
        hot.getChildAt(0).performClick();
        assertEquals(Arrays.asList("夜话", "早安"), ((TagGroup) search.findViewById(R.id.search_history_tag_group)).getTags());
        assertEquals(View.VISIBLE, search.findViewById(R.id.id_group_history).getVisibility());

        // The intent the hot tag started carries that tag's word.
        Intent found = started();
        assertEquals("夜话", found.getStringExtra(Constants.IntentKey.KEY_STRING));
        ViewGroup pages = open(ZjSearchAfterActivity.class, found).findViewById(R.id.viewpager);
        // The results pager's first page finds one item and its second page none.
        TestServer.waitUntil(() -> pages.getChildCount() >= 2 && count((RecyclerView) pages.getChildAt(0)) == 1);
        assertEquals("夜话郑州", title((RecyclerView) pages.getChildAt(0), 0));
        assertEquals(0, count((RecyclerView) pages.getChildAt(1)));

        // Clearing hides the history group and empties the stored history.
        click(root(search), R.id.search_history_clear_iv);
        assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
        assertTrue(SharedPreferenceManager.instance().getZjSearchHistory().isEmpty());
    }

    @Test
    public void theResultsGoBackToClearTheWordOrCloseTheSearch() {
        ZjSerachActivity search = open(ZjSerachActivity.class, new Intent());
        Intent found = search(search, "音乐");
        ZjSearchAfterActivity after = open(ZjSearchAfterActivity.class, found);
        click(root(after), R.id.iv_search_close);
        // The close result goes back to the search screen, which clears its word and stays open.
        shadowOf(search).receiveResult(found, shadowOf(after).getResultCode(), null);
        assertEquals("", text(root(search), R.id.et_search_edit));
        assertFalse(search.isFinishing());

        after = open(ZjSearchAfterActivity.class, found);
        click(root(after), R.id.iv_back);
        // The back result closes the search screen as well.
        shadowOf(search).receiveResult(found, shadowOf(after).getResultCode(), null);
        assertTrue(search.isFinishing());
    }
}
