/*
 * Gives every screen a fixed start-up order, a presenter slot and one lazily created loading
 * dialog. On destroy it releases both the dialog and the view bindings.
 */
package com.evmetro.znj.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.lib.base.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The screens' base: reads the intent, sets the layout and binds its views, in that order, before
 * the subclass's onCreate goes on.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView<P> {

    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parserIntent();
        setContentView();
        // Bound after setContentView so the layout's views exist. Subclasses read bound fields
        // only after calling super.onCreate.
        mUnbinder = ButterKnife.bind(this);
    }

    protected void parserIntent() {
    }

    protected abstract void setContentView();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Built once and reused. It is not cancelable, so only hideLoading or onDestroy closes
            // it.
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, since a dialog still showing at that point leaks
        // it.
        hideLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
