/*
 * Robolectric test of the daily sign-in. The test reads the balance on the home screen, then signs
 * in through the ad screen, which waits out a countdown and requires the protocol box. The home
 * screen, resumed, must show a 0.50 reward added to both the total and the balance. The history
 * dialog must then list one entry. A second sign-in the same day is refused and leaves the balance
 * as it was.
 */
package com.evmetro.znj.locallife.sign;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signsInOnceADayAfterTheAdAndTheProtocol() {
        OrderTests.login();
        ActivityController<SignHomeActivity> homeController = Robolectric.buildActivity(SignHomeActivity.class).setup();
        SignHomeActivity home = homeController.get();
        TestServer.waitUntil(() -> home.totalReward.getText().length() > 0 && home.userBalance.getText().length() > 0);
        // The expected balance after the reward is the current one plus 0.50, with the ¥ sign
        // dropped and put back, e.g. ¥12.30 becomes ¥12.80.
        String rewarded = String.format(Locale.US, "¥%.2f", Double.parseDouble(home.userBalance.getText().toString().substring(1)) + 0.5);
        assertEquals("累计奖励 ¥0.00", home.totalReward.getText().toString());

        click(home.signButton);
        SignAdActivity ad = Robolectric.buildActivity(SignAdActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // While the countdown runs, the sign-in controls stay hidden.
        TestServer.waitUntil(() -> ad.signAdCountDown.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ad.signAdSignLayout.getVisibility());
        click(ad.signNextTv);
        click(ad.signToDetail);
        // The detail link opens the ad's page and the protocol link the sign-in agreement, each as
        // the data of a started intent.
        assertEquals("http://www.portal.example/ad/2.html", shadowOf(ad).getNextStartedActivity().getDataString());
        click(ad.signProtocolTv);
        assertEquals(Constants.Agreement.SIGNIN_AGREEMENT, shadowOf(ad).getNextStartedActivity().getDataString());

        // Advancing the main looper past the ad's seconds ends the countdown so the sign button
        // can be used.
        ShadowLooper.idleMainLooper(SignAdActivity.AD_SECONDS + 1, TimeUnit.SECONDS);
        click(ad.signAdSignBtn);
        // Without the protocol box ticked, signing in is refused with a toast.
        assertEquals("请先同意签到协议", ShadowToast.getTextOfLatestToast());
        ad.signCheckBox.setChecked(true);
        click(ad.signAdSignBtn);
        TestServer.waitUntil(() -> ad.signHasDoneLl.getVisibility() == View.VISIBLE);
        assertEquals("签到成功，获得奖励 ¥0.50", ad.tv_sign_ad_done.getText().toString());

        // Pausing and resuming the home screen makes it reload the total and balance.
        homeController.pause().resume();
        TestServer.waitUntil(() -> "累计奖励 ¥0.50".equals(home.totalReward.getText().toString())
                && rewarded.equals(home.userBalance.getText().toString()));
        click(home.findViewById(R.id.sign_history_btn));
        // The loading dialog (a ProgressDialog) shows first; the history is the list dialog after it.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        // The single history entry is the sign-in made above.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());

        SignAdActivity again = Robolectric.buildActivity(SignAdActivity.class).setup().get();
        // Opened again the same day, the ad screen goes straight to its done state.
        TestServer.waitUntil(() -> again.signHasDoneLl.getVisibility() == View.VISIBLE);
        again.signCheckBox.setChecked(true);
        click(again.signAdSignBtn);
        TestServer.waitUntil(() -> "今天已经签过到了".equals(ShadowToast.getTextOfLatestToast()));
        // The balance text is blanked so the wait below only passes after the reload; matching the
        // earlier expected value shows no second reward was paid.
        home.userBalance.setText("");
        homeController.pause().resume();
        TestServer.waitUntil(() -> home.userBalance.getText().length() > 0);
        assertEquals(rewarded, home.userBalance.getText().toString());
    }
}
