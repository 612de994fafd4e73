/*
 * Second step of a refund. It receives the RefundInfo, the chosen Way and the amount through its
 * arguments, so it must be created with newInstance. It shows the card, amount, poundage and
 * arrival text, and hands the phone to PhoneVCodeLayout for the SMS code. onNextClick sends the
 * amount, the way's id and the typed code to OrderService ("gdmmRefund", "apply"). On a result it
 * toasts and finishes the host activity.
 */
package com.evmetro.znj.mine.refund;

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
import com.evmetro.znj.util.ToastUtil;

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
    // These three keys are read back in onViewCreated. RefundInfo and Way are Serializable, so
    // they can travel in the Bundle.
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
    // The poundage is recomputed with RefundFragment.poundage, the same rounding as the first
    // step, rather than being passed in.
    mRefundPoundage.setMoney(RefundFragment.poundage(mAmount, mWay));
    mArriveTime.setText(mWay.arrive);
    mPhoneVCodeLayout.setPhone(info.phone);
  }

  void onNextClick() {
    // The amount goes as String.valueOf(double), so 100 is sent as "100.0". The code is sent
    // exactly as getCode trims it; it is not checked here.
    OrderService.call(OrderService.api().refund("gdmmRefund", "apply",
        String.valueOf(mAmount), mWay.way, mPhoneVCodeLayout.getCode()), null)
        .subscribe(new SimpleDisposableObserver<Object>() {
          @Override
          public void onNext(Object result) {
            ToastUtil.showShortToast(R.string.refund_success);
            // The response can arrive after the fragment has left its activity, so the activity is
            // checked for null before finish.
            if (getActivity() != null) {
              getActivity().finish();
            }
          }
        });
  }
}
