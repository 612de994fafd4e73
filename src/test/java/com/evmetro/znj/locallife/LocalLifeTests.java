/*
 * Each helper waits on the app in its own way: login and openGoods wait until TestServer.waitUntil
 * sees a result, and waitForItems waits for an item count, then lays the list out. click only
 * idles the main looper after the tap. Every seeded user shares the password passed in login.
 */
package com.evmetro.znj.locallife;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** What the local-life tests share: logging in, opening screens and reading their lists. */
final class LocalLifeTests {

    /** Logs in one of the seeded users (13800000001 to 13800000003). */
    static void login(String phone) {
        // A holder the subscriber sets and the wait reads; it stays null until getUserInfo emits a
        // user.
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo(phone, "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setClass overwrites the intent's component, so an intent from getNextStartedActivity or
        // a bare Intent both open screen; the caller's intent is changed in place.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static ProductDetailActivity openGoods(int goodsId) {
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                new Intent().putExtra(Constants.IntentKey.KEY_PRODUCTID, goodsId));
        // The detail is returned only after its goods have loaded.
        TestServer.waitUntil(() -> detail.getGoods() != null);
        return detail;
    }

    static RecyclerView list(View view) {
        // A pull-to-refresh wrapper is unwrapped to its refreshable view; any other view must
        // itself be a RecyclerView or the cast throws.
        return view instanceof PullToRefreshBase ? (RecyclerView) ((PullToRefreshBase<?>) view).getRefreshableView()
                : (RecyclerView) view;
    }

    /** Waits for count items in the list and lays them out. */
    static RecyclerView waitForItems(View view, int count) {
        RecyclerView list = list(view);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == count);
        // The fixed 1000 by 2000 layout creates the child views that text and getChildAt read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    static String text(RecyclerView list, int position, int textId) {
        // position is an index among laid-out children, not an adapter position.
        return ((TextView) list.getChildAt(position).findViewById(textId)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        // Idles only after the tap, so the work it posts has run before the next check.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
