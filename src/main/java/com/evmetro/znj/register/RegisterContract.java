/*
 * Contract between the registration view and its presenter. The view starts the code countdown,
 * shows a found inviter and reports success; the presenter requests codes, looks up inviters and
 * registers.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView<Presenter> {
        void execCountDown();

        void showInviter(InviteInfo inviteInfo);

        void registerSuccess();
    }

    interface Presenter extends BasePresenter {
        void obtainVerifyCode(String phone);

        void queryInviter(String inviterPhone);

        void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);
    }
}
