/*
 * Switches the dialog's buttons by stock: buy and add-to-cart when some is left, otherwise only
 * the no-stock notice. Clicks go to the listener that setUp stores.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/** The standard dialog's buttons: buy now and add to cart, or the no-stock notice. */
public class ShoppingButtonLayout extends LinearLayout {

    public interface OnShoppingListener {
        void onBuyNow();

        void onAddCart();
    }

    Button mBtnNoStock;
    Button mBtnBuy;
    Button mBtnAddCart;

    private OnShoppingListener mListener;

    public ShoppingButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs in onFinishInflate because the children declared in XML exist only once
        // inflation has finished.
        ButterKnife.bind(this, this);
    }

    public void setUp(int stock, OnShoppingListener listener) {
        mListener = listener;
        // For any stock of zero or less, only the notice shows. A stock of 3 hides the notice and
        // shows both buttons.
        mBtnNoStock.setVisibility(stock > 0 ? GONE : VISIBLE);
        mBtnBuy.setVisibility(stock > 0 ? VISIBLE : GONE);
        mBtnAddCart.setVisibility(stock > 0 ? VISIBLE : GONE);
    }

    void onClickBuyNow() {
        // Both click handlers need setUp to have stored a listener first.
        mListener.onBuyNow();
    }

    void onAddCartClick() {
        mListener.onAddCart();
    }
}
