/*
 * Shows the rising-price auction held by the host activity, with its picture, end time, prices,
 * state and latest offers, and handles the actions: opening the order screen, sending a quick
 * offer at the lowest allowed price, loading the full offer list, and opening the provider and the
 * rule. Data arrives either in onViewCreated, when the host already has a bean, or from the host
 * pushing a fresh one through show after each load. Requests go through the host's request method,
 * and a successful quick offer makes the host reload.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionBean;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/**
 * The first tab of a rising-price auction: the auction, its latest offers, and making one.
 */
public class AuctionRiseDetailInfoFragment extends BaseFragment {

    SlidingLayout mSlidingLayout;
    AuctionTimerTextView tv_auction_end_time;
    TextView tv_introduce;
    MoneyTextView tv_start_price;
    MoneyTextView tv_add_price;
    TextView tv_auction_time_limit;
    TextView tv_no_price;
    TextView tv_product_gone;
    TextView tv_check_all_offerprice_list;
    LinearLayout ll_all_offer_price;
    TextView tv_offer_price;
    TextView tv_offer_price2;
    LinearLayout ll_show_all_price;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_rise_detail_info;
    }

    private AuctionRiseDetailActivity host() {
        return (AuctionRiseDetailActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (host().mAuction != null) {
            show(host().mAuction);
        }
    }

    void show(AuctionBean auction) {
        // The host may push a bean before this page has a view; returning here avoids touching
        // views that do not exist yet.
        if (getView() == null) {
            return;
        }
        mSlidingLayout.setImage(auction.pics == null || auction.pics.isEmpty() ? null : auction.pics.get(0));
        tv_auction_end_time.setEndTime(auction.endTime);
        tv_introduce.setText(auction.name);
        tv_start_price.setMoney(auction.startPrice);
        tv_add_price.setMoney(auction.addPrice);
        tv_auction_time_limit.setText(auction.timeLimit);
        // Only status UNDER_AUCTION_RISE counts as running; otherwise the gone notice replaces
        // both offer buttons.
        boolean running = auction.status == Constants.AuctionType.UNDER_AUCTION_RISE;
        tv_product_gone.setVisibility(running ? View.GONE : View.VISIBLE);
        tv_offer_price.setVisibility(running ? View.VISIBLE : View.GONE);
        tv_offer_price2.setVisibility(running ? View.VISIBLE : View.GONE);
        // The quick button shows minOffer: with no offers and a start price of 100 it is 100; with
        // 3 offers, a current price of 150 and a step of 10 it is 160.
        tv_offer_price2.setText(getString(R.string.auction_rise_quick, auction.minOffer()));
        tv_no_price.setVisibility(auction.offerCount == 0 ? View.VISIBLE : View.GONE);
        // The see-all row appears when the server counts more offers than it sent, for example 12
        // counted and 5 listed; offers must not be null here.
        ll_show_all_price.setVisibility(auction.offerCount > auction.offers.size() ? View.VISIBLE : View.GONE);
        tv_check_all_offerprice_list.setText(getString(R.string.auction_rise_all, auction.offerCount));
        showOffers(auction.offers);
    }

    private void showOffers(List<AuctionBean.Offer> offers) {
        // Old rows are removed first, so each call replaces the list rather than adding to it.
        ll_all_offer_price.removeAllViews();
        for (AuctionBean.Offer offer : offers) {
            TextView row = new TextView(getContext());
            row.setText(getString(R.string.auction_rise_offer, offer.nickName, offer.price, offer.time));
            ll_all_offer_price.addView(row);
        }
    }

    /**
     * A logged-out user is sent to the login screen; the state is then read again for the result,
     * so the caller goes on only if the user is logged in by then.
     */
    private boolean loggedIn() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
        }
        return LoginManager.checkLoginState();
    }

    void offerPrice() {
        if (loggedIn() && host().mAuction != null) {
            startActivity(new Intent(getContext(), AuctionRiseOrderActivity.class)
                    .putExtra(Constants.IntentKey.KEY_AUCTION_DETAIL, host().mAuction));
        }
    }

    void offerPrice2() {
        if (loggedIn() && host().mAuction != null) {
            // Sends an offer at minOffer straight away, without the order screen, then makes the
            // host reload so the new price and offer list show.
            host().request(LifeService.invoke(AuctionService.RISE, "offer", "auctionId", host().mAuctionId,
                    "price", host().mAuction.minOffer()), answer -> {
                ToastUtil.showShortToast(R.string.auction_offered);
                host().load();
            });
        }
    }

    void showAllOffer() {
        host().request(AuctionService.api().offers(AuctionService.RISE, "offerList", host().mAuctionId), offers -> {
            // The answer may come after the view is gone, so rows are built only while it exists;
            // the see-all row hides once the full list is shown.
            if (getView() != null) {
                showOffers(offers);
                ll_show_all_price.setVisibility(View.GONE);
            }
        });
    }

    void toInstitution() {
        if (host().mAuction != null) {
            startActivity(new Intent(getContext(), AuctionRiseProviderActivity.class)
                    .putExtra(Constants.IntentKey.KEY_STORE_ID, host().mAuction.providerId));
        }
    }

    void toRule() {
        if (host().mAuction != null) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.auction_rule)
                    .setMessage(host().mAuction.rule).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    void toProductDetail() {
        host().showDetail();
    }
}
