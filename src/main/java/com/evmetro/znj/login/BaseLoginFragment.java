/*
 * Shared base for the password and SMS login forms. Subclasses give the title and the login
 * action. Here the toolbar gets a register item that asks the host activity to show registration.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.ClearEditText;

/** The password and SMS logins' common form; the toolbar offers register. */
public abstract class BaseLoginFragment extends BaseFragment {

    ToolbarActionbar mToolbar;
    ClearEditText mPhoneEditText;
    ClearEditText mPasswordOrSmsEditText;
    TextView mLoginMode;
    Button mLoginButton;

    abstract int getTitleId();

    abstract void onLoginClick();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(getTitleId());
        mToolbar.getMenu().add(R.string.login_register).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Every menu item click goes to register and is reported as handled.
        mToolbar.setOnMenuItemClickListener(item -> {
            host().showRegister();
            return true;
        });
    }

    void onHideKeyBoardClick() {
        LoginViews.hideKeyboard(mPhoneEditText);
    }

    LoginActivity host() {
        // The cast requires this fragment to be hosted by LoginActivity.
        return (LoginActivity) getActivity();
    }
}
