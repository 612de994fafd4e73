package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/**
 * The phone a refund's code goes to, the code input and the button that obtains a code (then
 * counts a minute down before another can be asked for).
 */
public class PhoneVCodeLayout extends LinearLayout {

  TextView mPhone;
  EditText mVerifyCode;
  AwesomeTextView mObtainVerifyCode;

  private final VerifyCodePresenter mPresenter = new VerifyCodePresenter();
  private String mPhoneNumber;
  private Disposable mRequest;
  private final CountDownTimer mCountDownTimer = new CountDownTimer(60) {
    @Override
    protected void onStart() {
      mObtainVerifyCode.setEnabled(false);
    }

    @Override
    public void onTick(long seconds) {
      mObtainVerifyCode.setText(getContext().getString(R.string.refund_reobtain_code, seconds));
    }

    @Override
    protected void onFinish() {
      mObtainVerifyCode.setText(R.string.refund_obtain_code);
      mObtainVerifyCode.setEnabled(true);
    }
  };

  public PhoneVCodeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setPhone(String phone) {
    mPhoneNumber = phone;
    mPhone.setText(Tool.getPhone(phone));
  }

  public String getCode() {
    return mVerifyCode.getText().toString().trim();
  }

  void onClickObtainVCode() {
    mRequest = mPresenter.obtainVCode(mPhoneNumber, Constants.VCodeType.REFUND, null)
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean sent) {
            mCountDownTimer.start();
          }
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    mCountDownTimer.cancel();
    if (mRequest != null) {
      mRequest.dispose();
    }
    super.onDetachedFromWindow();
  }
}
