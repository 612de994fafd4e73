package com.evmetro.znj.mine;

import static com.evmetro.znj.mine.OrderTests.host;
import static com.evmetro.znj.mine.OrderTests.list;
import static com.evmetro.znj.mine.OrderTests.load;
import static com.evmetro.znj.mine.OrderTests.open;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDERID;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_ORDER_DETAIL;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_REGOODS_ITEM;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AppCompatActivity;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.mine.refund.ConfirmRefundFragment;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.refund.RefundInfo;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Every screen of the orders, refunds and returns opens with all its views bound. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Test
    @Config(qualifiers = "h2000dp")
    public void everyScreenOpens() {
        OrderTests.login();
        assertNotNull(open(OrderDetailActivity.class, KEY_ORDERID, 3006).findViewById(R.id.order_store_name));
        assertNotNull(open(OrderDetailActivity.class, KEY_ORDERID, 3007).findViewById(R.id.item_vouchers_end_time));
        open(PaySuccessQRCodeActivity.class, KEY_ORDERID, 3005);
        open(WaitingPaymentActivity.class, KEY_ORDERID, 3001);
        assertNotNull(list(new PaySuccessAdapter(load(3006))).findViewById(R.id.pay_success_recipient));
        assertNotNull(list(new PaySuccessCouponAdapter(load(3007))).findViewById(R.id.query_order_goback_home_container));

        assertNotNull(open(RefundActivity.class, "", 0).findViewById(R.id.refund_way_options));
        RefundInfo info = new RefundInfo();
        info.bankName = "中国建设银行";
        info.cardNo = "6217000012345678";
        info.ways = Collections.singletonList(new RefundInfo.Way());
        AppCompatActivity host = host();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ConfirmRefundFragment.newInstance(info, info.ways.get(0), 10)).commitNow();
        assertNotNull(host.findViewById(R.id.confirm_refund_reobtain));

        open(ReturnGoodsActivity.class, KEY_ORDER_DETAIL, load(3006));
        assertNotNull(open(ReturnGoodsActivity.class, KEY_ORDER_DETAIL, load(3007)).findViewById(R.id.all_sel_check));
        open(ReGoodsUnsendActivity.class, KEY_ORDER_DETAIL, load(3006));
        ReturnGoodsInfo ret = load(3004).returnInfo;
        open(ReGoodsDetailActivity.class, KEY_REGOODS_ITEM, ret);
        open(ReGoodsSuccessActivity.class, KEY_REGOODS_ITEM, ret);
    }
}
