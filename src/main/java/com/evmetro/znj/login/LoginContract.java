/*
 * Ties the login screens to one presenter. View is the host activity, PhoneSmsView and
 * IllegalPhoneView are the SMS login and code-confirmation fragments, and Presenter carries the
 * requests they make.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        void showLoginSuccess();

        void onFailureForLoginMultipleAccounts();
    }

    interface PhoneSmsView extends BaseView<Presenter> {
        void showNewUser(boolean isNewUser);
    }

    interface IllegalPhoneView extends BaseView<Presenter> {
        void sendVerifyCodeSuccess();
    }

    interface Presenter extends BasePresenter {
        void getUserInfo();

        void obtainVerifyCode(String phone, String type);

        void obtainVerifyCodeBySmsLogin(String phone, String type);

        void submitLoginRequest(String phone, String password);

        /**
         * The SMS login calls this with the code in the password position and null as vcode.
         */
        void submitLoginRequest(String phone, String password, String vcode);

        /**
         * The code-confirmation screen calls this with the password kept from the earlier password
         * login.
         */
        void submitLoginRequest2(String phone, String password, String vcode);
    }
}
