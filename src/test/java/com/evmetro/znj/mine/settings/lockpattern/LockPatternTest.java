package com.evmetro.znj.mine.settings.lockpattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.SettingsTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockPatternTest extends SettingsTestCase {

    private AppCompatActivity host;

    @Before
    public void setUp() {
        SharedPreferenceManager.instance().setPatternSha1("0a1b2c");
        SharedPreferenceManager.instance().setNeedValifyLockPattern(true);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LockPatternStatusFragment()).commitNow();
    }

    private Fragment shown() {
        ShadowLooper.idleMainLooper();
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void closingTheLockDropsThePattern() {
        LockPatternStatusFragment status = (LockPatternStatusFragment) shown();
        status.mToggleButton.performClick();

        assertFalse(SharedPreferenceManager.instance().getNeedValifyLockPattern());
        assertEquals("", SharedPreferenceManager.instance().getPatternSha1());
        assertEquals(View.GONE, status.mModifyButton.getVisibility());
        assertEquals("手势密码已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingAsksWhetherThePatternIsKnownAndForgettingGoesThroughLogin() {
        ((LockPatternStatusFragment) shown()).mModifyButton.performClick();
        LockPatternMofifyOptionFragment options = (LockPatternMofifyOptionFragment) shown();

        options.getView().findViewById(com.evmetro.znj.R.id.modify_pattern_remember_password).performClick();
        assertTrue(shown() instanceof LockPatternStatusFragment);
        assertEquals("0a1b2c", SharedPreferenceManager.instance().getPatternSha1());

        ((LockPatternStatusFragment) shown()).mModifyButton.performClick();
        shown().getView().findViewById(com.evmetro.znj.R.id.modify_pattern_forget_password).performClick();

        assertEquals("", SharedPreferenceManager.instance().getPatternSha1());
        assertFalse(LoginManager.checkLoginState());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
