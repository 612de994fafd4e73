package com.evmetro.znj.zjfm;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.home.HomeRadioHeadView;
import com.evmetro.znj.zjfm.util.ZjUi;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the tests of the radio screens share: a plain activity holding a view or a fragment, the
 * city stations from the server, and logging in.
 */
public class ZjScreensSupport {

    public static final int HOST_ID = 0x7f0f0001;

    public static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Scrolling, so a tall view lays out all its parts.
        ScrollView root = new ScrollView(activity);
        root.setId(HOST_ID);
        activity.setContentView(root);
        return activity;
    }

    /** Inflates the layout into a host activity and gives its root. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inflate(int layout) {
        ViewGroup root = host().findViewById(HOST_ID);
        LayoutInflater.from(root.getContext()).inflate(layout, root, true);
        return (T) root.getChildAt(0);
    }

    public static <T extends Fragment> T add(AppCompatActivity activity, T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(HOST_ID, fragment).commitNow();
        return fragment;
    }

    public static List<ZjNaviItem> stations() {
        AtomicReference<List<ZjNaviItem>> list = new AtomicReference<>();
        ZjUi.<List<ZjNaviItem>>call(ZjUi.api().getLiveCatList(HomeRadioHeadView.NAVI_CITY, "radio")).subscribe(list::set);
        TestServer.waitUntil(() -> list.get() != null);
        return list.get();
    }

    public static void login() {
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);
    }

    /** The item's view, once the list has laid it out (frames need the clock to move). */
    public static View item(android.support.v7.widget.RecyclerView list, int position) {
        TestServer.waitUntil(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets ButterKnife's click guard through again (a click on a view never attached leaves it shut). */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String title(android.support.v7.widget.RecyclerView list, int position) {
        return ((android.widget.TextView) item(list, position).findViewById(com.evmetro.znj.R.id.tv_item_title)).getText().toString();
    }

    /** The list of the pull-to-refresh list of this id. */
    public static android.support.v7.widget.RecyclerView ptrList(View root, int id) {
        return ((com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView) root.findViewById(id)).getRefreshableView();
    }
}
