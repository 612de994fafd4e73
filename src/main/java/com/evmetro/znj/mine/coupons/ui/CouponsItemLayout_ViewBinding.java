/*
 * Binds the child views of one coupon item to fields of the item layout itself: container,
 * denomination, usage condition, category, description, expiry date, checkbox image, serration
 * view and an obtain button. Clicking the obtain button calls obtainCoupons through a debounced
 * listener. Every lookup is required, so all nine IDs must already be present among the item's
 * children, with the expected types, when binding runs. unbind clears these fields and the
 * listener, and a second call throws.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.SerrationView;

public class CouponsItemLayout_ViewBinding implements Unbinder {
  private CouponsItemLayout target;

  /**
   * Holds the obtain button only so unbind can remove its listener.
   */
  private View obtainCouponsView;

  public CouponsItemLayout_ViewBinding(CouponsItemLayout target) {
    // The item layout is itself the view to search, so the lookups cover its own children rather
    // than a window.
    this(target, target);
  }

  public CouponsItemLayout_ViewBinding(final CouponsItemLayout target, View source) {
    this.target = target;

    View view;
    target.mConatiner = Utils.findRequiredViewAsType(source, R.id.item_coupons_container, "field 'mConatiner'", RelativeLayout.class);
    target.mDenomination = Utils.findRequiredViewAsType(source, R.id.item_coupons_denomination, "field 'mDenomination'", MoneyTextView.class);
    target.mUseCondition = Utils.findRequiredViewAsType(source, R.id.item_coupons_use_condition, "field 'mUseCondition'", PlaceHolderTextView.class);
    target.mCouponsCategory = Utils.findRequiredViewAsType(source, R.id.item_coupons_category, "field 'mCouponsCategory'", AwesomeTextView.class);
    target.mCouponsDesc = Utils.findRequiredViewAsType(source, R.id.item_coupons_desc, "field 'mCouponsDesc'", TextView.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.item_coupons_expiry_date, "field 'mExpiryDate'", TextImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.item_coupons_checkbox, "field 'mCheckBox'", ImageView.class);
    target.mSerrationView = Utils.findRequiredViewAsType(source, R.id.item_coupons_serration, "field 'mSerrationView'", SerrationView.class);
    // This ID supplies both a field and a click handler, so it is found once as a plain view and
    // then cast, instead of using a typed lookup.
    view = Utils.findRequiredView(source, R.id.item_coupons_obtain, "field 'mObtainCouponsButton' and method 'obtainCoupons'");
    target.mObtainCouponsButton = Utils.castView(view, R.id.item_coupons_obtain, "field 'mObtainCouponsButton'", AwesomeTextView.class);
    obtainCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.obtainCoupons();
      }
    });
  }

  @Override
  public void unbind() {
    CouponsItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConatiner = null;
    target.mDenomination = null;
    target.mUseCondition = null;
    target.mCouponsCategory = null;
    target.mCouponsDesc = null;
    target.mExpiryDate = null;
    target.mCheckBox = null;
    target.mSerrationView = null;
    target.mObtainCouponsButton = null;

    // If the listener were left in place, the button would keep a reference to this item through
    // the captured target.
    obtainCouponsView.setOnClickListener(null);
    obtainCouponsView = null;
  }
}
