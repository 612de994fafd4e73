/*
 * Checks LoginManager against TestServer: password login and the saved profile, and what clear and
 * clearAll each keep. It also covers permission checks before and after logout, the request
 * parameter maps, the pay-password flag and uid reloading. await turns asynchronous calls into
 * values by polling until the Observable has emitted. login is static and returns the saved
 * UserInfo, so other tests can start logged in with it.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.google.gson.Gson;
import com.njgdmm.lib.tools.MMTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Before
    public void setUp() {
        // Starts each test with every stored login value wiped.
        TestServer.get();
        LoginManager.clearAll();
    }

    @Test
    public void passwordLoginSavesTheProfileAndLogoutClearsIt() {
        // The seeded account for this phone has uid 1001 and a pay password set.
        assertEquals(1001, login("13800000001", "123456").getUid());
        assertTrue(LoginManager.checkLoginState());
        assertTrue(LoginManager.hasSetPayPassword());

        LoginManager.clear();
        assertFalse(LoginManager.checkLoginState());
    }

    private static <T> T await(Observable<T> observable) {
        // An AtomicReference carries the value from whichever thread emits it to the polling
        // thread.
        AtomicReference<T> value = new AtomicReference<>();
        observable.subscribe(value::set);
        // Only a non-null emission ends the wait.
        TestServer.waitUntil(() -> value.get() != null);
        return value.get();
    }

    @Test
    public void clearKeepsThePatternClearAllDropsItAndPermissionsFollowTheUser() {
        login("13800000001", "123456");
        // A permission check answers with the requested code when the user has it and 0 when not:
        // 11 and 21 are granted, 13 is not.
        assertEquals(11, (int) await(LoginManager.checkSqPermission(11)));
        assertEquals(0, (int) await(LoginManager.checkSqPermission(13)));
        assertTrue(await(LoginManager.checkSqPermission2(12)));
        assertEquals(21, (int) await(LoginManager.checkFmPermission(21)));
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        pre.setPatternSha1("abc");

        // clear() drops the uid to -1 and turns off the cookie attaching, yet keeps the pattern
        // hash and the phone; afterwards every permission check fails.
        LoginManager.clear();
        assertEquals(-1, LoginManager.getUid());
        assertFalse(LoginManager.isNeedAttachCookie());
        assertEquals("abc", pre.getPatternSha1());
        assertEquals("13800000001", pre.getPhone());
        assertEquals(0, (int) await(LoginManager.checkSqPermission(11)));
        assertFalse(await(LoginManager.checkSqPermission2(11)));
        assertEquals(0, (int) await(LoginManager.checkFmPermission(21)));

        // clearAll() also empties the pattern hash and the phone.
        LoginManager.clearAll();
        assertEquals("", pre.getPatternSha1());
        assertEquals("", pre.getPhone());
    }

    @Test
    public void loginParameterMaps() {
        Map<String, Object> pwd = LoginManager.makePwdLoginParams("lihua", "123456");
        // Password login is type 1, with three entries in all.
        assertEquals(1, pwd.get("logintype"));
        assertEquals(3, pwd.size());
        Map<String, Object> sms = LoginManager.makeSmsLoginParams("13800000001", "123456", "");
        assertEquals(2, sms.get("logintype"));
        // An empty invitation code is left out of the SMS map.
        assertFalse(sms.containsKey("invitationCode"));
        assertEquals(420, sms.get("appType"));
        assertEquals("X1", LoginManager.makeSmsLoginParams("13800000001", "123456", "X1").get("invitationCode"));
        Map<String, Object> oneTap = LoginManager.makeCMCCLoginParams("13800000001");
        assertEquals("chuangLan", oneTap.get("logintype"));
        // The one-tap token is the phone passed through MMTools.encryption and then upper-cased.
        assertEquals(MMTools.encryption("13800000001").toUpperCase(), oneTap.get("token"));
    }

    @Test
    public void savedPayPasswordFlagIsBitZero() {
        // The flag is read as bit 0: 2 (binary 10) means no pay password, and 3 (binary 11) means
        // one is set.
        LoginManager.saveUserInfo(new Gson().fromJson("{uid:7,hasSetPaypassword:2}", UserInfo.class));
        assertFalse(LoginManager.hasSetPayPassword());
        LoginManager.saveUserInfo(new Gson().fromJson("{uid:7,hasSetPaypassword:3}", UserInfo.class));
        assertTrue(LoginManager.hasSetPayPassword());
    }

    @Test
    public void getUidReloadsAUidStoredLater() {
        assertEquals(-1, LoginManager.getUid());
        // A uid written straight to preferences is returned by getUid, so getUid reads the stored
        // value and does not keep the -1 seen before.
        SharedPreferenceManager.instance().setUid(7);
        assertEquals(7, LoginManager.getUid());
    }

    /**
     * Logs in by password and blocks until the profile arrives.
     */
    public static UserInfo login(String phone, String password) {
        return await(LoginManager.getUserInfo(phone, password));
    }
}
