/*
 * Uses the goods-list sort row unchanged under a shop-specific class name. All its behaviour comes
 * from GoodsListSelectLayout.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;

/** The sort of the shop's goods. */
public class ShopRadioLayout extends GoodsListSelectLayout {

    public ShopRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
