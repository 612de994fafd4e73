/*
 * Shows one shop. parserIntent reads the store id. onCreate builds a two-page pager with tabs, one
 * page for each fragment kind, and requests the shop detail. That reply fills the header and is
 * kept in mShop, which the introduce, address and phone actions then read. The header container
 * only becomes visible once the detail has arrived.
 */
package com.evmetro.znj.locallife.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.ShopInfo;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A shop (Constants.IntentKey.KEY_STORE_ID): its name and figures, its introduction, address
 * and phone, and its goods in two pages, the best sellers and all goods.
 */
public class ShopHomeActivity extends BaseActivity<Object> {

    ViewPager mPager;
    TabLayout mTabLayout;
    SimpleDraweeView shopPic;
    BadgeView messagePointBv;
    BadgeView messageNumBv;
    TextView shopName;
    TextView shopGoodsNum;
    TextView shopGoodsSalesNum;
    LinearLayout shopInfoContainer;
    ImageView mBackIv;
    AwesomeTextView searchTv;
    ImageView settingIv;

    private int mStoreId;
    private ShopInfo mShop;

    @Override
    protected void parserIntent() {
        // Defaults to 0 when the intent carries no store id.
        mStoreId = getIntent().getIntExtra(Constants.IntentKey.KEY_STORE_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shop_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both pages get the same store id through ShopHomeFragment.newInstance, which works for
        // either fragment type.
        Fragment[] pages = {ShopHomeFragment.newInstance(new ShopHomeFragment(), mStoreId),
                ShopHomeFragment.newInstance(new ShopAllGoodsFragment(), mStoreId)};
        // getPageTitle indexes this array by page position, so it needs at least as many entries
        // as there are pages.
        String[] titles = getResources().getStringArray(R.array.locallife_shop_pages);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabLayout.setupWithViewPager(mPager);
        // shopName is passed as the view for this request. Figures such as goodsNum are put into
        // the string resources as format arguments.
        LocalLifeService.run(shopName,
                LocalLifeService.api().getShopDetail("gdmmShop", "shopDetail", mStoreId), shop -> {
            mShop = shop;
            shopPic.setImageURI(shop.pic);
            shopName.setText(shop.name);
            shopGoodsNum.setText(getString(R.string.locallife_shop_goods_num, shop.goodsNum));
            shopGoodsSalesNum.setText(getString(R.string.locallife_shop_sales_num, shop.salesNum));
            shopInfoContainer.setVisibility(LinearLayout.VISIBLE);
        });
    }

    void back() {
        finish();
    }

    void toSearch() {
        startActivity(new Intent(this, SearchShopActivity.class));
    }

    void setting() {
        NavigationUtil.toMessages(this);
    }

    /**
     * Relies on mShop, which is only set once the detail request has answered. The introduce row
     * opens a dialog, the address row opens the map with the whole ShopInfo, and any other id
     * dials the phone.
     */
    void shopIntroduceClick(RelativeLayout view) {
        int id = view.getId();
        if (id == R.id.shop_introduce_rela) {
            new AlertDialog.Builder(this).setTitle(mShop.name).setMessage(mShop.intro)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (id == R.id.shop_addr_rela) {
            startActivity(new Intent(this, LocationMapActivity.class)
                    .putExtra(Constants.IntentKey.KEY_STORE_INFO, mShop));
        } else {
            // ACTION_DIAL with a URI such as "tel:" plus the number opens the dialer with the
            // number filled in, without placing the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.tel)));
        }
    }
}
