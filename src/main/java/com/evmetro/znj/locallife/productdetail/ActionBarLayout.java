/*
 * Binds the product detail's action bar views and handles its three taps. Each handler casts the
 * hosting context to Activity. Back finishes it, the cart opens the shopping cart screen, and more
 * goes to the messages screen through NavigationUtil.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/** The product detail's action bar: back, the cart and more. */
public class ActionBarLayout extends RelativeLayout {

    View mActionbarBg;
    View mDivider;
    TipsLayout mBack;
    TipsLayout mShoppingCart;
    TipsLayout mMore;

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    void onBackClick() {
        ((Activity) getContext()).finish();
    }

    void onClickShoppingCart() {
        ShoppingCartActivity.open((Activity) getContext());
    }

    void onMoreClick() {
        NavigationUtil.toMessages((Activity) getContext());
    }
}
