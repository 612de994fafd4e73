package com.evmetro.znj.mine.refund;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.Locale;

/**
 * The refund to confirm: card, amount, poundage and arrival; the code sent to the phone confirms
 * it and sends the refund.
 */
public class ConfirmRefundFragment extends BaseFragment {

  BankCardLayout mBankLayout;
  MoneyTextView mRefundAmount;
  MoneyTextView mRefundPoundage;
  TextView mArriveTime;
  PhoneVCodeLayout mPhoneVCodeLayout;

  private RefundInfo.Way mWay;
  private double mAmount;

  public static ConfirmRefundFragment newInstance(RefundInfo info, RefundInfo.Way way, double amount) {
    Bundle args = new Bundle();
    args.putSerializable(Constants.IntentKey.KEY_OBJECT, info);
    args.putSerializable(Constants.IntentKey.KEY_TYPE, way);
    args.putDouble(Constants.IntentKey.KEY_AMOUNT, amount);
    ConfirmRefundFragment fragment = new ConfirmRefundFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_confirm_refund;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RefundInfo info = (RefundInfo) getArguments().getSerializable(Constants.IntentKey.KEY_OBJECT);
    mWay = (RefundInfo.Way) getArguments().getSerializable(Constants.IntentKey.KEY_TYPE);
    mAmount = getArguments().getDouble(Constants.IntentKey.KEY_AMOUNT);
    mBankLayout.setCard(info.bankName, info.cardNo);
    mRefundAmount.setMoney(mAmount);
    mRefundPoundage.setMoney(RefundFragment.poundage(mAmount, mWay));
    mArriveTime.setText(mWay.arrive);
    mPhoneVCodeLayout.setPhone(info.phone);
  }

  void onNextClick() {
    String code = mPhoneVCodeLayout.getCode();
    if (code.isEmpty()) {
      ToastUtil.showShortToast(R.string.refund_input_code);
      return;
    }
    OrderService.call(RetrofitManager.getInstance().getOrderService().refund("gdmmRefund", "apply",
        String.format(Locale.US, "%.2f", mAmount), mWay.way, code), null)
        .subscribe(new SimpleDisposableObserver<Object>() {
          @Override
          public void onNext(Object result) {
            ToastUtil.showShortToast(R.string.refund_success);
            Activity activity = getActivity();
            if (activity != null) {
              activity.setResult(Activity.RESULT_OK);
              activity.finish();
            }
          }
        });
  }
}
