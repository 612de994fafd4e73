/*
 * Loads one plain auction by id each time the screen resumes and shows its pictures, counters,
 * HTML detail and state. Whether it is still running, and whether the user already has an offer,
 * decide which of the offer button, the cancel box and the end box is visible. Offering opens the
 * order screen with the loaded bean; cancelling calls the server and then reloads.
 */
package com.evmetro.znj.auction.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionBean;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/**
 * An auction (KEY_AUCTION_ID): while it runs the user makes one offer or cancels it.
 */
public class AuctionDetailActivity extends LifeBaseActivity {

    ToolbarActionbar actionbar;
    PhotoBanner adBanner;
    TextView tvName;
    AuctionTimerTextView tvDate;
    TextView offerNum;
    TextView clickNum;
    TextView stock;
    WebView webView;
    TextView btnEnd;
    RelativeLayout cancelContainer;
    MoneyTextView myOffer;
    ConstraintLayout endContainer;
    TextView endPrice;
    TextView btnOffer;

    private int mAuctionId;
    private AuctionBean mAuction;

    @Override
    protected void parserIntent() {
        mAuctionId = getIntent().getIntExtra(Constants.IntentKey.KEY_AUCTION_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the state after the order and pay screens
        // close, so a new offer shows without restarting the screen.
        load();
    }

    private void load() {
        request(AuctionService.api().detail(AuctionService.AUCTION, "detail", mAuctionId), this::show);
    }

    private void show(AuctionBean auction) {
        mAuction = auction;
        adBanner.setImages(auction.pics);
        tvName.setText(auction.name);
        tvDate.setEndTime(auction.endTime);
        offerNum.setText(getString(R.string.auction_offer_num, auction.offerNum));
        clickNum.setText(getString(R.string.auction_click_num, auction.clickNum));
        stock.setText(getString(R.string.auction_stock, auction.stock));
        // The detail is HTML text loaded with no base URL.
        webView.loadDataWithBaseURL(null, auction.detail, "text/html", "utf-8", null);
        // Only status UNDER_AUCTION counts as running; every other status shows the end button,
        // the end box and the final price.
        boolean running = auction.status == Constants.AuctionType.UNDER_AUCTION;
        btnEnd.setVisibility(running ? View.GONE : View.VISIBLE);
        endContainer.setVisibility(running ? View.GONE : View.VISIBLE);
        endPrice.setText(getString(R.string.auction_end_price, auction.endPrice));
        // Running with an offer shows cancel, running without one shows the offer button, and once
        // ended both are hidden.
        cancelContainer.setVisibility(running && auction.myOffer != null ? View.VISIBLE : View.GONE);
        btnOffer.setVisibility(running && auction.myOffer == null ? View.VISIBLE : View.GONE);
        // The offered price is set only when an offer exists; otherwise the hidden view keeps
        // whatever it showed before.
        if (auction.myOffer != null) {
            myOffer.setMoney(auction.myOffer.price);
        }
    }

    void offer() {
        // mAuction stays null until the first detail answer arrives, so a tap before then does
        // nothing.
        if (checkLogin() && mAuction != null) {
            startActivity(new Intent(this, AuctionOrderActivity.class)
                    .putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, mAuction));
        }
    }

    void cancel() {
        request(LifeService.invoke(AuctionService.AUCTION, "cancelOffer", "auctionId", mAuctionId), answer -> {
            ToastUtil.showShortToast(R.string.auction_offer_cancelled);
            load();
        });
    }
}
