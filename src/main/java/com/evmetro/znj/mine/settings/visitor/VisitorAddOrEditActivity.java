package com.evmetro.znj.mine.settings.visitor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A new visitor, or the one passed as KEY_VISITOR_INFO to edit: name, phone, ID number and
 * whether it is the user; save sends it and closes.
 */
public class VisitorAddOrEditActivity extends BaseActivity<Object> {

    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    EditText idEditText;
    SwitchView switchView;
    NumberKeyboardView mKeyBoardView;
    TextView saveTv;

    private VisitorInfo mVisitor;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        String idCard = idEditText.getText().toString().trim().toUpperCase();
        if (name.isEmpty()) {
            ToastUtil.showShortToast(R.string.settings_visitor_input_name);
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShortToast(R.string.settings_visitor_input_phone);
        } else if (idCard.length() != 18) {
            ToastUtil.showShortToast(R.string.settings_auth_input_id);
        } else {
            mDisposables.add(RetrofitManager.getInstance().getSettingsService()
                    .saveVisitor("gdmmVisitor", "saveVisitor", mVisitor == null ? null : mVisitor.getId(),
                            name, phone, idCard, switchView.isChecked() ? 1 : 0)
                    .map(RxUtil.transformerJson())
                    .compose(RxUtil.transformerRetryWhen(this))
                    .subscribeWith(new SimpleDisposableObserver<VisitorInfo>(this) {
                        @Override
                        public void onNext(VisitorInfo visitor) {
                            ToastUtil.showShortToast(R.string.settings_visitor_saved);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
