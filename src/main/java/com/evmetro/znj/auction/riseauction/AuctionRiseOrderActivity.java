/*
 * Shows the current price, the lowest allowed offer as the hint, and quick-raise buttons that copy
 * their price into the field, then sends the entered price as a rising-price offer and closes; the
 * detail screen reloads on resume.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionBean;
import com.evmetro.znj.auction.AuctionPayActivity;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/**
 * An offer on a rising-price auction (KEY_AUCTION_DETAIL), entered or picked from the quick raises.
 */
public class AuctionRiseOrderActivity extends LifeBaseActivity {

    ToolbarActionbar mTool;
    TextView tv_current_price;
    EditText et_user_price;
    AuctionRiseOrderItem fastAddItem;

    private AuctionBean mAuction;

    @Override
    protected void parserIntent() {
        mAuction = (AuctionBean) getIntent().getSerializableExtra(Constants.IntentKey.KEY_AUCTION_DETAIL);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(mAuction.name);
        // With no offers the start price is shown as current, the same rule minOffer uses.
        tv_current_price.setText(getString(R.string.auction_rise_current, mAuction.offerCount == 0 ? mAuction.startPrice : mAuction.currentPrice));
        et_user_price.setHint(getString(R.string.auction_rise_min, mAuction.minOffer()));
        // The buttons offer minOffer plus 0, 1 and 4 steps: with a lowest price of 160 and a step
        // of 10 they give 160, 170 and 200; picking one writes text such as "170.0", which parse
        // reads back.
        fastAddItem.setPrices(mAuction.minOffer(), mAuction.addPrice, price -> et_user_price.setText(String.valueOf(price)));
    }

    void order() {
        double price = AuctionPayActivity.parse(et_user_price.getText().toString());
        // Empty or unreadable text parses to 0 and is refused, as are zero and negative prices.
        if (price <= 0) {
            ToastUtil.showShortToast(R.string.auction_enter_price);
            return;
        }
        request(LifeService.invoke(AuctionService.RISE, "offer", "auctionId", mAuction.id, "price", price), answer -> {
            ToastUtil.showShortToast(R.string.auction_offered);
            finish();
        });
    }

    /** A tap beside the price field puts the keyboard away. */
    void clickLayout() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_user_price.getWindowToken(), 0);
    }
}
