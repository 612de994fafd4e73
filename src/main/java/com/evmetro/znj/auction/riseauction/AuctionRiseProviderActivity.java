/*
 * Loads one auction provider by the store id from the intent (0 when absent) and fills the icon,
 * name, address and HTML introduction from it. The loaded provider is kept so the dial and map
 * actions can use its phone number, coordinates and address. Both actions do nothing until the
 * provider has loaded.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionBean;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The institution behind a rising-price auction (KEY_STORE_ID); calls it and shows it on a map.
 */
public class AuctionRiseProviderActivity extends LifeBaseActivity {

    ToolbarActionbar mTool;
    SimpleDraweeView aution_shop_icon;
    TextView autionr_shop_name;
    TextView autionr_shop_addr_tv;
    WebView webview;

    /**
     * Null until the provider request answers. call() and toMap() check it first.
     */
    private AuctionBean.Provider mProvider;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_provider);
        request(AuctionService.api().provider("gdmmAuctionProvider", "info",
                getIntent().getIntExtra(Constants.IntentKey.KEY_STORE_ID, 0)), provider -> {
            mProvider = provider;
            aution_shop_icon.setImageURI(provider.icon);
            autionr_shop_name.setText(provider.name);
            autionr_shop_addr_tv.setText(provider.address);
            // With a null base URL, relative links in the intro have nothing to resolve against.
            webview.loadDataWithBaseURL(null, provider.intro, "text/html", "utf-8", null);
        });
    }

    void call() {
        if (mProvider != null) {
            // ACTION_DIAL opens the dialer with the number filled in. The user still places the
            // call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mProvider.tel)));
        }
    }

    void toMap() {
        if (mProvider != null) {
            // Example: lat 30.1, lng 120.2 and address "A B" give geo:30.1,120.2?q=A%20B. Encoding
            // the address keeps its spaces and commas from breaking the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + mProvider.lat + "," + mProvider.lng
                    + "?q=" + Uri.encode(mProvider.address))));
        }
    }
}
