/*
 * Pairs the verification-code view with its presenter. The presenter sends or checks a code, and
 * on success it calls the view back through onSendVerifyCodeCallback or onCheckVerfiyCodeSuccess.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface VerifyCodeContract {

    interface View extends BaseView<Presenter> {
        void onCheckVerfiyCodeSuccess();

        void onSendVerifyCodeCallback();
    }

    interface Presenter extends BasePresenter {
        void obtainVerifyCode(String phone, String type, int appType);

        void obtainVerifyCode(String phone, String type);

        void checkVerifyCode(String phone, String vcode, String type);

        void checkVerifyCode2UnRegister(String phone, String vcode, String type);

        void checkVerifyCode(String phone, String vcode);
    }
}
