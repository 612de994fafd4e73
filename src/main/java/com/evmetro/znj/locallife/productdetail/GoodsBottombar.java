/*
 * Shows a goods' collected state and either the sold-out label or the cart and buy buttons, and
 * routes its taps to the hosting ProductDetailActivity. setGoods sets all of this from the goods.
 * Collecting asks the server and shows whatever it answers. The cart and buy taps both open the
 * same standard picker through the host.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.service.MMServiceHelpFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/** The product detail's bottom bar: service, collect, add to cart and buy now. */
public class GoodsBottombar extends LinearLayout {

    TextView mGoodsStatusTextView;
    TextImageView mCollectTextView;
    TextImageView mAddShoppingCart;
    TextImageView mBuyNow;

    public GoodsBottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    private ProductDetailActivity host() {
        return (ProductDetailActivity) getContext();
    }

    public void setGoods(GoodsItem goods) {
        showCollected(goods.collected);
        // Stock of 0 or below counts as sold out and hides both purchase buttons; a stock of 1
        // shows them.
        boolean soldOut = goods.stock <= 0;
        mGoodsStatusTextView.setVisibility(soldOut ? VISIBLE : GONE);
        mAddShoppingCart.setVisibility(soldOut ? GONE : VISIBLE);
        mBuyNow.setVisibility(soldOut ? GONE : VISIBLE);
    }

    private void showCollected(boolean collected) {
        mCollectTextView.setSelected(collected);
        mCollectTextView.setText(collected ? R.string.locallife_collected : R.string.locallife_collect);
    }

    void onCollectClick() {
        // A user who is not logged in is sent to login, and no request is made.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(host());
            return;
        }
        // Boolean.TRUE.equals treats a null or non-Boolean answer as not collected.
        LocalLifeService.run(this, LocalLifeService.api().invoke("gdmmCollect", "collectGoods",
                LocalLifeService.params("goodsId", host().getGoods().id)),
                collected -> showCollected(Boolean.TRUE.equals(collected)));
    }

    void onClickShoppingCart() {
        host().showStandard();
    }

    void onClickBuyNow() {
        host().showStandard();
    }

    void onServiceClick() {
        new MMServiceHelpFragment().show(host().getSupportFragmentManager(), "service");
    }
}
