/*
 * Drives LoginActivity under Robolectric against TestServer through password, SMS,
 * confirm-by-code, one-tap, registration, pattern and fingerprint logins. open() records each
 * controller so tearDown can pause, stop and destroy it. It also keeps the newest activity in a
 * field that type, click and the assertions act on. Server replies arrive asynchronously, so
 * checks that depend on them poll with TestServer.waitUntil. Toasts from local validation are read
 * right after the click. sendCode and draw take the activity or view as a parameter rather than
 * using the field.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Every controller built by open(), so tearDown can shut each one down; a test that opens the
     * screen twice leaves two entries.
     */
    private final List<ActivityController<LoginActivity>> opened = new ArrayList<>();
    /**
     * The most recently opened activity; type, click and the waits all act on it.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        // The server is fetched first; clearAll then drops the uid, stored phone and pattern hash,
        // so every test starts with no kept login.
        TestServer.get();
        LoginManager.clearAll();
    }

    @After
    public void tearDown() {
        // Runs work still posted while the activities are alive, before they are taken down.
        ShadowLooper.idleMainLooper();
        for (ActivityController<LoginActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Without phoneMode the intent carries no KEY_TYPE and the activity takes its default path,
     * which the tests below show: a one-tap login by line number, the unlock screen for a kept
     * login, or a hand-off to phone login.
     */
    private LoginActivity open(boolean phoneMode) {
        Intent intent = new Intent(ZNJApplication.getInstance(), LoginActivity.class);
        if (phoneMode) {
            intent.putExtra(Constants.IntentKey.KEY_TYPE, LoginActivity.MODE_PHONE_LOGIN);
        }
        // setup() takes the activity through create, start and resume; idling afterwards runs what
        // it posted while starting.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        opened.add(controller);
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Idles first so views changed by earlier posted work, such as a mode switch or a
        // re-enabled button, are settled before the click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    private void waitForToast(String text) {
        // Polls because a toast for a server reply appears only once the response has arrived.
        TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertLoggedIn(String phone) {
        // A finishing activity is the signal that login completed; the stored uid must then equal
        // the server's uid for that phone.
        TestServer.waitUntil(activity::isFinishing);
        assertEquals(TestServer.get().accountRoutes.byPhone(phone).uid, LoginManager.getUid());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the button and waits for the new code the server sent to the phone. */
    public static String sendCode(Activity activity, int button, String phone) {
        AccountRoutes accounts = TestServer.get().accountRoutes;
        // The code already stored for the phone, so a code left from an earlier request is not
        // taken for the new one.
        String old = accounts.codeFor(phone);
        ShadowLooper.idleMainLooper();
        activity.findViewById(button).performClick();
        // Waits for a code that exists and differs from the old one, then idles so the UI reacts
        // to the reply, for example by starting its countdown.
        TestServer.waitUntil(() -> accounts.codeFor(phone) != null && !accounts.codeFor(phone).equals(old));
        ShadowLooper.idleMainLooper();
        return accounts.codeFor(phone);
    }

    @Test
    public void passwordLoginAndItsFailures() {
        open(true);
        type(R.id.tv_phone, "13800000001");
        // With only the phone filled in, validation fails locally, so the toast is read at once.
        click(R.id.bt_submit);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(R.id.tv_password_sms, "wrong1");
        click(R.id.bt_submit);
        // A wrong password is rejected by the server, so its toast is awaited.
        waitForToast("密码错误");

        // A user name shared by several accounts is refused, with a hint to log in by phone number
        // instead.
        type(R.id.tv_phone, "zhangwei");
        click(R.id.bt_submit);
        waitForToast("该用户名绑定了多个账号，请用手机号登录");

        type(R.id.tv_phone, "13800000001");
        type(R.id.tv_password_sms, "123456");
        click(R.id.bt_submit);
        assertLoggedIn("13800000001");
    }

    @Test
    public void smsLoginRegistersANewPhoneWithTheTipAndCountsDown() {
        open(true);
        // Switches to SMS mode; idling lets the layout change finish before typing.
        click(R.id.tv_toggle_login_mode);
        ShadowLooper.idleMainLooper();
        type(R.id.tv_phone, "13700000077");
        String code = sendCode(activity, R.id.tv_obtain_verify_code, "13700000077");
        TextView obtain = activity.findViewById(R.id.tv_obtain_verify_code);
        // The tip view is shown only for a phone that has no account yet.
        TestServer.waitUntil(() -> activity.findViewById(R.id.tv_phone_sms_login_tips).isShown());
        // Right after sending, the button counts down from 60 seconds and stays disabled.
        assertEquals("重新获取(60s)", obtain.getText().toString());
        assertFalse(obtain.isEnabled());
        // Advancing the main looper clock by 61 seconds runs the whole countdown, so the button is
        // back to its first label and enabled.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", obtain.getText().toString());
        assertTrue(obtain.isEnabled());

        // Picks a code sure to differ from the real one: 000000, or 111111 when 000000 is the real
        // code.
        type(R.id.tv_password_sms, "000000".equals(code) ? "111111" : "000000");
        click(R.id.bt_submit);
        waitForToast("验证码错误");
        type(R.id.tv_password_sms, code);
        click(R.id.bt_submit);
        assertLoggedIn("13700000077");
    }

    @Test
    public void passwordLoginTheServerWantsConfirmedGoesThroughACode() {
        open(true);
        type(R.id.tv_phone, "13800000004");
        type(R.id.tv_password_sms, "123456");
        click(R.id.bt_submit);
        // The confirm view exists only once the server has asked for the login to be confirmed.
        TestServer.waitUntil(() -> activity.findViewById(R.id.confirm_login_tips_phone) != null);
        // The phone is masked to its first three and last four digits, so 13800000004 gives
        // 138****0004.
        assertEquals("138****0004", ((TextView) activity.findViewById(R.id.confirm_login_tips_phone)).getText().toString());
        click(R.id.confirm_login_button);
        // An empty code is caught locally before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.confirm_login_edit_text, sendCode(activity, R.id.confirm_login_obtain_vcode, "13800000004"));
        click(R.id.confirm_login_button);
        assertLoggedIn("13800000004");
    }

    @Test
    public void oneTapLoginUsesTheLineNumberOrFallsBackToPhoneLogin() {
        // The shadow TelephonyManager reports this line number, which the default mode uses for a
        // one-tap login.
        shadowOf(ZNJApplication.getInstance().getSystemService(TelephonyManager.class)).setLine1Number("13800000002");
        open(false);
        assertLoggedIn("13800000002");

        LoginManager.clearAll();
        // With no line number and no kept login, the activity starts itself again in phone-login
        // mode and finishes.
        shadowOf(ZNJApplication.getInstance().getSystemService(TelephonyManager.class)).setLine1Number(null);
        open(false);
        Intent next = shadowOf(ZNJApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.MODE_PHONE_LOGIN, next.getStringExtra(Constants.IntentKey.KEY_TYPE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerShowsTheInviterAndLogsTheNewAccountIn() {
        open(true);
        ShadowLooper.idleMainLooper();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        ShadowLooper.idleMainLooper();
        TextView referrer = activity.findViewById(R.id.register_referrer_phone);
        type(R.id.register_phone, "13900000008");
        sendCode(activity, R.id.register_obtain_verify_code, "13900000008");
        // A disabled code button means the countdown is running.
        TestServer.waitUntil(() -> !activity.findViewById(R.id.register_obtain_verify_code).isEnabled());
        // The first phone brings no referrer into the field.
        assertEquals("", referrer.getText().toString());
        // Focus is put on the referrer field so that typing into it triggers the lookup that
        // toasts the inviter's name.
        referrer.requestFocus();
        type(R.id.register_referrer_phone, "13800000002");
        TestServer.waitUntil(() -> "邀请人：张伟".equals(ShadowToast.getTextOfLatestToast()));
        // Lets the 60-second countdown run out so the code button can be used for a second phone.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        type(R.id.register_phone, "13900000009");
        String code = sendCode(activity, R.id.register_obtain_verify_code, "13900000009");
        // After the second phone's code is sent, the app fills the referrer field with this phone
        // number.
        TestServer.waitUntil(() -> "13800000001".equals(referrer.getText().toString()));
        type(R.id.register_verify_code, code);
        type(R.id.register_password, "abc123");
        click(R.id.register_complete);
        // Submitting before the agreement checkbox is ticked is refused locally.
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        click(R.id.register_checkbox);
        click(R.id.register_complete);
        assertLoggedIn("13900000009");
    }

    /** Logged in, then out by clear(), which keeps the session for an unlock. */
    private SharedPreferenceManager loginThenLock() {
        // A real login followed by clear() keeps the phone and pattern hash, so a later plain open
        // lands on the unlock screen.
        LoginManagerTest.login("13800000001", "123456");
        LoginManager.clear();
        // Returns the preference store so each test can choose the unlock method it needs.
        return SharedPreferenceManager.instance();
    }

    /** Draws the cells on the pattern view under root. */
    public static void draw(View root, int... cells) {
        // Coordinates are relative to this view, so it must already be laid out; with zero size
        // every touch lands at 0,0.
        View view = root.findViewById(R.id.unlock_login_pattern_view);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // The first cell presses down and the rest drag; all events share one timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Cells run 0 to 8 row by row on a 3 by 3 grid, and each touch goes to the centre of
            // its cell. Cell 5 is column 2, row 1, so x = 2.5 * width / 3 and y = 1.5 * height /
            // 3.
            float x = (cells[i] % 3 + 0.5f) * view.getWidth() / 3;
            float y = (cells[i] / 3 + 0.5f) * view.getHeight() / 3;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
            // Lifting at the last cell ends the gesture so the view checks the pattern; an empty
            // cells array sends no events.
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void storedPatternUnlocksTheKeptLoginAndCountsWrongTries() {
        SharedPreferenceManager pre = loginThenLock();
        // The stored value is UnLockView's SHA-1 of the cell list; cells 0, 1, 2, 5, 8 trace the
        // top row and then go down the right column.
        pre.setPatternSha1(UnLockView.sha1(Arrays.asList(0, 1, 2, 5, 8)));
        // Flags that the pattern must be checked, so the default open shows the unlock screen.
        pre.setNeedValifyLockPattern(true);
        open(false);
        // A wrong pattern down the left column leaves four more tries.
        draw(activity.getWindow().getDecorView(), 0, 3, 6);
        assertEquals("图案错误，还可以再试4次",
                ((TextView) activity.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        draw(activity.getWindow().getDecorView(), 0, 1, 2, 5, 8);
        assertLoggedIn("13800000001");
    }

    @Test
    public void fingerprintUnlocksTheKeptLogin() {
        // Marks fingerprint login as set up for the kept login; the shadow manager then reports
        // hardware and one enrolled fingerprint.
        loginThenLock().setHasSetFingerprintPwd(true);
        ShadowFingerprintManager manager = Shadow.extract(
                ZNJApplication.getInstance().getSystemService(FingerprintManager.class));
        manager.setIsHardwareDetected(true);
        manager.setDefaultFingerprints(1);
        open(false);
        // The click starts authentication, which the shadow's fail and succeed calls then answer.
        click(R.id.unlock_login_fingerprint);
        manager.authenticationFails();
        assertEquals("指纹验证失败，请重试",
                ((TextView) activity.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        manager.authenticationSucceeds();
        assertLoggedIn("13800000001");
    }
}
