/*
 * A dialog for choosing the standard and count of the host's goods and then buying it or adding it
 * to the cart. It reads the goods from the host when created, caps the count at the stock, and
 * runs update() on each standard or count change. update() refreshes the label and total price and
 * reports the choice to the host. The buy and cart buttons pass the current choice to the host and
 * close the dialog.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

import butterknife.ButterKnife;

/** Choosing the standard and count of the goods, then buying it now or adding it to the cart. */
public class GoodsStandardFragment extends DialogFragment implements ShoppingButtonLayout.OnShoppingListener {

    GoodsStandardLayout mStandardLayout;
    SimpleDraweeView mThumbnail;
    MoneyTextView mMoneyTextView;
    PlaceHolderTextView mStock;
    TextView mStandardLabel;
    PlusMinusLayout mPlusMinusButotn;
    ShoppingButtonLayout mShoppingButtonLayout;
    NumberKeyboardView mKeyboardView;
    TabLayout mTabLayout;
    TextView mSelectDate;
    LinearLayout mScrollContainer;
    ConstraintLayout mCalendarContainer;
    MaterialCalendarView mMaterialCalendarView;
    ImageView mClose;

    private GoodsItem mGoods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_standard, container, false);
        ButterKnife.bind(this, view);
        // Read once when the view is created, so the host's goods must already be loaded.
        mGoods = host().getGoods();
        mThumbnail.setImageURI(mGoods.image);
        mStock.setPlaceHolderText(mGoods.stock);
        mStandardLayout.setStandards(mGoods.standards, this::update);
        // The stock caps the count; a stock of 0 still allows 1.
        mPlusMinusButotn.setMax(mGoods.stock, this::update);
        mShoppingButtonLayout.setUp(mGoods.stock, this);
        // Run once so the label and price show the initial choice before any change.
        update();
        return view;
    }

    /**
     * Assumes the dialog is always shown over a ProductDetailActivity.
     */
    private ProductDetailActivity host() {
        return (ProductDetailActivity) getActivity();
    }

    private void update() {
        int count = mPlusMinusButotn.getCount();
        mStandardLabel.setText(getString(R.string.locallife_selected, mStandardLayout.getStandard(), count));
        // Total is unit price times count: price 20 and count 3 show 60.
        mMoneyTextView.setMoney(mGoods.price * count);
        // Keeps the detail screen's selected row in step with each change.
        host().onStandardChosen(mStandardLayout.getStandard(), count);
    }

    @Override
    public void onBuyNow() {
        // Uses the standard and count at tap time, then closes.
        host().buyNow(mStandardLayout.getStandard(), mPlusMinusButotn.getCount());
        dismiss();
    }

    @Override
    public void onAddCart() {
        host().addCart(mStandardLayout.getStandard(), mPlusMinusButotn.getCount());
        dismiss();
    }

    void onCloseClick() {
        dismiss();
    }
}
