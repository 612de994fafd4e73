package com.evmetro.znj.locallife;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Opens every screen of the local-life services, each from its entry, and checks its bound views. */
@RunWith(RobolectricTestRunner.class)
public class LifeScreensTest {

    private static void assertBound(Object target, Class<?> cls) throws Exception {
        for (Field field : cls.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isPrivate(field.getModifiers())) {
                field.setAccessible(true);
                assertNotNull(cls.getSimpleName() + "." + field.getName(), field.get(target));
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        assertBound(activity, cls);
        return activity;
    }

    @Test
    public void opensEveryScreenWithItsBindings() throws Exception {
        TestServer.get();
        LifeTests.login("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(host, 1, "电影票", 35.0, 1);
        PayActivity pay = (PayActivity) open(shadowOf(host).getNextStartedActivity());
        NavigationUtil.toMobileRecharge(host);
        NavigationUtil.toWaterRecharge(host, Constants.LinkMoudle.MODULE_POWER);
        NavigationUtil.toIMessageDetail(host, 1002, "张伟");
        NavigationUtil.toSignHome(host);
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            open(next);
        }
        open(new Intent(host, WaterRechargeGroupChooseActivity.class));
        open(new Intent(host, WaterRechargePayActivity.class).putExtra(Constants.IntentKey.KEY_RECHARGE_ACCOUNT, "1"));
        open(new Intent(host, SignAdActivity.class));

        for (int id : new int[]{R.id.pay_promotion, R.id.pay_submit_layout, R.id.pay_verify_code}) {
            assertBound(pay.findViewById(id), pay.findViewById(id).getClass());
        }
        pay.findViewById(R.id.pay_travellers).performClick();
        ShadowLooper.idleMainLooper();
        Object travellers = pay.getSupportFragmentManager().findFragmentByTag("travellers");
        assertBound(travellers, travellers.getClass());
    }
}
