package com.evmetro.znj.radio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.zjfm.FmTestSupport;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** What the broadcast tests share: a host for fragments, opened screens, login, the sounds. */
public class RadioTestSupport {

    /** An activity that shows one fragment. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    public <A extends android.app.Activity> A open(ActivityController<A> controller) {
        opened.add(controller.setup());
        return controller.get();
    }

    public <F extends Fragment> F host(F fragment) {
        Host host = open(Robolectric.buildActivity(Host.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        ShadowLooper.idleMainLooper();
    }

    public static void login() {
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);
    }

    /** The live programme's play list, its sounds playable. */
    public static List<ZjProgramPlayItem> liveSounds() {
        AtomicReference<List<ZjProgramPlayItem>> items = new AtomicReference<>();
        ZJApi.getBcPlayList("p1", 1).subscribe(items::set);
        TestServer.waitUntil(() -> items.get() != null);
        FmTestSupport.addSounds(items.get());
        return items.get();
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    public static String text(Object root, int id) {
        return text((TextView) view(root, id));
    }

    public static boolean shown(Object root, int id) {
        return view(root, id).getVisibility() == View.VISIBLE;
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(Object root, int id) {
        click(view(root, id));
    }

    public static RecyclerView list(Object root, int id) {
        return ((PullToRefreshRecyclerView) view(root, id)).getRefreshableView();
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of the id in an activity or a view. */
    private static View view(Object root, int id) {
        return root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
    }
}
