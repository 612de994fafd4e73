package com.evmetro.znj.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

/** The base of the order, refund and return tests, with their helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class OrderTests {

    @Before
    public void setUp() {
        login();
    }

    /** Logs the seeded user 1001 in. */
    public static void login() {
        TestServer.get();
        LoginManager.clearAll();
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);
    }

    /** Adds a bank card for the user, which the refund names. */
    public static void addCard(String bankName, String cardNo) {
        RetrofitManager.getInstance().getSettingsService().addBankCard("gdmmBankCard", "addBankCard", 1, bankName, 1,
                cardNo, "李华", "郑州").blockingFirst();
    }

    /** The order as the server gives it now. */
    public static OrderDetail load(int orderId) {
        AtomicReference<OrderDetail> order = new AtomicReference<>();
        OrderService.detail(orderId, null).subscribe(order::set);
        TestServer.waitUntil(() -> order.get() != null);
        return order.get();
    }

    public static <T extends Activity> T open(Class<T> screen, String key, Serializable extra) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, extra)).setup().visible().get();
    }

    /** The launcher showing its mine tab. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(Constants.TAB_INDEX_MINE);
        return main;
    }

    /** Clicks the view and shows the screen it opens, which must be the given one. */
    public static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        click(from, id);
        return Robolectric.buildActivity(screen, opened(from, screen)).setup().visible().get();
    }

    /** The list that is the screen's content, laid out once it holds count rows. */
    public static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() >= count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Waits for the screen that activity opens, which must be the given one. */
    public static Intent opened(Activity activity, Class<?> screen) {
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of a text view, or of the first child of a layout that shows one. */
    public static String text(View root, int id) {
        View view = root.findViewById(id);
        return ((TextView) (view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(0) : view)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A list showing the adapter, laid out. */
    public static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
