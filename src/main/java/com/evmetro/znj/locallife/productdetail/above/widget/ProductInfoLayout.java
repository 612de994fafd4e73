/*
 * Fills the goods' info section from one GoodsItem in setGoods(), choosing which rows to show from
 * the goods' type, freight and labels. Labels are rebuilt on each call, and the three refund rows
 * are shown by matching the labels against a string array in order. Click handlers open the share
 * chooser, the coupon dialog, the host's standard dialog, the purchase notes and the zone's goods
 * list. showSelected() is called by the host after a standard is chosen.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.util.Constants;

import butterknife.ButterKnife;

/**
 * The goods' info: name, prices, freight, stock, coupons, labels, refund terms, the chosen
 * standard, purchase notes and its zone.
 */
public class ProductInfoLayout extends LinearLayout {

    BabushkaText mProductName;
    TextView mProductDesc;
    LinearLayout mPriceContainer;
    MoneyTextView mMarketPrice;
    StrikeThruTextView mOriginalPrice;
    RelativeLayout mFreightFeeContainer;
    PlaceHolderTextView mFreightFee;
    PlaceHolderTextView mFreeShipping;
    PlaceHolderTextView mPhysicalStock;
    PlaceHolderTextView mVirtualStock;
    TextImageView mCoupons;
    LabelLayout mLabelLayout;
    LinearLayout mLabelContainer;
    LinearLayout mPurchaseInstructionContainer;
    TextImageView mCanRefundTextView;
    TextImageView mExpiredCanRefundTextView;
    TextImageView mExpiredCanAutoRefundTextView;
    TextView mSelectedTextView;
    TextView mSecondaryZoneName;
    TextImageView mShare;
    RelativeLayout mCouponsContainer;
    TextImageView mSelectCountTextView;
    TextImageView mPurchaseInstructionTextView;
    TextView mMoreSecondaryZone;

    /**
     * Kept for the share and zone clicks; null until setGoods().
     */
    private GoodsItem mGoods;

    public ProductInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views after inflation, so the fields are only usable from here on.
        ButterKnife.bind(this, this);
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        setVisibility(VISIBLE);
        Context context = getContext();
        mProductName.setText(goods.name);
        mProductDesc.setText(goods.desc);
        mMarketPrice.setMoney(goods.price);
        mOriginalPrice.setText(context.getString(R.string.locallife_price, goods.originalPrice));
        // Physical goods show the freight row and the physical stock; any other type shows the
        // virtual stock instead.
        boolean physical = goods.type == Constants.GoodsType.PHYSICAL;
        mFreightFeeContainer.setVisibility(physical ? VISIBLE : GONE);
        mFreightFee.setPlaceHolderText(context.getString(R.string.locallife_price, goods.freight));
        // Fee and free-shipping rows are exclusive: freight 0 shows free shipping, freight 5 shows
        // the fee.
        mFreightFee.setVisibility(goods.freight > 0 ? VISIBLE : GONE);
        mFreeShipping.setVisibility(goods.freight > 0 ? GONE : VISIBLE);
        mPhysicalStock.setPlaceHolderText(goods.stock);
        mVirtualStock.setPlaceHolderText(goods.stock);
        mPhysicalStock.setVisibility(physical ? VISIBLE : GONE);
        mVirtualStock.setVisibility(physical ? GONE : VISIBLE);
        // Cleared first so repeated setGoods() calls do not stack old labels.
        mLabelLayout.removeAllViews();
        for (String label : goods.labels) {
            TextView view = new TextView(context);
            view.setText(label);
            view.setPadding(0, 0, 24, 0);
            mLabelLayout.addView(view);
        }
        // An empty label list hides the whole label row.
        mLabelContainer.setVisibility(goods.labels.isEmpty() ? GONE : VISIBLE);
        TextView[] refunds = {mCanRefundTextView, mExpiredCanRefundTextView, mExpiredCanAutoRefundTextView};
        // Entry i of the array pairs with refunds[i], so the array needs at least three entries in
        // this order.
        String[] terms = context.getResources().getStringArray(R.array.locallife_refund_terms);
        for (int i = 0; i < refunds.length; i++) {
            // A refund row shows only when the labels contain exactly its term string.
            refunds[i].setVisibility(goods.labels.contains(terms[i]) ? VISIBLE : GONE);
        }
        mSecondaryZoneName.setText(goods.zoneName);
    }

    public void showSelected(String selected) {
        mSelectCountTextView.setText(selected);
    }

    void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mGoods.name);
        // Shares the goods name as plain text through the system chooser.
        getContext().startActivity(Intent.createChooser(share, getContext().getString(R.string.locallife_share)));
    }

    void onCouponsClick() {
        // The host context must be a FragmentActivity to show the coupon dialog.
        new ObtainCouponsListFragment().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "coupons");
    }

    void onClickStandard() {
        ((ProductDetailActivity) getContext()).showStandard();
    }

    void onPurchaseInstructionClick() {
        // Toggles the purchase notes: visible becomes gone and anything else becomes visible.
        boolean shown = mPurchaseInstructionContainer.getVisibility() == VISIBLE;
        mPurchaseInstructionContainer.setVisibility(shown ? GONE : VISIBLE);
    }

    void onMoreSecondaryZoneClick() {
        // The zone name fills both the area extra and the title of the list screen.
        getContext().startActivity(new Intent(getContext(), GoodsListActivity.class)
                .putExtra(Constants.IntentKey.KEY_AREA_ID, mGoods.zoneName)
                .putExtra(Constants.IntentKey.KEY_TITLE, mGoods.zoneName));
    }
}
