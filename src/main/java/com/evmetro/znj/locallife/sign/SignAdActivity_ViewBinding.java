/*
 * Binds the views of the sign-in advert screen to fields of SignAdActivity and routes clicks on
 * four of them to its handler methods, all during construction. The constructor fills every field,
 * and for each clickable view it keeps its own reference so that unbind can detach the listener
 * later. The binding must be constructed after the activity's layout is set, and unbind may run
 * only once. After unbind, the activity's bound fields are null and the four clickable views no
 * longer call back into it.
 */
package com.evmetro.znj.locallife.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class SignAdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the binding as already cleared.
   */
  private SignAdActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity holds no separate
   * field for it.
   */
  private View view2131298901;

  private View view2131299420;

  private View view2131299419;

  private View view2131298900;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window; it needs the content view to be set already.
   */
  public SignAdActivity_ViewBinding(SignAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignAdActivity_ViewBinding(final SignAdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is of another type, and the
    // quoted text names the field in that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.signPicIv = Utils.findRequiredViewAsType(source, R.id.sign_in_ad_pic_iv, "field 'signPicIv'", SimpleDraweeView.class);
    target.adCheckBoxLl = Utils.findRequiredViewAsType(source, R.id.sign_ad_checkbox_ll, "field 'adCheckBoxLl'", LinearLayout.class);
    // The view is looked up once and then both cast into the field and given a listener, so the
    // error text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.sign_in_protocol_textview, "field 'signProtocolTv' and method 'toSignProtocolActivity'");
    target.signProtocolTv = Utils.castView(view, R.id.sign_in_protocol_textview, "field 'signProtocolTv'", TextView.class);
    view2131298900 = view;
    // The debouncing listener drops repeat taps that arrive before an earlier tap has finished, so
    // toSignProtocolActivity is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSignProtocolActivity();
      }
    });
    target.signAdDetail = Utils.findRequiredViewAsType(source, R.id.ll_sign_ad_to_detail, "field 'signAdDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_ad_to_next, "field 'signNextTv' and method 'toNextAd'");
    target.signNextTv = Utils.castView(view, R.id.tv_sign_ad_to_next, "field 'signNextTv'", TextView.class);
    view2131299420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_ad_to_detail, "field 'signToDetail' and method 'toAdDetail'");
    target.signToDetail = Utils.castView(view, R.id.tv_sign_ad_to_detail, "field 'signToDetail'", TextView.class);
    view2131299419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdDetail();
      }
    });
    target.sign_ad_countdown_tv = Utils.findRequiredViewAsType(source, R.id.sign_ad_countdown_tv, "field 'sign_ad_countdown_tv'", TextView.class);
    target.signAdCountDown = Utils.findRequiredViewAsType(source, R.id.sign_ad_count_down_layout, "field 'signAdCountDown'", LinearLayout.class);
    target.signHasDoneLl = Utils.findRequiredViewAsType(source, R.id.sign_in_has_done_layout, "field 'signHasDoneLl'", LinearLayout.class);
    target.tv_sign_ad_done = Utils.findRequiredViewAsType(source, R.id.tv_sign_ad_done, "field 'tv_sign_ad_done'", TextView.class);
    target.signAdSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_ad_sign_layout, "field 'signAdSignLayout'", LinearLayout.class);
    // The sign button is a LinearLayout rather than a Button, so the cast checks for that type and
    // the whole layout takes the tap that calls toSign.
    view = Utils.findRequiredView(source, R.id.sign_in_sign_view, "field 'signAdSignBtn' and method 'toSign'");
    target.signAdSignBtn = Utils.castView(view, R.id.sign_in_sign_view, "field 'signAdSignBtn'", LinearLayout.class);
    view2131298901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSign();
      }
    });
    target.signCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_in_protocol_checkbox, "field 'signCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SignAdActivity target = this.target;
    // A second unbind fails here instead of clearing fields that may already have been rebound by
    // another binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step threw, this binding would
    // still count as unbound.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signPicIv = null;
    target.adCheckBoxLl = null;
    target.signProtocolTv = null;
    target.signAdDetail = null;
    target.signNextTv = null;
    target.signToDetail = null;
    target.sign_ad_countdown_tv = null;
    target.signAdCountDown = null;
    target.signHasDoneLl = null;
    target.tv_sign_ad_done = null;
    target.signAdSignLayout = null;
    target.signAdSignBtn = null;
    target.signCheckBox = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity through the final target parameter.
    view2131298900.setOnClickListener(null);
    view2131298900 = null;
    view2131299420.setOnClickListener(null);
    view2131299420 = null;
    view2131299419.setOnClickListener(null);
    view2131299419 = null;
    view2131298901.setOnClickListener(null);
    view2131298901 = null;
  }
}
