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
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay step of a goods order: travellers, coupon, the pay code and the order's submit.
 */
public class PayActivity extends LifeBaseActivity {

    private int mGoodsId;
    private String mGoodsName;
    private double mPrice;
    private int mCount;
    private LifeService.Coupon mCoupon;
    private List<VisitorInfo> mTravellers = new ArrayList<>();

    private TextView mTravellersView;
    private PromotionLayout mPromotion;
    private SubmitLayout mSubmit;
    private VerifyCodeLayout mVerifyCode;

    public static void start(Context context, int goodsId, String goodsName, double price, int count) {
        context.startActivity(new Intent(context, PayActivity.class)
                .putExtra(Constants.IntentKey.KEY_GOODS_ID, goodsId)
                .putExtra(Constants.IntentKey.KEY_GOODS_NAME, goodsName)
                .putExtra(Constants.IntentKey.KEY_AMOUNT, price)
                .putExtra(Constants.IntentKey.KEY_GOODS_COUNT, count));
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        mGoodsId = intent.getIntExtra(Constants.IntentKey.KEY_GOODS_ID, 0);
        mGoodsName = intent.getStringExtra(Constants.IntentKey.KEY_GOODS_NAME);
        mPrice = intent.getDoubleExtra(Constants.IntentKey.KEY_AMOUNT, 0);
        mCount = intent.getIntExtra(Constants.IntentKey.KEY_GOODS_COUNT, 1);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_title);
        ((TextView) findViewById(R.id.pay_goods_info)).setText(getString(R.string.pay_goods_info, mGoodsName, mCount));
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
        request(service().usableCoupons("gdmmCoupon", "usableCoupons"), mPromotion::setCoupons);
    }

    private double realAmount() {
        return Math.max(0, mPrice * mCount - (mCoupon == null ? 0 : mCoupon.amount));
    }

    private void chooseTravellers() {
        SelectingTravellersDialogFragment dialog = new SelectingTravellersDialogFragment();
        dialog.setOnTravellersSelectedListener(travellers -> {
            mTravellers = travellers;
            StringBuilder names = new StringBuilder();
            for (VisitorInfo traveller : travellers) {
                names.append(names.length() == 0 ? "" : "、").append(traveller.getName());
            }
            mTravellersView.setText(getString(R.string.pay_travellers, names));
        });
        dialog.show(getSupportFragmentManager(), "travellers");
    }

    private void onSubmit() {
        if (checkLogin()) {
            mVerifyCode.show(SharedPreferenceManager.instance().getPhone(), this::submitOrder);
        }
    }

    private void submitOrder() {
        request(LifeService.invoke("gdmmOrder", "submitOrder", "goodsId", mGoodsId, "count", mCount,
                "couponId", mCoupon == null ? 0 : mCoupon.id, "travellers", new Gson().toJson(mTravellers),
                "amount", realAmount()), order -> {
            ToastUtil.showShortToast(R.string.pay_order_submitted);
            finish();
        });
    }
}
