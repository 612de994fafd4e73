/*
 * Drives the mine tab. On every resume, refresh shows either the logged-in box or the logged-out
 * text, plus the stored nickname and picture. Most entries go through open, which sends a
 * logged-out user to login and otherwise starts the given activity. Order entries go through
 * toOrders, which passes a type to OrderListActivity. Entries that pass null to open only ask for
 * login; the message and share entries skip the login check.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.MyAuctionActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The mine tab: the user's name and picture and the entries to the user's screens (login first). */
public class UserInfoFragment extends BaseFragment {

    /**
     * refresh needs mHasLoginBox, mHasNotLoginTV, mNickName and mAvatar bound before the first
     * onResume.
     */
    GetScrollerVelocityNestedScrollView mNestedScrollView;
    View mTop;
    View mHeader;
    ImageView mShoppingCart;
    ImageView mMsg;
    View mTopDivider;
    View mHasLoginBox;
    AwesomeTextView mAuth;
    AwesomeTextView mLevel;
    BadgeView mCartNum;
    BadgeView mMessageNumTips;
    BadgeView mMessageNum;
    ImageTextView mCard;
    TextView mCardNum;
    TextView mCouponTips;
    AwesomeTextView mRedEnvelopeTips;
    BadgeView mTopicTips;
    BadgeView mMedalTips;
    TextView foodStamp;
    CommonAdView adView;
    ImageView mTopSettings;
    TextView mHasNotLoginTV;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    ImageTextView mPay;
    ImageTextView mReceiveGoods;
    ImageTextView mEvaluation;
    ImageTextView mRefund;
    ImageTextView mQueryAllOrders;
    View mUserCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing in onResume rather than once at creation picks up a login or profile change
        // made on another screen and returned from.
        refresh();
    }

    private void refresh() {
        boolean login = LoginManager.checkLoginState();
        mHasLoginBox.setVisibility(login ? View.VISIBLE : View.GONE);
        mHasNotLoginTV.setVisibility(login ? View.GONE : View.VISIBLE);
        // Nickname and picture are read from stored preferences whether or not the user is logged
        // in, so the logged-out view shows whatever was last stored.
        mNickName.setText(SharedPreferenceManager.instance().getNickname());
        mAvatar.setImageURI(SharedPreferenceManager.instance().getHeadImgUrl());
    }

    /** Opens screen (if any) when logged in, else login. */
    private void open(Class<?> screen) {
        // Login is checked first, so a null screen with a logged-out user still opens login, while
        // a null screen with a logged-in user does nothing.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
        } else if (screen != null) {
            startActivity(new Intent(getActivity(), screen));
        }
    }

    void login() {
        // Passing null makes this a login-only action: when already logged in, nothing happens.
        open(null);
    }

    void toUserMainPage() {
        open(MyPageActivity.class);
    }

    void toSettings() {
        open(SettingsActivity.class);
    }

    void queryWaitPay() {
        toOrders("pay");
    }

    void queryWaitReceiveGoods() {
        toOrders("receive");
    }

    void toCommentCenter() {
        toOrders("comment");
    }

    void onClickAfterSales() {
        toOrders("afterSales");
    }

    void queryAllOrder() {
        toOrders(null);
    }

    /** The order list of the type (OrderListActivity; null: all orders) when logged in, else login. */
    private void toOrders(String type) {
        // The type goes into KEY_ORDER_TYPE as given; for queryAllOrder it is null, so the extra
        // is present but holds null.
        if (LoginManager.checkLoginState()) {
            startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra(Constants.IntentKey.KEY_ORDER_TYPE, type));
        } else {
            // open(null) checks login again and, if the user is still logged out, opens login.
            open(null);
        }
    }

    void toMyCollection() {
        open(CollectActivity.class);
    }

    void toMyTopic() {
        open(TopicActivity.class);
    }

    void toMyMedal() {
        open(null);
    }

    void toMyAuction() {
        open(MyAuctionActivity.class);
    }

    void toMyBill() {
        open(UserBalanceActivity.class);
    }

    void toMyTags() {
        open(null);
    }

    void toInvite() {
        open(InviteDetailActivity.class);
    }

    void toAboutUs() {
    }

    void toShoppingCart() {
        open(ShoppingCartActivity.class);
    }

    void toVouchersList() {
        // Vouchers have no screen of their own; they open the order list with the type "vouchers".
        toOrders("vouchers");
    }

    void toCouponsList() {
        open(CouponsActivity.class);
    }

    void toCatFoods() {
        open(null);
    }

    void toMessageMain() {
        // Messages open without the login check that the other entries use.
        NavigationUtil.toMessages(getActivity());
    }

    void toRedEnvelope() {
        open(RedEnvelopeActivity.class);
    }

    void shareNaiNanjing() {
        // Shares the app's text through the system chooser; a null title leaves the chooser its
        // default title.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_share_app));
        startActivity(Intent.createChooser(share, null));
    }
}
