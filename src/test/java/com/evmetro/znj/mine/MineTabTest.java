package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() {
        TestServer.get();
        LoginManager.clearAll();
    }

    /** Logs in as the seeded user 1001 (李华). */
    static void login() {
        AtomicBoolean done = new AtomicBoolean();
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user -> done.set(true));
        TestServer.waitUntil(done::get);
    }

    /** Clicks the view and gives the intent of the screen it started (or null). */
    static Intent click(Activity from, int id) {
        ShadowLooper.idleMainLooper();
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    static String opened(Activity from, int id) {
        Intent next = click(from, id);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static MainActivity mineTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(Constants.TAB_INDEX_MINE);
        return activity;
    }

    @Test
    public void loggedOutTheTabAsksForLogin() {
        MainActivity activity = mineTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_info_has_not_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_has_login_box).getVisibility());
        assertEquals(LoginActivity.class.getName(), opened(activity, R.id.user_info_has_not_login));
        assertEquals(LoginActivity.class.getName(), opened(activity, R.id.user_info_collection));
        assertEquals(LoginActivity.class.getName(), opened(activity, R.id.user_info_avatar));
    }

    @Test
    public void loggedInTheTabShowsTheUserAndOpensItsScreens() {
        login();
        MainActivity activity = mineTab();
        assertEquals("李华", ((TextView) activity.findViewById(R.id.user_info_nickname)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_has_not_login).getVisibility());

        assertEquals(MyPageActivity.class.getName(), opened(activity, R.id.user_info_nickname));
        assertEquals(CollectActivity.class.getName(), opened(activity, R.id.user_info_collection));
        assertEquals(TopicActivity.class.getName(), opened(activity, R.id.user_info_topic));
        assertEquals(UserBalanceActivity.class.getName(), opened(activity, R.id.user_info_bill));
        assertEquals(InviteDetailActivity.class.getName(), opened(activity, R.id.user_info_invite));
        assertEquals(CouponsActivity.class.getName(), opened(activity, R.id.user_info_coupon));
        assertEquals(RedEnvelopeActivity.class.getName(), opened(activity, R.id.user_info_red_packets));
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.user_info_share).getAction());
    }
}
