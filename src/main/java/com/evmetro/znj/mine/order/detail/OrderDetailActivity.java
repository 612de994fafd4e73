/*
 * Shows one order, picked by KEY_ORDERID. Each onResume requests the detail again through
 * OrderService.detail, and onPause disposes that request. A virtual order fills the voucher
 * layout; every other goods type gets a PhysicalOrderDetailAdapter in the list. Only one of the
 * two views is visible at a time.
 */
package com.evmetro.znj.mine.order.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.Constants;

import io.reactivex.disposables.Disposable;

/** An order: a virtual order's vouchers, or any other's detail; reloaded on resume, as a return changes it. */
public class OrderDetailActivity extends BaseActivity<Object> {

    private int mOrderId;
    private RecyclerView mList;
    private OrderVoucherLayout mVoucherLayout;
    private Disposable mRequest;

    @Override
    protected void parserIntent() {
        // Defaults to 0 when the extra is missing, and 0 is then sent as the order id.
        mOrderId = getIntent().getIntExtra(Constants.IntentKey.KEY_ORDERID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_detail);
        mList = findViewById(R.id.order_detail_list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mVoucherLayout = findViewById(R.id.order_detail_vouchers);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // subscribeWith returns the observer as a Disposable; keeping it lets onPause cancel this
        // request. A new request starts on every resume.
        mRequest = OrderService.detail(mOrderId, this).subscribeWith(new SimpleDisposableObserver<OrderDetail>(this) {
            @Override
            public void onNext(OrderDetail order) {
                // Visibility is set on both views each time, so a reload that changes the type
                // still leaves only one shown.
                boolean virtual = order.goodsType == Constants.GoodsType.VIRTUAL;
                mVoucherLayout.setVisibility(virtual ? View.VISIBLE : View.GONE);
                mList.setVisibility(virtual ? View.GONE : View.VISIBLE);
                if (virtual) {
                    mVoucherLayout.setOrder(order);
                } else {
                    // A fresh adapter per load replaces the rows from the previous order rather
                    // than updating them.
                    mList.setAdapter(new PhysicalOrderDetailAdapter(order));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The Android lifecycle always runs onResume before onPause, so mRequest is set here.
        // Disposing stops a late response from updating views after the screen pauses.
        mRequest.dispose();
        super.onPause();
    }
}
