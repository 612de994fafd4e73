/*
 * A panel that asks for a code sent for the given phone and, once the code checks out, hides
 * itself and runs the callback passed to show. show stores the phone and callback and clears the
 * input. Obtaining a code starts a countdown that keeps the obtain button disabled until it
 * finishes. Both requests go through VerifyCodePresenter, and each subscription is kept in
 * mDisposables, which is cleared with the countdown when the view detaches.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The pay step's code panel: sends a pay code to the user's phone and checks the code typed in.
 */
public class VerifyCodeLayout extends FrameLayout {

    ImageView mCloseButton;
    BabushkaText mTips;
    EditText mInputVCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mConfirmButton;

    private final VerifyCodePresenter mPresenter = new VerifyCodePresenter();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private CountDownTimer mCountDownTimer;
    private String mPhone;
    private Runnable mOnVerified;

    public VerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        mCloseButton.setOnClickListener(v -> dismiss());
        // The timer is built after binding because its callbacks write to mObtainVerifyCode; each
        // tick puts the seconds value into the button's text.
        mCountDownTimer = new CountDownTimer(60) {
            @Override
            protected void onStart() {
                mObtainVerifyCode.setEnabled(false);
            }

            @Override
            public void onTick(long seconds) {
                mObtainVerifyCode.setText(getContext().getString(R.string.pay_vcode_reobtain, seconds));
            }

            @Override
            protected void onFinish() {
                mObtainVerifyCode.setText(R.string.pay_vcode_obtain);
                mObtainVerifyCode.setEnabled(true);
            }
        };
    }

    public void show(String phone, Runnable onVerified) {
        mPhone = phone;
        mOnVerified = onVerified;
        mTips.setText(getContext().getString(R.string.pay_vcode_tips, Tool.getPhone(phone)));
        // Clearing the field keeps an old code from an earlier show.
        mInputVCodeEditText.setText("");
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * The hosting context is cast to BaseView, so this panel has to sit in an activity
     * implementing it.
     */
    private BaseView view() {
        return (BaseView) getContext();
    }

    void onClickObtainVCode() {
        mDisposables.add(mPresenter.obtainVCode(mPhone, Constants.VCodeType.PAY, view())
                .subscribeWith(new SimpleDisposableObserver<Boolean>(view()) {
                    @Override
                    public void onNext(Boolean sent) {
                        // The countdown starts on any onNext value, true or false, and never when
                        // the request does not reach onNext.
                        mCountDownTimer.start();
                    }
                }));
    }

    void onConfirmClick() {
        // The typed code is trimmed before it is checked.
        mDisposables.add(mPresenter.checkVCode(mPhone, mInputVCodeEditText.getText().toString().trim(), view())
                .subscribeWith(new SimpleDisposableObserver<Boolean>(view()) {
                    @Override
                    public void onNext(Boolean valid) {
                        // The panel is hidden before the callback, which in PayActivity is
                        // submitOrder.
                        dismiss();
                        mOnVerified.run();
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the timer and clearing the subscriptions keeps ticks and answers from
        // reaching views that are no longer attached.
        mCountDownTimer.cancel();
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
