/*
 * Edits one visitor, or creates a new one when the intent carries no visitor. parserIntent keeps
 * the passed visitor. onCreate titles the screen and fills the fields from it. save checks the
 * input and posts it with the existing id, or null for a new visitor, then closes.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.SettingsBaseActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

/**
 * A new visitor, or the one passed as KEY_VISITOR_INFO to edit; save sends it and closes.
 */
public class VisitorAddOrEditActivity extends SettingsBaseActivity {

    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    EditText idEditText;
    SwitchView switchView;
    NumberKeyboardView mKeyBoardView;
    TextView saveTv;

    /**
     * Null means add mode; otherwise this visitor's id is sent with the save.
     */
    private VisitorInfo mVisitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same null check picks both the title and whether the fields are prefilled.
        tooBar.setTitle(mVisitor == null ? R.string.settings_visitor_add : R.string.settings_visitor_edit);
        if (mVisitor != null) {
            nameEditText.setText(mVisitor.getName());
            phoneEditText.setText(mVisitor.getPhone());
            idEditText.setText(mVisitor.getIdCard());
            switchView.setChecked(mVisitor.isSelf());
        }
    }

    @Override
    protected void parserIntent() {
        mVisitor = (VisitorInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_VISITOR_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_visitor_add_or_edit);
    }

    void save() {
        String name = nameEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        // A name is required, and the phone must be exactly 11 digits starting with 1. For
        // example, 10000000000 passes, while 0123456789 or a 10-digit number fails.
        if (name.isEmpty() || !phone.matches("1\\d{10}")) {
            ToastUtil.showShortToast(R.string.settings_visitor_input_phone);
        } else {
            // The ID number is trimmed and upper-cased and may be empty. The switch is sent as 1
            // or 0, the same encoding VisitorInfo.isSelf reads.
            request(service().saveVisitor("gdmmVisitor", "saveVisitor", mVisitor == null ? null : mVisitor.getId(),
                    name, phone, idEditText.getText().toString().trim().toUpperCase(),
                    switchView.isChecked() ? 1 : 0), visitor -> {
                // VisitorListActivity reloads in onResume, so finishing is enough for the change
                // to show there.
                ToastUtil.showShortToast(R.string.settings_visitor_saved);
                finish();
            });
        }
    }
}
