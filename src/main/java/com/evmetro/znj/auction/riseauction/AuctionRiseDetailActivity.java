/*
 * Hosts two tabs in a pager, the auction info fragment and a WebView page with the HTML detail,
 * and reloads the rising-price auction each time it resumes. The loaded bean is kept in mAuction
 * and pushed to each tab page the fragment manager holds; pages built later read mAuction
 * themselves when their view is created, so either order of load and page creation ends with the
 * data shown. The info tab calls back into load, request and showDetail.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionBean;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/**
 * A rising-price auction (KEY_AUCTION_ID) in two tabs: the auction with its offers, and the detail.
 */
public class AuctionRiseDetailActivity extends LifeBaseActivity {

    BadgeView mesageBadgeView;
    SlideViewPager mPager;
    TabLayout mTabLayout;
    View rightView;

    int mAuctionId;
    AuctionBean mAuction;

    @Override
    protected void parserIntent() {
        mAuctionId = getIntent().getIntExtra(Constants.IntentKey.KEY_AUCTION_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab titles come from a string array that needs at least two entries, one per page.
        String[] titles = getResources().getStringArray(R.array.auction_rise_tabs);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new AuctionRiseDetailInfoFragment() : new DetailPage();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume refreshes the price and offers after an offer is made on the order
        // screen.
        load();
    }

    void load() {
        request(AuctionService.api().detail(AuctionService.RISE, "detail", mAuctionId), auction -> {
            mAuction = auction;
            // Pages whose view is not created yet return early in show and pick up mAuction later
            // in onViewCreated.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof AuctionRiseDetailInfoFragment) {
                    ((AuctionRiseDetailInfoFragment) page).show(auction);
                } else if (page instanceof DetailPage) {
                    ((DetailPage) page).show(auction);
                }
            }
        });
    }

    /** Opens the product's detail tab. */
    void showDetail() {
        // Index 1 is the DetailPage, as getItem maps position 0 to the info fragment.
        mPager.setCurrentItem(1);
    }

    void rightClick() {
        NavigationUtil.toMessages(this);
    }

    void leftClick() {
        finish();
    }

    /** The product's detail page. */
    public static class DetailPage extends Fragment {

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            // The WebView is the page's whole view, which lets show cast getView() directly.
            return new WebView(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle state) {
            AuctionBean auction = ((AuctionRiseDetailActivity) getActivity()).mAuction;
            if (auction != null) {
                show(auction);
            }
        }

        void show(AuctionBean auction) {
            // getView() is null before the view exists or after it is destroyed, so an answer
            // arriving then is ignored.
            if (getView() != null) {
                ((WebView) getView()).loadDataWithBaseURL(null, auction.detail, "text/html", "utf-8", null);
            }
        }
    }
}
