/*
 * First step of a refund to the bank card. It loads RefundInfo from OrderService, shows the card,
 * balance, free times and way options, and chooses a default way. The options list is a dropdown
 * that the way row toggles and that any choice or panel tap hides. onNextClick checks the amount
 * and agreement, then pushes ConfirmRefundFragment with info, way and amount. mInfo stays null
 * until the response arrives, and the handlers that need it return early until then.
 */
package com.evmetro.znj.mine.refund;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.disposables.Disposable;

/** The refund of the balance to the bank card: amount, way with its poundage, the protocol agreed. */
public class RefundFragment extends BaseFragment {

  BankCardLayout mBankCardContainer;
  MoneyTextView mMaxRefundAmount;
  AmountEditText mEditText;
  RefundFreeTimesLayout mFreeRefundCount;
  MoneyTextView mRefundPoundageFee;
  ImageView mCheckbox;
  TextView mRefundTips;
  TextImageView mRefundWay;

  private RefundWayOptionsLayout mWayOptions;
  private RefundInfo mInfo;
  private RefundInfo.Way mWay;
  private Disposable mRequest;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_refund;
  }

  static double poundage(double amount, RefundInfo.Way way) {
    // Poundage is amount times rate, rounded to cents. For example 123.45 × 0.006 = 0.7407, which
    // becomes 74.07, rounds to 74 and gives 0.74.
    return Math.round(amount * way.rate * 100) / 100.0;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mWayOptions = view.findViewById(R.id.refund_way_options);
    mWayOptions.setOnWayChosenListener(this::chooseWay);
    // The checkbox's selected state is the agreement flag that onNextClick reads. Each tap flips
    // it.
    mCheckbox.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    mRequest = OrderService.call(OrderService.api().getRefundInfo("gdmmRefund", "info"), null)
        .subscribeWith(new SimpleDisposableObserver<RefundInfo>() {
          @Override
          public void onNext(RefundInfo info) {
            show(info);
          }
        });
  }

  private void show(RefundInfo info) {
    mInfo = info;
    mBankCardContainer.setCard(info.bankName, info.cardNo);
    mMaxRefundAmount.setMoney(info.balance);
    mFreeRefundCount.setFreeTimes(info.freeTimes);
    mWayOptions.setInfo(info);
    // Defaults to the free way while free times remain, else the normal way. This matches setInfo,
    // which enables the free button only in that case.
    chooseWay(info.freeTimes > 0 ? RefundWayOptionsLayout.WAY_FREE : RefundWayOptionsLayout.WAY_NORMAL);
  }

  private void chooseWay(int way) {
    // Keeps the last way whose id matches. info.ways must contain the id asked for, or mWay stays
    // as it was, which is null on the first call.
    for (RefundInfo.Way each : mInfo.ways) {
      if (each.way == way) {
        mWay = each;
      }
    }
    mWayOptions.check(way);
    mWayOptions.setVisibility(View.GONE);
    mRefundWay.setText(mWay.name);
    mRefundTips.setText(mWay.arrive);
    // The fee shown is for the amount typed at the moment the way is chosen; 0 if the field is
    // empty.
    mRefundPoundageFee.setMoney(poundage(mEditText.getAmount(), mWay));
  }

  void onClickRefundWay() {
    if (mInfo != null) {
      // The dropdown opens only once the info has arrived, since its labels come from setInfo.
      mWayOptions.setVisibility(mWayOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
  }

  void onClickPanel() {
    mWayOptions.setVisibility(View.GONE);
  }

  void onRefundProtocolClick() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Agreement.REFUND_AGREEMENT)));
  }

  void onTelClick() {
    if (mInfo != null) {
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.tel)));
    }
  }

  void onNextClick() {
    if (mInfo == null) {
      return;
    }
    double amount = mEditText.getAmount();
    // The amount must be above 0 and at most the balance; the full balance passes. Empty or
    // unparseable text gives 0 and fails. Agreement is checked only after the amount passes.
    if (amount <= 0 || amount > mInfo.balance) {
      ToastUtil.showShortToast(R.string.refund_amount_error);
    } else if (!mCheckbox.isSelected()) {
      ToastUtil.showShortToast(R.string.refund_agree_protocol);
    } else {
      // Replaces whatever container holds this fragment's view, so the confirm step appears in the
      // same place. The back stack entry lets Back return to this step.
      getFragmentManager().beginTransaction()
          .replace(((View) getView().getParent()).getId(), ConfirmRefundFragment.newInstance(mInfo, mWay, amount))
          .addToBackStack(null)
          .commit();
    }
  }

  @Override
  public void onDestroyView() {
    // Disposing stops show from running on views that are already destroyed.
    mRequest.dispose();
    super.onDestroyView();
  }
}
