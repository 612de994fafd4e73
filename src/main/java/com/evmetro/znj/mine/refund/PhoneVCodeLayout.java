/*
 * Keeps the raw phone number set by setPhone and shows it formatted by Tool.getPhone. On request
 * it asks VerifyCodePresenter for a REFUND code to that raw number. After a send it disables the
 * obtain button for a minute. Views are bound by ButterKnife in onFinishInflate, so setPhone and
 * getCode work only after inflation.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Tool;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/** The phone the refund code goes to, its input and the button that obtains it (again after a minute). */
public class PhoneVCodeLayout extends LinearLayout {

  TextView mPhone;
  EditText mVerifyCode;
  AwesomeTextView mObtainVerifyCode;

  private final VerifyCodePresenter mPresenter = new VerifyCodePresenter();
  /**
   * The raw number is kept apart from the displayed, formatted text, because the code request
   * needs the raw form. It stays null until setPhone is called.
   */
  private String mPhoneNumber;
  private Disposable mRequest;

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
    // Each call overwrites mRequest, so it holds only the most recent request.
    mRequest = mPresenter.obtainVCode(mPhoneNumber, Constants.VCodeType.REFUND, null)
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean sent) {
            // Only onNext disables the button, so a request that fails leaves it enabled. The
            // re-enable is posted on the button itself, 60000 ms = 60 s later.
            mObtainVerifyCode.setEnabled(false);
            mObtainVerifyCode.postDelayed(() -> mObtainVerifyCode.setEnabled(true), 60000);
          }
        });
  }

  @Override
  protected void onDetachedFromWindow() {
    // Disposing the pending request keeps its callback from touching the button after the view has
    // left the window.
    if (mRequest != null) {
      mRequest.dispose();
    }
    super.onDetachedFromWindow();
  }
}
