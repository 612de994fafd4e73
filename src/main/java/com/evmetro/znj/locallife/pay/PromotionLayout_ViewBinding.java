/*
 * Binds PromotionLayout's coupon row, coupon count and coupon amount views to its fields, and
 * calls onClickCoupons when the row is tapped. The layout is its own search root, so all three ids
 * must be among its children. unbind() clears the three fields and the row's listener, and may run
 * only once.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class PromotionLayout_ViewBinding implements Unbinder {
    private PromotionLayout target;

    private View view2131298151;

    public PromotionLayout_ViewBinding(PromotionLayout target) {
        // Passing the layout as both target and source makes the lookups search the layout's own
        // hierarchy.
        this(target, target);
    }

    public PromotionLayout_ViewBinding(final PromotionLayout target, View source) {
        this.target = target;

        View view;
        // The coupons container is both a field and the click target, so one lookup feeds the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.pay_coupons_container, "field 'mCouponsLayout' and method 'onClickCoupons'");
        target.mCouponsLayout = Utils.castView(view, R.id.pay_coupons_container, "field 'mCouponsLayout'", RelativeLayout.class);
        view2131298151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCoupons();
            }
        });
        target.mCouponsCount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_count, "field 'mCouponsCount'", AwesomeTextView.class);
        target.mCouponsAmount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_amount, "field 'mCouponsAmount'", TextImageView.class);
    }

    @Override
    public void unbind() {
        PromotionLayout target = this.target;
        // This throws on a second call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponsLayout = null;
        target.mCouponsCount = null;
        target.mCouponsAmount = null;

        // Removing the listener drops the anonymous class's captured reference to the layout.
        view2131298151.setOnClickListener(null);
        view2131298151 = null;
    }
}
