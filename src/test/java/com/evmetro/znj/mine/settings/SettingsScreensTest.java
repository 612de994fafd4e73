package com.evmetro.znj.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.bank.ui.AddBankCardActivity;
import com.evmetro.znj.mine.settings.bank.ui.MyBankCardActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternMofifyOptionFragment;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternStatusFragment;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every screen of the settings area opens with all its views bound (a missing one throws), the
 * fingerprint screen with its FingerprintValifyLayout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static void opens(Class<? extends Activity> screen, int title) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(title), toolbar.getTitle());
    }

    private static void opens(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }

    @Test
    public void everyScreenOpens() {
        TestServer.get();
        opens(KindsOfAuthActivity.class, R.string.settings_auth_kinds_title);
        opens(RealNameAuthenticationActivity.class, R.string.settings_real_name_title);
        opens(KindsOfAuthResultActivity.class, R.string.settings_auth_result_title);
        opens(AddBankCardActivity.class, R.string.settings_add_bank_card_title);
        opens(MyBankCardActivity.class, R.string.settings_my_bank_card_title);
        opens(FingerPrintPasswordActivity.class, R.string.settings_fingerprint_title);
        opens(VisitorListActivity.class, R.string.settings_visitor_title);
        opens(VisitorAddOrEditActivity.class, R.string.settings_visitor_add);
        opens(new LockPatternStatusFragment());
        opens(new LockPatternMofifyOptionFragment());
    }
}
