/*
 * Each check method has its own handler. authWithId is the only one that leaves this screen; the
 * four others pass their row label to notAvailable.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.ToastUtil;

/**
 * The ways to check the real name: by ID card on the app's own screen; the face checks need SDKs
 * the app does not have, so each says it is not available.
 */
public class KindsOfAuthActivity extends BaseActivity<Object> {

    ToolbarActionbar mActionbar;
    TextView auth_alipay_face_text;
    TextView auth_id_text;
    TextView auth_alicloud_rp_text;
    TextView auth_tencent_text;
    TextView auth_kuangshi_text;
    DividerLinearLayout kindsList;
    View auth_alipay_face;
    View auth_id;
    View auth_alicloud_rp;
    View auth_tencent;
    View auth_kuangshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle(R.string.settings_auth_kinds_title);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_kinds_of_auth);
    }

    /**
     * Like the other face handlers, passes its own label view so the toast names this method.
     */
    void authWithAlipayFace() {
        notAvailable(auth_alipay_face_text);
    }

    void authWithId() {
        // There is no finish here, so Back from the ID check returns to this list.
        startActivity(new Intent(this, RealNameAuthenticationActivity.class));
    }

    void authAliCloudRP() {
        notAvailable(auth_alicloud_rp_text);
    }

    void authTencent() {
        notAvailable(auth_tencent_text);
    }

    void authKuangShi() {
        notAvailable(auth_kuangshi_text);
    }

    private void notAvailable(TextView kind) {
        // The row's shown label fills the message placeholder, so the toast names the tapped
        // method in the layout's own wording.
        ToastUtil.showShortToast(getString(R.string.settings_auth_not_available, kind.getText()));
    }
}
