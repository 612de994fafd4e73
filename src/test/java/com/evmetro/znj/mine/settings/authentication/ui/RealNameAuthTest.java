package com.evmetro.znj.mine.settings.authentication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.mine.settings.SettingsTestCase;
import com.evmetro.znj.mine.settings.bank.ui.AddBankCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest extends SettingsTestCase {

    @Test
    public void idCardCheckPassesAndLeadsOnToAddingABankCard() {
        KindsOfAuthActivity kinds = Robolectric.buildActivity(KindsOfAuthActivity.class).setup().get();
        kinds.auth_id.performClick();
        Intent byId = shadowOf(kinds).getNextStartedActivity();
        RealNameAuthenticationActivity auth = Robolectric.buildActivity(RealNameAuthenticationActivity.class, byId)
                .setup().get();

        auth.name.setText("张三");
        auth.identityId.setText("410102199003071230");
        auth.doAuth.performClick();
        TestServer.waitUntil(auth::isFinishing);

        Intent result = shadowOf(auth).getNextStartedActivity();
        KindsOfAuthResultActivity shown = Robolectric.buildActivity(KindsOfAuthResultActivity.class, result)
                .setup().get();
        assertEquals(View.VISIBLE, shown.successFirst.getVisibility());
        assertEquals("张三", shown.name.getText().toString());
        assertEquals("4101**********1230", shown.identity.getText().toString());

        shown.addBank.performClick();
        assertEquals(AddBankCardActivity.class.getName(),
                shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    private static void check(RealNameAuthenticationActivity auth, String name, String id) {
        if (auth.retryBox.getVisibility() == View.VISIBLE) {
            auth.authRetry.performClick();
            assertEquals(View.VISIBLE, auth.normalBox.getVisibility());
            ShadowLooper.idleMainLooper();
        }
        auth.name.setText(name);
        auth.identityId.setText(id);
        auth.doAuth.performClick();
        TestServer.waitUntil(() -> auth.retryBox.getVisibility() == View.VISIBLE);
    }

    @Test
    public void turnedDownChecksSayWhyAndCloseAfterThreeTries() {
        RealNameAuthenticationActivity auth = Robolectric.buildActivity(RealNameAuthenticationActivity.class)
                .setup().get();

        check(auth, "李四", "410102199003071230");
        assertEquals(auth.error11001, auth.errorText.getText().toString());
        check(auth, "张三", "410102199003071231");
        assertEquals(auth.error11002, auth.errorText.getText().toString());
        check(auth, "王五", "410183199206207896");
        assertEquals(auth.error11001, auth.errorText.getText().toString());
        check(auth, "张三", "410102199003071230");
        assertEquals(auth.error11003, auth.errorText.getText().toString());

        auth.authGiveUp.performClick();
        assertTrue(auth.isFinishing());
    }

    @Test
    public void faceChecksSayTheyAreNotAvailableHere() {
        KindsOfAuthActivity kinds = Robolectric.buildActivity(KindsOfAuthActivity.class).setup().get();
        kinds.auth_tencent.performClick();
        assertEquals("腾讯人脸认证在此不可用", ShadowToast.getTextOfLatestToast());
    }
}
