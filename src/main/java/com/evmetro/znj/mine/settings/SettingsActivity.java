/*
 * Lists the settings rows and turns a tap into the matching screen, fragment or logout. ROWS gives
 * the row texts in tap order, and SCREENS gives the activities for the first six rows by the same
 * index, so both arrays must keep the same order.
 */
package com.evmetro.znj.mine.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.bank.ui.MyBankCardActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternStatusFragment;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;
import com.evmetro.znj.util.Constants.IntentKey;

import java.util.Arrays;

/** One row for each settings screen; the pattern lock is hosted here; the last row logs out. */
public class SettingsActivity extends AppCompatActivity {

    private static final int[] ROWS = {R.string.settings_auth_kinds_title, R.string.settings_my_bank_card_title,
            R.string.settings_fingerprint_title, R.string.settings_pattern_lock, R.string.settings_visitor_title,
            R.string.mine_address, R.string.update_pwd_title, R.string.settings_logout};
    /**
     * Index 3 is null because the pattern lock row opens a fragment instead; rows 6 and 7 have no
     * entry here.
     */
    private static final Class<?>[] SCREENS = {KindsOfAuthActivity.class, MyBankCardActivity.class,
            FingerPrintPasswordActivity.class, null, VisitorListActivity.class, AddressManageActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Arrays.stream(ROWS).mapToObj(this::getString).toArray(String[]::new)));
        list.setOnItemClickListener((parent, view, position, id) -> open(position));
        setContentView(list);
    }

    private void open(int row) {
        // The row check comes first, which keeps rows 6 and 7 from indexing past the six-entry
        // SCREENS; tapping row 1 starts MyBankCardActivity.
        if (row < 6 && SCREENS[row] != null) {
            startActivity(new Intent(this, SCREENS[row]));
        } else if (row == 3) {
            // The fragment is added over the content with a back stack entry, so Back removes it
            // and leaves this list showing.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LockPatternStatusFragment())
                    .addToBackStack(null).commit();
        } else if (row == 6) {
            // The password change goes through SecurityVerificationActivity first; the extras
            // carry the stored phone, the type, a flag and the class name of
            // ModifyLoginPasswordActivity.
            startActivity(new Intent(this, SecurityVerificationActivity.class)
                    .putExtra(IntentKey.KEY_PHONE, SharedPreferenceManager.instance().getPhone())
                    .putExtra(IntentKey.KEY_TYPE, "findPwd").putExtra(IntentKey.KEY_BOOLEAN, true)
                    .putExtra(IntentKey.KEY_STRING, ModifyLoginPasswordActivity.class.getName()));
        } else {
            // Only row 7, the logout row, reaches this branch; the login data is cleared and the
            // list closes.
            LoginManager.clear();
            finish();
        }
    }
}
