/*
 * Shows one goods by the id passed in the intent, and carries the buy actions chosen in its
 * dialogs. The goods is fetched in load(), then handed to the goods' parts fragment and the bottom
 * bar, and kept in mGoods so the standard, coupon and service dialogs can read it through
 * getGoods(). A goods that needs a buy password shows the password entry instead of the bottom bar
 * until onBuyPasswordChecked() stores one. The standard dialog calls back into onStandardChosen(),
 * addCart() and buyNow(), and the last two send the user to login first when no one is logged in.
 */
package com.evmetro.znj.locallife.productdetail;

import android.os.Bundle;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * The product detail of a goods (Constants.IntentKey.KEY_PRODUCTID): the action bar, the goods'
 * parts (ProductDetailAboveFragment) and the bottom bar, or the buy-password entry in its place
 * while a goods that needs one has not had it.
 */
public class ProductDetailActivity extends BaseActivity<Object> {

    /**
     * Id from the intent; stays 0 when the extra is missing.
     */
    private int mGoodsId;
    /**
     * Null until the first detail request returns, so getGoods(), buyNow() and the dialogs that
     * read the goods depend on load() having completed.
     */
    private GoodsItem mGoods;
    /**
     * Stays set once checked, so a later reload does not ask for the password again.
     */
    private String mBuyPassword;
    private ProductDetailAboveFragment mAbove;
    private GoodsBottombar mBottombar;
    private BuyPasswordLayout mBuyPasswordLayout;

    @Override
    protected void parserIntent() {
        // getIntExtra falls back to 0 when no id was passed.
        mGoodsId = getIntent().getIntExtra(Constants.IntentKey.KEY_PRODUCTID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_product_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBottombar = findViewById(R.id.product_detail_bottom_bar);
        mBuyPasswordLayout = findViewById(R.id.product_detail_buy_password);
        // The parts fragment is kept in mAbove because load() and onStandardChosen() push data
        // into it directly.
        mAbove = new ProductDetailAboveFragment();
        // commitNow runs the transaction at once, so the fragment is already added when load()
        // starts the request.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.product_detail_container, mAbove).commitNow();
        load();
    }

    /**
     * Also run by the parts fragment's pull-down, so each refresh refetches the goods and repaints
     * every part with it.
     */
    public void load() {
        LocalLifeService.run(mBottombar,
                LocalLifeService.api().getGoodsDetail("gdmmGoods", "goodsDetail", mGoodsId), goods -> {
            mGoods = goods;
            mAbove.setGoods(goods);
            mBottombar.setGoods(goods);
            // The entry shows only when the goods needs a password and none has been accepted yet,
            // e.g. needBuyPassword true and mBuyPassword null.
            showBuyPassword(goods.needBuyPassword && mBuyPassword == null);
        });
    }

    /**
     * Keeps the password entry and the bottom bar mutually exclusive: exactly one of the two is
     * visible.
     */
    private void showBuyPassword(boolean show) {
        mBuyPasswordLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottombar.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public GoodsItem getGoods() {
        return mGoods;
    }

    /** The buy password was right: the goods can be bought with it. */
    public void onBuyPasswordChecked(String password) {
        mBuyPassword = password;
        showBuyPassword(false);
    }

    public void showStandard() {
        new GoodsStandardFragment().show(getSupportFragmentManager(), "standard");
    }

    /** The standard and count chosen in the standard dialog. */
    public void onStandardChosen(String standard, int count) {
        // Writes the formatted standard and count into the info section's selected row.
        mAbove.showSelected(getString(R.string.locallife_selected, standard, count));
    }

    /**
     * Posts goods id, standard and count as a cart entry; a toast confirms success.
     */
    public void addCart(String standard, int count) {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return;
        }
        LocalLifeService.run(mBottombar, LocalLifeService.api().invoke("gdmmCart", "addCart",
                LocalLifeService.params("goodsId", mGoodsId, "standard", standard, "count", count)),
                line -> ToastUtil.showShortToast(R.string.locallife_cart_added));
    }

    public void buyNow(String standard, int count) {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return;
        }
        // Builds a single cart line from the loaded goods' name and price and the chosen standard
        // and count, so mGoods must be set.
        PayActivity.start(this, Constants.OrderFrom.NORMAL, new CartItem(mGoodsId, mGoods.name, standard, mGoods.price, count));
    }
}
