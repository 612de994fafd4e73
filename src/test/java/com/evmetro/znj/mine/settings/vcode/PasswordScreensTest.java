/*
 * Robolectric tests drive the password-retrieval screen and the security-verification screen
 * against the in-process TestServer. Each test follows a click to the activity it starts or the
 * result it returns. Every test gets a verification code through the shared sendCode helper, types
 * it and clicks submit, then polls with TestServer.waitUntil because the server's answer arrives
 * asynchronously. setUp clears any stored login so each test starts signed out. tearDown drains
 * the main looper and restores the password of account 13800000003, so the changed password does
 * not reach later tests.
 */
package com.evmetro.znj.mine.settings.vcode;

import static com.evmetro.znj.login.LoginActivityTest.sendCode;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.LoginManagerTest;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.util.Constants.IntentKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    /**
     * Server-side account store: tests read the expected verification codes from it and reset a
     * password in it.
     */
    private final AccountRoutes accounts = TestServer.get().accountRoutes;

    @Before
    public void setUp() {
        LoginManager.clearAll();
    }

    @After
    public void tearDown() {
        // Runs tasks the screens left queued on the main looper, so none of them runs during the
        // next test.
        ShadowLooper.idleMainLooper();
        // retrievedPasswordIsSavedAndLogsIn changes this password to "654321", and this line puts
        // it back.
        accounts.byPhone("13800000003").password = "123456";
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Polls until the activity has started another one; getNextStartedActivity hands each intent
     * out once, so the one-element array keeps the intent the lambda found.
     */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void retrievedPasswordIsSavedAndLogsIn() {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(retrieve, R.id.retrieve_phone, "13800000003");
        // sendCode taps the obtain-code button for this phone and returns the code, which is then
        // typed into the code field.
        type(retrieve, R.id.retrieve_verify_code, sendCode(retrieve, R.id.retrieve_obtain_vcode, "13800000003"));
        retrieve.findViewById(R.id.retrieve_next).performClick();
        Intent next = nextStarted(retrieve);
        assertEquals(ModifyLoginPasswordActivity.class.getName(), next.getComponent().getClassName());

        ModifyLoginPasswordActivity modify = Robolectric.buildActivity(ModifyLoginPasswordActivity.class, next).setup().get();
        // The phone is shown with its first three and last four digits kept and four stars between
        // them: 13800000003 becomes 138****0003.
        assertEquals("138****0003", ((TextView) modify.findViewById(R.id.update_pwd_tips)).getText().toString());
        type(modify, R.id.update_pwd_edit_text, "654321");
        modify.findViewById(R.id.update_pwd_button).performClick();
        // The modify screen finishes only after the server has accepted the new password.
        TestServer.waitUntil(modify::isFinishing);

        // Logging in with the new password returns uid 1003, which proves the server stored the
        // change.
        assertEquals(1003, LoginManagerTest.login("13800000003", "654321").getUid());
    }

    /**
     * Builds the check screen for phone 13800000001 with the given type, the fromModifyPwd flag
     * and the target class name, then fetches, types and submits a code; the caller waits for
     * whatever follows.
     */
    private SecurityVerificationActivity securityCheck(String type, boolean fromModifyPwd) {
        Intent intent = new Intent(ZNJApplication.getInstance(), SecurityVerificationActivity.class)
                .putExtra(IntentKey.KEY_PHONE, "13800000001").putExtra(IntentKey.KEY_TYPE, type)
                .putExtra(IntentKey.KEY_BOOLEAN, fromModifyPwd)
                .putExtra(IntentKey.KEY_STRING, ModifyLoginPasswordActivity.class.getName());
        SecurityVerificationActivity check = Robolectric.buildActivity(SecurityVerificationActivity.class, intent).setup().get();
        type(check, R.id.security_edit_text, sendCode(check, R.id.confirm_login_obtain_vcode, "13800000001"));
        check.findViewById(R.id.security_button).performClick();
        return check;
    }

    @Test
    public void securityCheckForwardsTheCodeToItsTarget() {
        SecurityVerificationActivity check = securityCheck("modifyPwd", true);
        Intent next = nextStarted(check);
        assertEquals(ModifyLoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The target receives the verified code under KEY_STRING, the same key that carried the
        // target's class name into the check screen.
        assertEquals(accounts.codeFor("13800000001"), next.getStringExtra(IntentKey.KEY_STRING));
        assertEquals("13800000001", next.getStringExtra(IntentKey.KEY_PHONE));
    }

    @Test
    public void securityCheckForUsersCancelReturnsTheCode() {
        // With type "usersCancel" and a false flag, the screen starts nothing; it finishes with
        // RESULT_OK and returns the code in its result intent.
        SecurityVerificationActivity check = securityCheck("usersCancel", false);
        TestServer.waitUntil(check::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertEquals(accounts.codeFor("13800000001"), shadowOf(check).getResultIntent().getStringExtra(IntentKey.KEY_STRING));
    }
}
