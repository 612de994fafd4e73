/*
 * Shows the user's coupons in a list built in code rather than from a layout. Each row is a coupon
 * item view that fills itself from its coupon's JSON and can obtain the coupon. The rows come from
 * the coupon list call.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineService;
import com.google.gson.JsonElement;

/** The coupons the user has or can obtain. */
public class CouponsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Each row's root view is cast to CouponsItemLayout, so item_coupons must have that class
        // as its root.
        BaseQuickAdapter<JsonElement, BaseViewHolder> adapter = new BaseQuickAdapter<JsonElement, BaseViewHolder>(R.layout.item_coupons) {
            @Override
            protected void convert(BaseViewHolder helper, JsonElement coupon) {
                ((CouponsItemLayout) helper.itemView).setCoupon(coupon);
            }
        };
        list.setAdapter(adapter);
        setContentView(list);
        // The answer's rows replace the adapter's data; the list stays empty until the answer
        // arrives.
        MineService.run(this, MineService.list("gdmmCoupon", "list"), rows -> adapter.setNewData(MineService.rows(rows)));
    }
}
