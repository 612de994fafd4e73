/*
 * Edits one address form. parserIntent reads the optional address JSON, and onCreate copies its
 * members into the fields. regionClick offers region names from a list call. saveAddress sends the
 * form through the gdmmAddress save call and closes the screen on success. With no address in the
 * intent, the form starts empty and the save carries no id.
 */
package com.evmetro.znj.mine.address;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import static com.evmetro.znj.mine.MineService.str;

/** Adds an address, or edits the one in the intent (KEY_ADDRESS_ITEM, its JSON), and saves it. */
public class AddressAddOrEditActivity extends BaseActivity<Object> {

    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    EditText detailEditText;
    TextView regionTextview;
    SwitchView slipButton;
    LinearLayout regionLayout;
    TextView saveTv;

    private JsonElement mAddress;

    @Override
    protected void parserIntent() {
        // mAddress must be set by the time onCreate reads it after super.onCreate. The extra is
        // the JSON text of a row, as AddressManageActivity sends it.
        String item = getIntent().getStringExtra(Constants.IntentKey.KEY_ADDRESS_ITEM);
        mAddress = item == null ? null : new JsonParser().parse(item);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address_add_or_edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tooBar.setTitle(R.string.mine_address);
        if (mAddress != null) {
            nameEditText.setText(str(mAddress, "name"));
            phoneEditText.setText(str(mAddress, "phone"));
            regionTextview.setText(str(mAddress, "region"));
            detailEditText.setText(str(mAddress, "detail"));
            // Only the exact text "1" marks the default; any other value, including a missing one,
            // leaves the switch off.
            slipButton.setChecked("1".equals(str(mAddress, "isDefault")));
        }
    }

    void regionClick() {
        MineService.run(this, MineService.list("gdmmRegion", "list"), rows -> {
            String[] names = MineService.column(rows, "name");
            // The click lambda captures names, so the chosen index maps straight to its text; an
            // empty answer shows an empty dialog.
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> regionTextview.setText(names[which])).show();
        });
    }

    void saveAddress() {
        // MineService.map drops a null id, so a new address is sent without an id while an edited
        // one keeps its own. The field texts go in as CharSequence values, and isDefault is USE or
        // UNUSE from Constants.AddressUsed.
        MineService.run(this, MineService.invoke("gdmmAddress", "save", "id", mAddress == null ? null : str(mAddress, "id"),
                "name", nameEditText.getText(), "phone", phoneEditText.getText(), "region", regionTextview.getText(),
                "detail", detailEditText.getText(),
                "isDefault", slipButton.isChecked() ? Constants.AddressUsed.USE : Constants.AddressUsed.UNUSE), saved -> finish());
    }
}
