/*
 * Static helpers shared by the radio tests: set up the play service and its sounds, turn server
 * calls into waited answers, open screens and read their views. createPlayService must run before
 * screens bind to the player, and addSounds before an item's URL is played. await subscribes and
 * waits on TestServer.waitUntil, which login, episodes and stations build on. enableClicks reopens
 * ButterKnife's click guard, which click, item and the screen helpers depend on for repeated
 * clicks.
 */
package com.evmetro.znj.zjfm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.home.HomeRadioHeadView;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjPlayAudioService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/** What the radio tests share: the play service, sounds, the server's lists, screens and views. */
public class FmTestSupport {

    /**
     * Length in milliseconds given to every registered sound, 60000 ms being 60 s.
     */
    public static final int DURATION = 60000;

    /** Creates the play service and answers binds to it with its binder. */
    public static ServiceController<ZjPlayAudioService> createPlayService() {
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<ZjPlayAudioService> service = Robolectric.buildService(ZjPlayAudioService.class).create();
        // After this, a bind to the play service's component is answered with the binder created
        // here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ZjPlayAudioService.class), service.get().onBind(null));
        return service;
    }

    /** Lets the player open the items' sounds, each DURATION long. */
    public static void addSounds(List<? extends ZjAbsAudioPlayItem> items) {
        // Registers one MediaInfo per item URL, each DURATION long with no prepare delay; a URL
        // registered twice is simply registered again.
        for (ZjAbsAudioPlayItem item : items) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getAudioPlayUrl()),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        }
    }

    public static <T> T await(Observable<T> call) {
        // The wait ends only once a non-null value has been set, so a call that emits null does
        // not end it.
        AtomicReference<T> answer = new AtomicReference<>();
        call.subscribe(answer::set);
        TestServer.waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    public static List<ZjEpisodeItem> episodes(String albumId, int page) {
        // Asks for the album's episodes with 1 as the second argument and the given page.
        return await(ZjV2Api.getEpisodeList(albumId, 1, page));
    }

    public static List<ZjNaviItem> stations() {
        // The live category list for HomeRadioHeadView.NAVI_CITY and "radio"; tests pick stations
        // from it by index.
        return await(ZjUi.<List<ZjNaviItem>>call(ZjUi.api().getLiveCatList(HomeRadioHeadView.NAVI_CITY, "radio")));
    }

    public static void login() {
        // Logs in with the same test account the radio tests use and waits for the user info.
        await(LoginManager.getUserInfo("13800000001", "123456"));
    }

    public static AppCompatActivity host() {
        // A blank activity, set up, for hosting dialogs and fragments.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The launcher's FM tab showing the radio home's page (0 精选, 1 电台, 2 我的). */
    public static View home(int page) {
        // Opens the launcher, clicks its FM tab, takes the fragment tagged "tab" plus that index,
        // then clicks the home tab for the page.
        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(Constants.TAB_INDEX_FM).performClick();
        View home = main.getSupportFragmentManager().findFragmentByTag("tab" + Constants.TAB_INDEX_FM).getView();
        ((ViewGroup) home.findViewById(R.id.zjfm_home_tabs)).getChildAt(page).performClick();
        // Lets the tab click's posted work run before the page's views are read.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The list of the dialog shown last, once it has items. */
    public static RecyclerView dialogList() {
        // The latest AlertDialog's view must itself be a RecyclerView; the wait lasts until it has
        // items.
        RecyclerView list = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        TestServer.waitUntil(() -> count(list) > 0);
        return list;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View screen(Class<? extends Activity> cls, Intent intent) {
        return root(open(cls, intent));
    }

    public static Intent started() {
        // Takes the next started intent off the queue, so each call sees a different one, or null
        // if none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String startedName() {
        // Fails on null when nothing was started.
        return started().getComponent().getClassName();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void waitText(View root, int id, String text) {
        TestServer.waitUntil(() -> text.equals(text(root, id)));
    }

    public static void type(View root, int id, String text, int action) {
        EditText input = root.findViewById(id);
        input.setText(text);
        // Fires the editor action the screen listens for, such as send or search, with the text
        // already set.
        input.onEditorAction(action);
    }

    /** Clicks, then lets ButterKnife take the next click. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        // The idle lets the click's posted work run before the next click.
        ShadowLooper.idleMainLooper();
    }

    public static RecyclerView ptrList(View root) {
        return ((PullToRefreshRecyclerView) root.findViewById(R.id.pull_to_recycler_view)).getRefreshableView();
    }

    public static int count(RecyclerView list) {
        // An unset adapter counts as 0, so waits can poll a list before its adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item's view, once laid out (frames need the clock to move). */
    public static View item(RecyclerView list, int position) {
        TestServer.waitUntil(() -> {
            // Each poll moves the clock 20 ms so layout frames can run; the loop ends once the
            // position has a view holder.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String title(RecyclerView list, int position) {
        return text(item(list, position), R.id.tv_item_title);
    }

    /** Opens ButterKnife's click guard (a click on a view never attached leaves it shut). */
    public static void enableClicks() {
        try {
            // ButterKnife's guard is a static boolean, so reflection sets it to true on the class
            // itself, with null as the target.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once instead of leaving clicks
            // shut.
            throw new IllegalStateException(e);
        }
    }
}
