/*
 * Shows the auction's name, the offered price from the intent, the fee and their sum, then loads
 * the balance and the address list; on pay it sends the offer to the server and returns RESULT_OK.
 * The parse helper turns typed text into a price and is shared with the order screens, which treat
 * its 0 as no price. parserIntent must have set the auction and price before onCreate fills the
 * views.
 */
package com.evmetro.znj.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.JsonElement;

import static com.evmetro.znj.mine.MineService.str;

/**
 * Pays an auction offer (KEY_AUCTION_DETAIL, the price in KEY_AMOUNT) and its fee from the balance.
 */
public class AuctionPayActivity extends LifeBaseActivity {

    ToolbarActionbar mTool;
    RecipientLayout mRecipientLayout;
    TextView tvName;
    MoneyTextView offerPrice;
    RelativeLayout relFee;
    MoneyTextView freePrice;
    View remarkContainer;
    RelativeLayout relNum;
    TextView tvNum;
    TextView availableMoney;
    MoneyTextView payMoney;
    ClearEditText etRemark;

    private AuctionBean mAuction;
    private double mPrice;

    /** A price entered, 0 when it is none. */
    public static double parse(String text) {
        // Leading and trailing spaces are dropped first, so " 12.5 " gives 12.5; text such as
        // "abc" or "" throws NumberFormatException and yields 0.
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void parserIntent() {
        mAuction = (AuctionBean) getIntent().getSerializableExtra(Constants.IntentKey.KEY_AUCTION_DETAIL);
        mPrice = getIntent().getDoubleExtra(Constants.IntentKey.KEY_AMOUNT, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_pay);
        tvName.setText(mAuction.name);
        offerPrice.setMoney(mPrice);
        freePrice.setMoney(mAuction.fee);
        // The fee row is hidden when the fee is 0 or less.
        relFee.setVisibility(mAuction.fee > 0 ? View.VISIBLE : View.GONE);
        tvNum.setText("x1");
        // The total is price plus fee: an offer of 100 with a fee of 5 shows 105.
        payMoney.setMoney(mPrice + mAuction.fee);
        request(LifeService.invoke("gdmmBalance", "info"),
                balance -> availableMoney.setText(getString(R.string.life_balance, MineService.num(balance, "available"))));
        request(LifeService.invoke("gdmmAddress", "list"), rows -> {
            for (JsonElement row : rows.getAsJsonArray()) {
                // A row is taken while the layout reports address id 0, or when the row's
                // isDefault is "1"; each later match overwrites the earlier one, so a default row
                // that comes after the first row replaces it.
                if (mRecipientLayout.getAddressId() == 0 || "1".equals(str(row, "isDefault"))) {
                    mRecipientLayout.setRecipient((int) MineService.num(row, "id"), str(row, "name"), str(row, "phone"),
                            str(row, "region") + " " + str(row, "detail"));
                }
            }
        });
    }

    void pay() {
        // Sends the auction id, price, chosen address id and remark; on success RESULT_OK lets the
        // order screen that started this one close too.
        request(LifeService.invoke(AuctionService.AUCTION, "pay", "auctionId", mAuction.id, "price", mPrice,
                "addressId", mRecipientLayout.getAddressId(), "remark", etRemark.getText()), answer -> {
            ToastUtil.showShortToast(R.string.auction_paid);
            setResult(RESULT_OK);
            finish();
        });
    }
}
