/*
 * Drives the community and search screens under Robolectric against TestServer. It opens
 * activities with one chosen extra, hosts fragments in a bare AppCompatActivity through
 * ComposeFragment.show, and reads views by id. Each controller from open is kept in opened so
 * tearDown can pause, stop and destroy it once the main looper has run dry. Clicks idle the main
 * looper on both sides, and waitUntil holds the test until server-backed views fill. started
 * consumes each launched intent, and later steps reopen it with open to follow a navigation path.
 * Server requests are checked through the records TestServer keeps, read by last.
 */
package com.evmetro.znj.community;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.community.forum.ComposeFragment;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.wordpress.android.editor.EditorWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evmetro.znj.TestServer.waitUntil;
import static com.evmetro.znj.login.LoginManagerTest.login;
import static com.evmetro.znj.util.Constants.TAB_INDEX_COMMUNITY;
import static com.evmetro.znj.util.Constants.TAB_INDEX_LOCALLIFE;
import static com.evmetro.znj.util.Constants.IntentKey.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * Controllers created by open, in opening order; tearDown ends them in that same order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Each test starts with no logged-in user and an empty shop search history, so any login
        // prompt or history entry checked later comes from the test's own steps.
        TestServer.get();
        LoginManager.clearAll();
        SharedPreferenceManager.instance().clearShopSearchHistory();
    }

    @After
    public void tearDown() {
        // Drains posted tasks before the activities go down; the second idle runs work that the
        // pause, stop and destroy calls post.
        ShadowLooper.idleMainLooper();
        opened.forEach(controller -> controller.pause().stop().destroy());
        ShadowLooper.idleMainLooper();
    }

    private View open(Class<? extends Activity> screen, String key, Object value) {
        // Integer values go in as int extras, read back with getIntExtra; anything else becomes a
        // String through "" + value, so null would arrive as "null". Callers pass "" for key and
        // value when the screen needs no extra.
        Intent intent = value instanceof Integer ? new Intent().putExtra(key, (int) value) : new Intent().putExtra(key, "" + value);
        // setup drives create, start and resume, so the views exist when the decor view is
        // returned.
        ActivityController<?> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get().getWindow().getDecorView();
    }

    private <T extends Fragment> T host(T fragment) {
        // The plain AppCompatActivity exists only to host; the idle lets the attached fragment
        // build its view before the caller reads getView.
        ComposeFragment.show((AppCompatActivity) at(open(AppCompatActivity.class, "", "")), fragment);
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static Activity at(View view) {
        // The content frame's context is the hosting activity, so any view in a window leads back
        // to its activity through getRootView.
        return (Activity) view.getRootView().findViewById(android.R.id.content).getContext();
    }

    private static void click(View root, int id) {
        // Idles first so the target view exists after earlier steps, then again so what the click
        // posts has taken effect before the next check.
        ShadowLooper.idleMainLooper();
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        // A missing id makes findViewById return null and this throw, which fails the test at that
        // step.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shows(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static View top(View screen) {
        List<Fragment> all = ((AppCompatActivity) at(screen)).getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list counts as the one on top; null when none is
        // attached, which tests use to see a compose or detail fragment close.
        return all.isEmpty() ? null : all.get(all.size() - 1).getView();
    }

    private static View header(Fragment detail) {
        // The header view exists only once the detail is bound, so it is looked up again after the
        // wait.
        waitUntil(() -> detail.getView().findViewById(R.id.forum_header) != null);
        return detail.getView().findViewById(R.id.forum_header);
    }

    private static Intent started(View root) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch,
        // and null when none is queued.
        return shadowOf(at(root)).getNextStartedActivity();
    }

    /** Waits for count rows and lays them out. */
    private static RecyclerView rows(View list, int count) {
        RecyclerView rows = (RecyclerView) list;
        waitUntil(() -> rows.getAdapter().getItemCount() == count);
        // Zero measure specs followed by a fixed 1000 by 2000 layout make the RecyclerView create
        // child views; without this getChildAt returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    private View tab(int index) {
        // Opens the launcher with the "" key and value, meaning no extra, then taps the tab at
        // index.
        View main = open(MainActivity.class, "", "");
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(index).performClick();
        return main;
    }

    /** The module at row of the launcher's community tab, tapped twice (the second tap keeps its one list). */
    private View module(int row) {
        View main = tab(TAB_INDEX_COMMUNITY);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(TAB_INDEX_COMMUNITY).performClick();
        // After the second tap the manager must hold exactly two fragments, so a repeat tap that
        // added another list fails here.
        assertEquals(2, ((AppCompatActivity) at(main)).getSupportFragmentManager().getFragments().size());
        // The community list must show two modules; tapping a row launches the module screen
        // rather than opening it in place.
        rows(top(main), 2).getChildAt(row).performClick();
        Intent next = started(main);
        assertEquals(ForumModuleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The launched forum id is copied into a fresh open, defaulting to 0 if absent.
        return open(ForumModuleDetailActivity.class, KEY_FORUM_ID, next.getIntExtra(KEY_FORUM_ID, 0));
    }

    /** The goods detail opened from the goods of post 102 (post 101 names none). */
    private ProductDetailActivity goodsOfPost() {
        // Post 101 is checked first so the goods panel is shown to stay hidden when a post names
        // no goods.
        assertTrue(!shows(header(host(ForumDetailFragment.newInstance(101))), R.id.layout_forum_detail_goods_info));
        ForumDetailFragment post = host(ForumDetailFragment.newInstance(102));
        click(header(post), R.id.into_buy);
        // The intent from into_buy is built straight into a ProductDetailActivity.
        ProductDetailActivity goods = Robolectric.buildActivity(ProductDetailActivity.class, started(post.getView())).setup().get();
        // getGoods stays null until the goods request has returned.
        waitUntil(() -> goods.getGoods() != null);
        return goods;
    }

    private static Map<String, Object> last(String act) {
        List<Map<String, Object>> kept = TestServer.get().records("gdmmForumPost", act);
        // Returns the newest request of that act; with no records the index is -1 and get throws
        // IndexOutOfBoundsException.
        return kept.get(kept.size() - 1);
    }

    @Test
    public void everyScreenOpens() {
        // Module 11 is the module of post 102, as the arrow check below proves.
        View module = open(ForumModuleDetailActivity.class, KEY_FORUM_ID, 11);
        waitUntil(() -> text(module, R.id.forum_title).equals("郑州生活"));
        click(module, R.id.forum_share);
        // The test environment has no share client installed, so sharing ends in this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        ForumDetailFragment detail = host(ForumDetailFragment.newInstance(102));
        View header = header(detail);
        assertEquals("周末烩面探店", text(header, R.id.tv_forum_title));
        click(header, R.id.arrow_right);
        // arrow_right leads from the post to its module, here 11.
        assertEquals(11, started(header).getIntExtra(KEY_FORUM_ID, 0));
        click(header, R.id.iv_video_play);
        Intent next = started(header);
        assertEquals(ShortVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://video.example/huimian.mp4", next.getStringExtra(KEY_VIDEO_PATH));
        // With the fourth argument false the pin-to-top option is hidden; the EditorFragment
        // below, built with true, shows its own option.
        View post = host(ComposeFragment.with(new PostNewForumFragment(), 13, "二手闲置", false, 0)).getView();
        assertTrue(!shows(post, R.id.container_top));
        assertTrue(shows(host(ComposeFragment.with(new EditorFragment(), 11, "", true, 0)).getView(), R.id.cbx_placed_top));
    }

    @Test
    public void communityTabOpensItsModules() {
        // Row 1 is the second module of the community list.
        View module = module(1);
        waitUntil(() -> text(module, R.id.forum_title).equals("二手闲置"));
    }

    @Test
    public void aPostsGoodsOpensItsDetail() {
        assertEquals("招牌羊肉烩面双人套餐", goodsOfPost().getGoods().name);
    }

    @Test
    public void goodsDiscussionsListTheTopicsAboutTheGoods() {
        ProductDetailActivity goods = goodsOfPost();
        goods.findViewById(R.id.goods_detail_discuss_more).performClick();
        Intent more = started(goods.getWindow().getDecorView());
        // The more link passes both the goods name and id; only the id is needed to reopen the
        // discussion list.
        assertEquals("招牌羊肉烩面双人套餐", more.getStringExtra(KEY_GOODS_NAME));
        View discuss = open(GoodsAllDiscussActivity.class, KEY_GOODS_ID, more.getIntExtra(KEY_GOODS_ID, 0));
        // Before publishing, the list holds one topic about these goods.
        assertEquals("周末烩面探店", text(rows(discuss.findViewById(R.id.goods_discuss_list), 1).getChildAt(0), android.R.id.text1));
        click(discuss, R.id.btn_post);
        // Logged out, posting leads to login first; the same button is tapped again after logging
        // in.
        assertEquals(LoginActivity.class.getName(), started(discuss).getComponent().getClassName());
        login("13800000001", "123456");
        click(discuss, R.id.btn_post);
        // The editor fragment is now on top of the discussion screen.
        View editor = top(discuss);
        ((EditorWebView) editor.findViewById(R.id.webview)).setEditorTitle("好吃");
        // The goods button puts a reference to goods 101 into the content, which the publish
        // request must carry.
        click(editor, R.id.format_bar_button_goods);
        click(editor, R.id.forum_publish);
        // The editor removes itself after publishing, leaving no fragment on top.
        waitUntil(() -> top(discuss) == null);
        assertTrue(last("publish").get("content").toString().contains("goods://101"));
        // The list grows from one row to two, with the new topic first.
        assertEquals("好吃", text(rows(discuss.findViewById(R.id.goods_discuss_list), 2).getChildAt(0), android.R.id.text1));
    }

    @Test
    public void followsAModuleWhenLoggedIn() {
        View module = open(ForumModuleDetailActivity.class, KEY_FORUM_ID, 13);
        click(module, R.id.forum_follow_container);
        assertEquals(LoginActivity.class.getName(), started(module).getComponent().getClassName());
        login("13800000001", "123456");
        // Each pair is the label expected before and after one tap. A fresh screen per round shows
        // the state read back from the server, and the second round ends unfollowed, as the module
        // started.
        for (String[] step : new String[][] {{"关注", "已关注"}, {"已关注", "关注"}}) {
            View again = open(ForumModuleDetailActivity.class, KEY_FORUM_ID, 13);
            waitUntil(() -> text(again, R.id.tv_follow).equals(step[0]));
            click(again, R.id.forum_follow_container);
            waitUntil(() -> text(again, R.id.tv_follow).equals(step[1]));
        }
    }

    @Test
    public void postsTopicsAndReplies() {
        // Logged in first so neither publishing nor replying detours to login.
        login("13800000001", "123456");
        View module = module(0);
        click(module, R.id.rel_post_new_forum);
        waitUntil(() -> top(module) != null);
        View post = top(module);
        // Reached through the community tab, the compose screen offers the pin-to-top option.
        assertTrue(shows(post, R.id.container_top));
        ((EditText) post.findViewById(R.id.et_forum_post_topic)).setText("新版规");
        ((EditText) post.findViewById(R.id.et_forum_post_content)).setText("请遵守");
        click(post, R.id.icon_forum_post_anonymous);
        click(post, R.id.container_top);
        click(post, R.id.forum_publish);
        ViewGroup tops = module.findViewById(R.id.forum_top_post);
        // Both must hold: the pinned list has gone from one entry to two, and the compose fragment
        // has closed.
        waitUntil(() -> tops.getChildCount() == 2 && top(module) == null);
        assertEquals("新版规", ((TextView) tops.getChildAt(1)).getText().toString());
        assertEquals("1", last("publish").get("anonymous"));

        // The pager's first page is the topic list; its three rows start with the new topic.
        RecyclerView topics = (RecyclerView) ((ViewGroup) module.findViewById(R.id.forum_pager)).getChildAt(0);
        assertEquals("新版规", text(rows(topics, 3).getChildAt(0), android.R.id.text1));
        // Row 1 opens an existing post's detail as a fragment on top.
        topics.getChildAt(1).performClick();
        waitUntil(() -> top(module) != null && top(module).findViewById(R.id.forum_header) != null);
        assertEquals("周末烩面探店", text(top(module), R.id.tv_forum_title));
        View first = top(module);
        tops.getChildAt(1).performClick();
        // Tapping the pinned new topic opens a second detail, told apart from the first by
        // identity.
        waitUntil(() -> top(module) != first && top(module).findViewById(R.id.forum_header) != null);
        View bar = top(module);
        // The header's parent is the detail's list, which holds the header plus one row per reply.
        RecyclerView list = (RecyclerView) bar.findViewById(R.id.forum_header).getParent();
        click(bar, R.id.send_msg);
        // Empty text is refused with a toast and the list stays unchanged.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) bar.findViewById(R.id.topic_et_reply)).setText("收到");
        click(bar, R.id.btn_anonymous);
        click(bar, R.id.send_msg);
        // Two items: the header and the new reply.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", last("reply").get("anonymous"));
    }

    @Test
    public void editorPanelsShowAndHide() {
        View post = host(ComposeFragment.with(new PostNewForumFragment(), 11, "", true, 0)).getView();
        click(post, R.id.icon_forum_post_emjo);
        // The emoji and image panels replace each other, and tapping the content field hides both.
        assertTrue(shows(post, R.id.fl_container) && !shows(post, R.id.img_container));
        click(post, R.id.icon_forum_post_img);
        assertTrue(!shows(post, R.id.fl_container) && shows(post, R.id.img_container));
        click(post, R.id.et_forum_post_content);
        assertTrue(!shows(post, R.id.fl_container) && !shows(post, R.id.img_container));

        ForumDetailFragment detail = host(ForumDetailFragment.newInstance(101));
        View bar = detail.getView();
        click(bar, R.id.icon_forum_post_emjo);
        // In the post detail the emoji panel comes with a mask over the page.
        assertTrue(shows(bar, R.id.fl_container) && shows(bar, R.id.forum_reply_mask));
        ((ViewGroup) ((ViewGroup) bar.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("😀", text(bar, R.id.topic_et_reply));
        // Tapping the mask closes both the panel and the mask.
        click(bar, R.id.forum_reply_mask);
        assertTrue(!shows(bar, R.id.fl_container) && !shows(bar, R.id.forum_reply_mask));
        click(bar, R.id.icon_forum_post_add);
        // Adding an image asks for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(detail.getActivity()).getNextStartedActivity().getAction());
        // The picker's result is delivered by hand with request code 1; one URI makes the counter
        // read 1.
        detail.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("1", text(bar, R.id.forum_detail_img_num));

        View editor = host(ComposeFragment.with(new EditorFragment(), 11, "", false, 0)).getView();
        click(editor, R.id.format_bar_button_emoji);
        assertTrue(shows(editor, R.id.emoji_container));
        click(editor, R.id.format_bar_button_keyboard);
        assertTrue(!shows(editor, R.id.emoji_container));
    }

    @Test
    public void searchesWithAHistoryThatClears() {
        // Searching starts from the local-life tab's search box.
        View main = tab(TAB_INDEX_LOCALLIFE);
        click(main, R.id.search_input_box);
        assertEquals(SearchHomeActivity.class.getName(), started(main).getComponent().getClassName());
        View home = open(SearchHomeActivity.class, "", "");
        RecyclerView results = home.findViewById(R.id.search_result_list);
        home.findViewById(R.id.result_home_title_search).performClick();
        // Searching with an empty box leaves the result list hidden.
        assertTrue(!shows(home, R.id.search_result_list));
        TagGroup hot = home.findViewById(R.id.search_home_taggroup);
        waitUntil(() -> hot.getTags().size() == 2);
        hot.getChildAt(0).performClick();
        // Tapping a hot tag runs its search, which returns two goods, the first being goods 101.
        rows(results, 2).getChildAt(0).performClick();
        assertEquals(101, started(home).getIntExtra(KEY_PRODUCTID, 0));
        // The type switch turns the same search to shops, which returns one store, store 1.
        click(home, R.id.search_home_type_tv);
        home.findViewById(R.id.result_home_title_search).performClick();
        rows(results, 1).getChildAt(0).performClick();
        Intent store = started(home);
        assertEquals(ShopHomeActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra(KEY_STORE_ID, 0));

        View shop = open(SearchShopActivity.class, "", "");
        // setUp emptied this history, so its first entry was written by the searches above.
        assertEquals("烩面", ((TagGroup) shop.findViewById(R.id.search_his_tags)).getTags().get(0));
        EditText edit = shop.findViewById(R.id.search_shop_edit);
        edit.setText("生鲜");
        // The IME search action submits the typed text.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView shops = shop.findViewById(R.id.search_result_list);
        waitUntil(() -> shops.getVisibility() == View.VISIBLE && shops.getAdapter().getItemCount() == 1);
        // The delete icon empties the input, and the clear action removes the history and hides
        // its layout.
        click(shop, R.id.search_shop_del_iv);
        click(shop, R.id.search_his_clear);
        assertTrue(edit.length() == 0 && !shows(shop, R.id.search_his_layout));
        click(shop, R.id.search_shop_cancel_tv);
        // Cancel finishes the activity.
        assertTrue(at(shop).isFinishing());
    }
}
