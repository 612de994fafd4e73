package com.evmetro.znj.locallife;

import android.app.AlertDialog;
import android.widget.EditText;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The local-life service screens' base: runs their requests (MineService.run), asks the user for a
 * text, and sends the user to login when a step needs it.
 */
public abstract class LifeBaseActivity extends BaseActivity<Object> {

    public interface OnText {
        void onText(String text);
    }

    protected static LifeService service() {
        return RetrofitManager.getInstance().getLifeService();
    }

    public <T> void request(Observable<JsonCallback<T>> call, Consumer<T> next) {
        MineService.run(this, call.map(RxUtil.<T>transformerJson()), next);
    }

    /** A dialog with one input; OK hands its text on when it is not empty. */
    public void askText(int title, int hint, OnText onText) {
        EditText input = new EditText(this);
        input.setHint(hint);
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (text.isEmpty()) {
                        ToastUtil.showShortToast(R.string.life_input_empty);
                    } else {
                        onText.onText(text);
                    }
                }).show();
    }

    /** True when logged in; otherwise opens login. */
    protected boolean checkLogin() {
        if (LoginManager.checkLoginState()) {
            return true;
        }
        NavigationUtil.toLogin(this);
        return false;
    }
}
