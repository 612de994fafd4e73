/*
 * Each test logs in first, opens screens through Robolectric, and waits with waitUntil wherever an
 * answer arrives on another thread. Results are checked both on screen and on the server side,
 * through the balance helper and direct service calls. The two open helpers differ in that the
 * second also waits until a given text view has been filled, the sign that its detail request
 * answered. Later tests rely on the server state left by earlier steps being restored, as with the
 * cancelled offers.
 */
package com.evmetro.znj.auction;

import static com.evmetro.znj.TestServer.waitUntil;
import static com.evmetro.znj.mine.OrderTests.click;
import static com.evmetro.znj.mine.OrderTests.opened;
import static com.evmetro.znj.mine.OrderTests.text;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_AMOUNT;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_AUCTION_DETAIL;
import static com.evmetro.znj.util.Constants.IntentKey.KEY_AUCTION_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.OrderTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Auctions against the server replacement, logged in as user 1001. */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    @Before
    public void setUp() {
        // Every request below is made as the logged-in user.
        OrderTests.login();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume; visible attaches the window so clicks and
        // visibility checks work.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static <T extends Activity> T open(Class<T> screen, String key, int id, int loadedId) {
        T activity = open(screen, new Intent().putExtra(key, id));
        // An empty text means the screen's detail request has not answered yet.
        waitUntil(() -> text(activity, loadedId).length() > 0);
        return activity;
    }

    private static double balance() {
        // The subscriber may run on another thread, so the value is passed through an
        // AtomicReference and polled.
        AtomicReference<Double> balance = new AtomicReference<>();
        MineService.invoke("gdmmBalance", "info").subscribe(b -> balance.set(MineService.num(b, "available")));
        waitUntil(() -> balance.get() != null);
        return balance.get();
    }

    private static boolean shown(Activity activity, int id) {
        // INVISIBLE and GONE both count as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void offerWithThePriceEnteredPayItAndCancelIt() {
        double before = balance();
        AuctionDetailActivity detail = open(AuctionDetailActivity.class, KEY_AUCTION_ID, 1, R.id.tv_auction_name);
        click(detail, R.id.btn_offer);
        AuctionOrderActivity order = open(AuctionOrderActivity.class, opened(detail, AuctionOrderActivity.class));
        // Without a price the first tap only shows a toast and opens no screen.
        click(order, R.id.btn_next);
        assertEquals("请输入出价", ShadowToast.getTextOfLatestToast());
        ((TextView) order.findViewById(R.id.et_offer_price)).setText("30");
        click(order, R.id.btn_next);
        // The pay screen is started for a result; its intent is reused below to deliver that
        // result.
        Intent payIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        AuctionPayActivity pay = open(AuctionPayActivity.class, payIntent);
        // Paying before the recipient address is loaded would send address id 0.
        waitUntil(() -> pay.mRecipientLayout.getAddressId() != 0);
        pay.etRemark.setText("周末送货");
        click(pay, R.id.btn_pay);
        waitUntil(pay::isFinishing);
        // Delivering RESULT_OK makes the order screen finish.
        shadowOf(order).receiveResult(payIntent, Activity.RESULT_OK, null);
        assertTrue(order.isFinishing());
        // The balance drops by 32 for the entered offer of 30, compared within 0.001.
        assertEquals(before - 32, balance(), 0.001);

        AtomicReference<AuctionBean> kept = new AtomicReference<>();
        // Reads the auction straight from the server to check the remark and address were stored
        // with the offer.
        AuctionService.api().detail(AuctionService.AUCTION, "detail", 1).subscribe(answer -> kept.set(answer.getData()));
        waitUntil(() -> kept.get() != null);
        assertEquals("周末送货", kept.get().myOffer.remark);
        assertEquals(pay.mRecipientLayout.getAddressId(), kept.get().myOffer.addressId);

        AuctionDetailActivity again = open(AuctionDetailActivity.class, KEY_AUCTION_ID, 1, R.id.tv_auction_name);
        // The cancel row appears only once the reloaded detail shows the user's own offer.
        waitUntil(() -> shown(again, R.id.rel_cancel));
        assertEquals("¥30.00", text(again, R.id.tv_my_offer));
        click(again, R.id.btn_cancel);
        waitUntil(() -> shown(again, R.id.btn_offer) && !shown(again, R.id.rel_cancel));
        // Cancelling gives the whole amount back.
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void myAuctionsListBothKindsOfferedOnAndOpenThem() {
        // Places an offer of 10 on auction 1 directly, blocking until it is answered, so the list
        // below includes it.
        LifeService.invoke(AuctionService.AUCTION, "pay", "auctionId", 1, "price", 10).blockingFirst();
        MyAuctionActivity mine = OrderTests.follow(OrderTests.mineTab(), R.id.user_info_auction, MyAuctionActivity.class);
        RecyclerView list = OrderTests.rows(mine, 2);
        // The offer is withdrawn right after the rows are shown; the checks below read rows
        // already drawn.
        LifeService.invoke(AuctionService.AUCTION, "cancelOffer", "auctionId", 1).blockingFirst();
        assertEquals("出价 ¥10.00", text(list.getChildAt(0), android.R.id.text2));
        assertEquals("唐三彩马", text(list.getChildAt(1), android.R.id.text1));
        list.getChildAt(0).performClick();
        // The first row opens the fixed-price detail for auction 1, the second the rising-price
        // detail for 12.
        assertEquals(1, opened(mine, AuctionDetailActivity.class).getIntExtra(KEY_AUCTION_ID, 0));
        list.getChildAt(1).performClick();
        assertEquals(12, opened(mine, AuctionRiseDetailActivity.class).getIntExtra(KEY_AUCTION_ID, 0));
    }

    @Test
    public void payNeedsTheBalance() {
        AuctionBean auction = new AuctionBean();
        auction.id = 1;
        // The detail is built here with id 1 and an amount of 100000.0, so no detail request is
        // needed.
        AuctionPayActivity pay = open(AuctionPayActivity.class,
                new Intent().putExtra(KEY_AUCTION_DETAIL, auction).putExtra(KEY_AMOUNT, 100000.0));
        double before = balance();
        click(pay, R.id.btn_pay);
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment leaves the balance unchanged.
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void risingPriceOffersMustBeatTheCurrentPrice() {
        AuctionRiseDetailActivity detail = open(AuctionRiseDetailActivity.class, KEY_AUCTION_ID, 12, R.id.tv_rise_auction_name);
        ViewGroup offers = detail.findViewById(R.id.ll_all_offer_price);
        // Three offers at first; the show-all row loads one more.
        assertEquals(3, offers.getChildCount());
        click(detail, R.id.ll_show_all_price);
        waitUntil(() -> offers.getChildCount() == 4);

        click(detail, R.id.tv_offer_price);
        AuctionRiseOrderActivity order = open(AuctionRiseOrderActivity.class, opened(detail, AuctionRiseOrderActivity.class));
        ((TextView) order.findViewById(R.id.et_user_price)).setText("270");
        click(order, R.id.tv_submit_price);
        // 270 is under the required minimum, so submission stops with a toast naming 280.
        waitUntil(() -> "出价不能低于¥280.00".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewGroup) order.findViewById(R.id.auction_rise_order_item)).getChildAt(1).performClick();
        // Submits again after the second price option is chosen.
        click(order, R.id.tv_submit_price);
        waitUntil(order::isFinishing);

        AuctionRiseDetailActivity again = open(AuctionRiseDetailActivity.class, KEY_AUCTION_ID, 12, R.id.tv_rise_auction_name);
        click(again, R.id.tv_offer_price2);
        waitUntil(() -> text(again, R.id.tv_offer_price2).equals("出价 ¥340.00"));
        // The reopened detail shows the new offer and an offer count of six.
        assertEquals("查看全部出价(6)", text(again, R.id.tv_check_all_offerprice_list));

        click(again, R.id.rela_auction_rule);
        // The rule row opens an AlertDialog, the product row moves the pager to page 1, and the
        // left toolbar item finishes the screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(again, R.id.rela_product_detial);
        assertEquals(1, ((ViewPager) again.findViewById(R.id.pager)).getCurrentItem());
        click(again, R.id.toolbar_left);
        assertTrue(again.isFinishing());
    }

    @Test
    public void everyScreenOpensAndTheProviderIsCalledAndMapped() {
        AuctionDetailActivity ended = open(AuctionDetailActivity.class, KEY_AUCTION_ID, 3, R.id.tv_auction_name);
        // Auction 3 has ended, so its deal price is shown.
        assertEquals("成交价 ¥88.00", text(ended, R.id.tv_end_price));
        AuctionBean auction = new AuctionBean();
        auction.name = "钧瓷茶具一套";
        // One intent holding only the name serves the order, pay and rising-order screens.
        Intent intent = new Intent().putExtra(KEY_AUCTION_DETAIL, auction);
        assertEquals(auction.name, text(open(AuctionOrderActivity.class, intent), R.id.tv_auction_name));
        assertEquals(auction.name, text(open(AuctionPayActivity.class, intent), R.id.tv_auction_name));
        open(AuctionRiseOrderActivity.class, intent).findViewById(R.id.layout).performClick();
        AuctionRiseDetailActivity rise = open(AuctionRiseDetailActivity.class, KEY_AUCTION_ID, 13, R.id.tv_rise_auction_name);
        // Auction 13 shows the product-gone view.
        assertTrue(shown(rise, R.id.tv_product_gone));

        click(rise, R.id.rela_product_institution);
        AuctionRiseProviderActivity provider = open(AuctionRiseProviderActivity.class, opened(rise, AuctionRiseProviderActivity.class));
        waitUntil(() -> text(provider, R.id.scodepay_order_shop_name).equals("中原拍卖行"));
        click(provider, R.id.scancodepay_order_call_ll);
        // The call row starts an intent with a tel: URI.
        assertEquals("tel:037160000021", shadowOf(provider).getNextStartedActivity().getDataString());
        click(provider, R.id.scancodepay_order_addr_ll);
        // The address row starts an intent with a geo: URI holding the coordinates and a query.
        assertTrue(shadowOf(provider).getNextStartedActivity().getDataString().startsWith("geo:34.76,113.73?q="));
    }
}
