/*
 * Lists the user's orders in a ZjUi list built on a BaseQuickAdapter. Each row shows the store,
 * the first goods name and the paid amount, with a status label, and tapping a row opens that
 * order's detail. The rows come from getOrderList, filtered by the KEY_ORDER_TYPE extra.
 */
package com.evmetro.znj.mine.order.list;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.util.ZjUi;

import java.util.List;

/** The user's orders of the type the mine tab's entry names (KEY_ORDER_TYPE, none: all), each opening its detail. */
public class OrderListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseQuickAdapter<OrderDetail, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDetail, BaseViewHolder>(R.layout.item_order_list) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetail order) {
                // A null goods list shows an empty name; a non-null but empty list would throw on
                // get(0).
                helper.setText(android.R.id.text1, getString(R.string.order_list_row, order.storeName,
                        order.goods == null ? "" : order.goods.get(0).name, order.realFee));
                ((OrderStatusLabelView) helper.getView(R.id.order_status_label)).setStatus(order.status);
            }
        };
        // The order id is read from the adapter's current data at tap time, so it follows
        // setNewData.
        adapter.setOnItemClickListener((list, view, position) -> NavigationUtil.toOrderDetail(this, adapter.getItem(position).orderId));
        setContentView(ZjUi.list(this, adapter));
        // A missing extra gives null, and Retrofit leaves a null @Field out of the form. Only the
        // JSON map is applied here, without OrderService.call's retry step. MineService.run hands
        // the list to setNewData.
        MineService.run(this, OrderService.api().getOrderList("gdmmOrder", "list",
                getIntent().getStringExtra(Constants.IntentKey.KEY_ORDER_TYPE)).map(RxUtil.<List<OrderDetail>>transformerJson()),
                adapter::setNewData);
    }
}
