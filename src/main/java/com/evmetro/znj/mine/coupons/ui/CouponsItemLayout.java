/*
 * Renders one coupon row from its JSON: the amount, the name as placeholder text, and an obtain
 * button whose text and enabled state follow the coupon's flags. Obtaining sends the coupon's id
 * and passes the answer back through the same rendering method, so the row redraws from whatever
 * coupon the server returns.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.google.gson.JsonElement;

import butterknife.ButterKnife;

import static com.evmetro.znj.mine.MineService.str;

/** One coupon: its amount and name, and the button that obtains it (or says it is taken or used). */
public class CouponsItemLayout extends FrameLayout {

    RelativeLayout mConatiner;
    MoneyTextView mDenomination;
    PlaceHolderTextView mUseCondition;
    AwesomeTextView mCouponsCategory;
    TextView mCouponsDesc;
    TextImageView mExpiryDate;
    ImageView mCheckBox;
    SerrationView mSerrationView;
    AwesomeTextView mObtainCouponsButton;

    /**
     * The coupon last shown; obtainCoupons reads its id, so setCoupon must run before the button
     * can act.
     */
    private JsonElement mCoupon;

    public CouponsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views only once inflation has added them; the fields are null before
        // this.
        ButterKnife.bind(this);
    }

    public void setCoupon(JsonElement coupon) {
        mCoupon = coupon;
        mDenomination.setMoney(MineService.num(coupon, "amount"));
        mUseCondition.setPlaceHolderText(str(coupon, "name"));
        boolean obtained = "true".equals(str(coupon, "obtained"));
        // Used takes precedence over obtained: with both flags "true" the button reads used. Only
        // the exact string "true" counts as set.
        mObtainCouponsButton.setText("true".equals(str(coupon, "used")) ? R.string.mine_coupon_used
                : obtained ? R.string.mine_coupon_obtained : R.string.mine_coupon_obtain);
        // The button stays enabled only while the coupon is not yet obtained.
        mObtainCouponsButton.setEnabled(!obtained);
    }

    void obtainCoupons() {
        // The context is cast to LifecycleOwner, so the row must sit in such an activity; the
        // answer is rendered as the new coupon.
        MineService.run((LifecycleOwner) getContext(), MineService.invoke("gdmmCoupon", "obtainCoupon",
                "couponId", str(mCoupon, "id")), this::setCoupon);
    }
}
