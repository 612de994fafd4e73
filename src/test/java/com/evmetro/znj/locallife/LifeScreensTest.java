/*
 * Signs in, then uses a bare AppCompatActivity as the launcher for navigation helpers and
 * PayActivity.start. It drains each queued intent and builds its target from the intent's
 * component class. Screens without a helper are opened from intents built directly, and the pay
 * screen's travellers option is checked to attach a fragment with a view.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens every screen of the local-life services from its entry; a missing bound view throws. */
@RunWith(RobolectricTestRunner.class)
public class LifeScreensTest {

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name; a name that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void opensEveryScreenWithItsBindings() throws Exception {
        OrderTests.login();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationUtil.toMobileRecharge(host);
        NavigationUtil.toWaterRecharge(host, Constants.LinkMoudle.MODULE_POWER);
        NavigationUtil.toIMessageDetail(host, 1002, "张伟");
        NavigationUtil.toSignHome(host);
        // Each call removes the intent it returns and gives null when none is left, so the loop
        // ends after the helper launches are all opened.
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            open(next);
        }
        // Only the pay screen is kept, for the travellers check at the end.
        PayActivity.start(host, 1, new CartItem(101, "电影票", "2D", 35.0, 1));
        AppCompatActivity pay = (AppCompatActivity) open(shadowOf(host).getNextStartedActivity());
        open(new Intent(host, WaterRechargeGroupChooseActivity.class));
        open(new Intent(host, WaterRechargePayActivity.class).putExtra(Constants.IntentKey.KEY_RECHARGE_ACCOUNT, "1"));
        open(new Intent(host, SignAdActivity.class));

        LifeTests.click(pay.findViewById(R.id.pay_travellers));
        // findFragmentByTag returns null if the click attached nothing, and getView then throws.
        assertNotNull(pay.getSupportFragmentManager().findFragmentByTag("travellers").getView());
    }
}
