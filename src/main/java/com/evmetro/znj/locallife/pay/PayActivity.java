/*
 * Runs the pay step for a set of cart lines. start packs the order source and lines into the
 * intent, parserIntent unpacks them, and onCreate shows the lines and wires the traveller, coupon,
 * submit and code panels. The usable coupons are requested with the lines as JSON, and the amount
 * is recomputed whenever a coupon is chosen. Submitting goes through the login check, then the
 * code panel, then submitOrder, whose answer opens the order's waiting-payment screen and closes
 * this one.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pay step of a goods order: its lines, travellers, coupon, the pay code and the order's submit,
 * paid from the balance; then the pay result.
 */
public class PayActivity extends LifeBaseActivity {

    /**
     * mFrom holds the order source read from the intent; submitOrder sends it with the order.
     */
    private int mFrom;
    private List<CartItem> mLines;
    private LifeService.Coupon mCoupon;
    private List<VisitorInfo> mTravellers = new ArrayList<>();

    private TextView mTravellersView;
    private PromotionLayout mPromotion;
    private SubmitLayout mSubmit;
    private VerifyCodeLayout mVerifyCode;

    /** from: Constants.OrderFrom (the lines of the cart leave it once paid). */
    public static void start(Context context, int from, CartItem... lines) {
        // The varargs lines are copied into an ArrayList so they travel as one Serializable extra.
        context.startActivity(new Intent(context, PayActivity.class)
                .putExtra(Constants.IntentKey.KEY_FROM, from)
                .putExtra(Constants.IntentKey.KEY_LIST, new ArrayList<>(Arrays.asList(lines))));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        // A missing source becomes Constants.OrderFrom.NORMAL.
        mFrom = intent.getIntExtra(Constants.IntentKey.KEY_FROM, Constants.OrderFrom.NORMAL);
        // Without a list extra the step runs with no lines, so the goods text stays empty.
        mLines = intent.hasExtra(Constants.IntentKey.KEY_LIST)
                ? (List<CartItem>) intent.getSerializableExtra(Constants.IntentKey.KEY_LIST) : new ArrayList<>();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_title);
        StringBuilder lines = new StringBuilder();
        for (CartItem line : mLines) {
            // The newline is put only between lines, so two lines give one newline and no leading
            // blank line.
            lines.append(lines.length() == 0 ? "" : "\n")
                    .append(getString(R.string.locallife_cart_line, line.name, line.standard, line.price, line.count));
        }
        ((TextView) findViewById(R.id.pay_goods_info)).setText(lines);
        mTravellersView = findViewById(R.id.pay_travellers);
        mPromotion = findViewById(R.id.pay_promotion);
        mSubmit = findViewById(R.id.pay_submit_layout);
        mVerifyCode = findViewById(R.id.pay_verify_code);

        mTravellersView.setOnClickListener(v -> chooseTravellers());
        mPromotion.setOnCouponChosenListener(coupon -> {
            mCoupon = coupon;
            mSubmit.setAmount(realAmount());
        });
        mSubmit.setOnSubmitListener(this::onSubmit);
        mSubmit.setAmount(realAmount());
        // The coupons row only gets its list and count when this request answers.
        request(service().usableCoupons("gdmmCoupon", "usableCoupons", new Gson().toJson(mLines)), mPromotion::setCoupons);
    }

    /** The lines' sum less the chosen coupon (only the user's taken ones whose shop's lines reach its minimum are offered). */
    private double realAmount() {
        // The difference is clamped at zero: lines summing to 30 with a 50 coupon give 0, not -20.
        return Math.max(0, CartItem.sum(mLines) - (mCoupon == null ? 0 : mCoupon.amount));
    }

    private void chooseTravellers() {
        SelectingTravellersDialogFragment dialog = new SelectingTravellersDialogFragment();
        dialog.setOnTravellersSelectedListener(travellers -> {
            // The new selection replaces the old one rather than adding to it.
            mTravellers = travellers;
            StringBuilder names = new StringBuilder();
            for (VisitorInfo traveller : travellers) {
                // Names are joined with the ideographic comma, with none before the first name.
                names.append(names.length() == 0 ? "" : "、").append(traveller.getName());
            }
            mTravellersView.setText(getString(R.string.pay_travellers, names));
        });
        dialog.show(getSupportFragmentManager(), "travellers");
    }

    private void onSubmit() {
        if (checkLogin()) {
            // The code goes to the phone stored in preferences, and submitOrder runs only after
            // the code panel confirms it.
            mVerifyCode.show(SharedPreferenceManager.instance().getPhone(), this::submitOrder);
        }
    }

    private void submitOrder() {
        Gson gson = new Gson();
        // couponId is 0 when no coupon is chosen, and the lines and travellers are sent as JSON
        // strings.
        request(LifeService.invoke("gdmmOrder", "submitOrder", "lines", gson.toJson(mLines), "from", mFrom,
                "couponId", mCoupon == null ? 0 : mCoupon.id, "travellers", gson.toJson(mTravellers)), order -> {
            startActivity(new Intent(this, WaitingPaymentActivity.class)
                    .putExtra(Constants.IntentKey.KEY_ORDERID, (int) MineService.num(order, "orderId")));
            // Finishing removes the pay step, so going back from the waiting-payment screen does
            // not return to it.
            finish();
        });
    }
}
