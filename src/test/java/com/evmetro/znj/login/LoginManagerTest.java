package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmetro.znj.TestServer;
import com.evmetro.znj.login.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Before
    public void setUp() {
        TestServer.get();
        LoginManager.clearAll();
    }

    @Test
    public void passwordLoginSavesTheProfileAndLogoutClearsIt() {
        AtomicReference<UserInfo> user = new AtomicReference<>();
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user::set);
        TestServer.waitUntil(() -> user.get() != null);

        assertEquals(1001, user.get().getUid());
        assertTrue(LoginManager.checkLoginState());
        assertTrue(LoginManager.hasSetPayPassword());

        LoginManager.clear();
        assertFalse(LoginManager.checkLoginState());
    }
}
