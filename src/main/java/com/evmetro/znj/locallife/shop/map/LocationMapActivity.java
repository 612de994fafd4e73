/*
 * Shows a shop's name, address and phone from the ShopInfo passed in the intent. The navigate
 * action hands the shop's coordinates and address to whatever app handles a geo URI.
 */
package com.evmetro.znj.locallife.shop.map;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/** Where a shop (Constants.IntentKey.KEY_STORE_INFO) is, and the way there in a map app. */
public class LocationMapActivity extends BaseActivity<Object> {

    MapView mMapView;
    TextView shopName;
    TextView shopAddr;
    TextView shopTell;
    ToolbarActionbar toolBar;

    private ShopInfo mShop;

    @Override
    protected void parserIntent() {
        // ShopHomeActivity puts this ShopInfo extra for the address row, and onCreate reads its
        // fields.
        mShop = (ShopInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_STORE_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_location_map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.locallife_shop_location);
        toolBar.setNavigationOnClickListener(v -> finish());
        shopName.setText(mShop.name);
        shopAddr.setText(mShop.address);
        shopTell.setText(mShop.tel);
    }

    void daohangClick() {
        // For example, lat 30.5, lng 114.3 and address "No 1 Road" give
        // "geo:30.5,114.3?q=No%201%20Road". Uri.encode escapes the address so it stays one query
        // value.
        Uri uri = Uri.parse("geo:" + mShop.lat + "," + mShop.lng + "?q=" + Uri.encode(mShop.address));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app accepts the geo intent.
            ToastUtil.showShortToast(R.string.locallife_no_map_app);
        }
    }
}
