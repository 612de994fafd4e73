package com.evmetro.znj.locallife;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The local-life service screens' base: runs their requests (unwrapped, with the loading indicator,
 * errors shown as toasts, dropped when the screen goes), asks the user for a few texts, and sends
 * the user to login when a step needs it.
 */
public abstract class LifeBaseActivity extends BaseActivity<Object> {

    public interface OnResult<T> {
        void onResult(T data);
    }

    public interface OnTexts {
        void onTexts(String[] texts);
    }

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected static LifeService service() {
        return RetrofitManager.getInstance().getLifeService();
    }

    public <T> void request(Observable<JsonCallback<T>> call, OnResult<T> onResult) {
        mDisposables.add(call.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<T>(this) {
                    @Override
                    public void onNext(T data) {
                        onResult.onResult(data);
                    }
                }));
    }

    /** A dialog with one input per hint; OK hands the texts on when none is empty. */
    public void askTexts(int title, OnTexts onTexts, int... hints) {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText[] inputs = new EditText[hints.length];
        for (int i = 0; i < hints.length; i++) {
            inputs[i] = new EditText(this);
            inputs[i].setHint(hints[i]);
            box.addView(inputs[i]);
        }
        new AlertDialog.Builder(this).setTitle(title).setView(box)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String[] texts = new String[inputs.length];
                    for (int i = 0; i < inputs.length; i++) {
                        texts[i] = inputs[i].getText().toString().trim();
                        if (texts[i].isEmpty()) {
                            ToastUtil.showShortToast(R.string.life_input_empty);
                            return;
                        }
                    }
                    onTexts.onTexts(texts);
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

    /** Opens another part's screen by its class name, as the app's screens that forward do. */
    protected void startByName(String className, Intent intent) {
        try {
            startActivity(intent.setClass(this, Class.forName(className)));
        } catch (ClassNotFoundException e) {
            ToastUtil.showShortToast(R.string.life_not_available);
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
