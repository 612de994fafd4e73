/*
 * Binds RefundFragment's refund form views under a given root view and sends debounced clicks from
 * five views to the fragment's handlers: refund way, next, protocol text, the whole fragment
 * container and the telephone view. Only the refund-way view is both a field and a click target;
 * the other four clickable views are kept only so unbind can detach their listeners. unbind clears
 * eight fields and five listeners and throws on a second call.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class RefundFragment_ViewBinding implements Unbinder {
  private RefundFragment target;

  /**
   * These five fields hold the clickable views, one per listener, and each is nulled in unbind
   * after its listener is removed.
   */
  private View view2131298507;

  private View view2131298500;

  private View view2131298502;

  private View view2131297132;

  private View view2131298504;

  /**
   * There is no single-argument form; the caller passes the fragment's inflated root as the
   * source, and every id below must be under it.
   */
  public RefundFragment_ViewBinding(final RefundFragment target, View source) {
    this.target = target;

    View view;
    // BankCardLayout, AmountEditText and RefundFreeTimesLayout must match the layout's views at
    // these ids, or the cast inside the lookup throws IllegalStateException naming the field.
    target.mBankCardContainer = Utils.findRequiredViewAsType(source, R.id.refund_bank_card_layout, "field 'mBankCardContainer'", BankCardLayout.class);
    target.mMaxRefundAmount = Utils.findRequiredViewAsType(source, R.id.refund_max_amount, "field 'mMaxRefundAmount'", MoneyTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'mEditText'", AmountEditText.class);
    target.mFreeRefundCount = Utils.findRequiredViewAsType(source, R.id.refund_free_count, "field 'mFreeRefundCount'", RefundFreeTimesLayout.class);
    // Found once as a plain View and then cast, because the same view serves the mRefundWay field
    // and the onClickRefundWay listener.
    view = Utils.findRequiredView(source, R.id.refund_way, "field 'mRefundWay' and method 'onClickRefundWay'");
    target.mRefundWay = Utils.castView(view, R.id.refund_way, "field 'mRefundWay'", TextImageView.class);
    view2131298507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefundWay();
      }
    });
    target.mRefundPoundageFee = Utils.findRequiredViewAsType(source, R.id.refund_poundage_fee, "field 'mRefundPoundageFee'", MoneyTextView.class);
    // mCheckbox is bound as an ImageView with no click listener in this binding.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.refund_checkbox, "field 'mCheckbox'", ImageView.class);
    target.mRefundTips = Utils.findRequiredViewAsType(source, R.id.refund_tips, "field 'mRefundTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_next_button, "method 'onNextClick'");
    view2131298500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_protocol_textview, "method 'onRefundProtocolClick'");
    view2131298502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundProtocolClick();
      }
    });
    // The container is clickable as a whole, so a tap that no clickable child takes reaches
    // onClickPanel.
    view = Utils.findRequiredView(source, R.id.fragment_refund_container, "method 'onClickPanel'");
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanel();
      }
    });
    // All debounced listeners share one enable flag, so a tap here right after another debounced
    // tap on this screen is ignored until clicks are re-enabled.
    view = Utils.findRequiredView(source, R.id.refund_tel, "method 'onTelClick'");
    view2131298504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefundFragment target = this.target;
    // Throws on a second unbind; the target is released first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardContainer = null;
    target.mMaxRefundAmount = null;
    target.mEditText = null;
    target.mFreeRefundCount = null;
    target.mRefundWay = null;
    target.mRefundPoundageFee = null;
    target.mCheckbox = null;
    target.mRefundTips = null;

    // Each of the five listeners is detached before its reference is dropped, so no view keeps the
    // fragment reachable through its listener.
    view2131298507.setOnClickListener(null);
    view2131298507 = null;
    view2131298500.setOnClickListener(null);
    view2131298500 = null;
    view2131298502.setOnClickListener(null);
    view2131298502 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131298504.setOnClickListener(null);
    view2131298504 = null;
  }
}
