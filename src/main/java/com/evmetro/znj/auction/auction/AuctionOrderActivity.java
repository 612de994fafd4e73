/*
 * Shows the auction name and fee, reads the typed price and passes the bean and price on to the
 * pay screen, waiting for its result. When payment reports RESULT_OK this screen closes as well,
 * so the user lands back on the auction detail, which reloads on resume.
 */
package com.evmetro.znj.auction.auction;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionBean;
import com.evmetro.znj.auction.AuctionPayActivity;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/**
 * The offer of an auction (KEY_AUCTION_DETAIL) with the price entered; closes once it is paid.
 */
public class AuctionOrderActivity extends BaseActivity<Object> {

    ToolbarActionbar actionbar;
    TextView tvName;
    EditText offerPrice;
    MoneyTextView freePrice;

    private AuctionBean mAuction;

    @Override
    protected void parserIntent() {
        mAuction = (AuctionBean) getIntent().getSerializableExtra(Constants.IntentKey.KEY_AUCTION_DETAIL);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_offer);
        tvName.setText(mAuction.name);
        freePrice.setMoney(mAuction.fee);
    }

    void next() {
        double price = AuctionPayActivity.parse(offerPrice.getText().toString());
        // An empty or unreadable entry parses to 0, so it is refused here along with zero and
        // negative prices.
        if (price <= 0) {
            ToastUtil.showShortToast(R.string.auction_enter_price);
            return;
        }
        startActivityForResult(new Intent(this, AuctionPayActivity.class)
                .putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, mAuction)
                .putExtra(Constants.IntentKey.KEY_AMOUNT, price), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pay screen is started for a result, so request code 1 is not checked; a payment
        // left without RESULT_OK keeps this screen open to change the price.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
