package com.evmetro.znj.mine.settings.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.Constants;

import com.evmetro.znj.mine.settings.SettingsTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest extends SettingsTestCase {

    private ShadowFingerprintManager sensor;
    private FingerPrintPasswordActivity activity;
    private View valify;

    @Before
    public void setUp() {
        SharedPreferenceManager.instance().setHasSetFingerprintPwd(false);
        sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        activity = Robolectric.buildActivity(FingerPrintPasswordActivity.class).setup().get();
        valify = activity.findViewById(R.id.fingerprint_valify_layout);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fingerprintLoginGoesOnAfterAMatchAndOffAgain() {
        sensor.setDefaultFingerprints(1);
        click(R.id.fingerprint_toggle_button);
        assertEquals(View.VISIBLE, valify.getVisibility());

        sensor.authenticationFails();
        TextView tips = activity.findViewById(R.id.unlock_login_error_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("指纹不匹配，请再试一次", tips.getText().toString());

        sensor.authenticationSucceeds();
        assertTrue(SharedPreferenceManager.instance().getHasSetFingerprintPwd());
        assertEquals(View.GONE, valify.getVisibility());
        assertEquals("指纹登录已开启", ShadowToast.getTextOfLatestToast());

        click(R.id.fingerprint_toggle_button);
        assertFalse(SharedPreferenceManager.instance().getHasSetFingerprintPwd());
    }

    @Test
    public void itStaysOffWithoutASensorOrAnEnrolledFingerprint() {
        click(R.id.fingerprint_toggle_button);
        assertEquals("请先在系统设置中录入指纹", ShadowToast.getTextOfLatestToast());

        sensor.setIsHardwareDetected(false);
        click(R.id.fingerprint_toggle_button);
        assertEquals("本机不支持指纹识别", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, valify.getVisibility());
    }

    @Test
    public void theCheckCanBeCancelledOrSwitchedToLoginAndTheAgreementOpens() {
        click(R.id.finger_print_agreement);
        assertEquals(Constants.Agreement.FINGER_PRINT_AGREEMENT,
                shadowOf(activity).getNextStartedActivity().getDataString());

        sensor.setDefaultFingerprints(1);
        click(R.id.fingerprint_toggle_button);
        click(R.id.finger_print_cancel);
        assertEquals(View.GONE, activity.findViewById(R.id.fingerprint_valify_container).getVisibility());
        assertEquals(View.VISIBLE, valify.getVisibility());

        click(R.id.unlock_switch_login_way);
        assertEquals(View.GONE, valify.getVisibility());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
