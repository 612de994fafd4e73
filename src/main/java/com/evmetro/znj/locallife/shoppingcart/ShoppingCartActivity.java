/*
 * Lets the user pick cart lines and pay for them. Each CartItem's checked flag is the only record
 * of a choice. Clicks and the select-all toggle change those flags, and showChosen redraws the
 * list and recomputes the sum, the select-all box and the count from them. The cart is reloaded on
 * every resume, and paying passes the checked lines to PayActivity.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.GoodsAdapter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.CartItem;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/** The user's cart: choosing goods (one by one or all) and paying for the chosen ones. */
public class ShoppingCartActivity extends BaseActivity<Object> {

    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    ToolbarActionbar mToolbar;
    View mBottomBox;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;
    TextView mPayIt;

    private BaseQuickAdapter<CartItem, BaseViewHolder> mAdapter;

    /** Opens the cart, or the login when nobody is logged in. */
    public static void open(Activity activity) {
        // Without a login, the login screen opens instead of the cart.
        if (LoginManager.checkLoginState()) {
            activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
        } else {
            NavigationUtil.toLogin(activity);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.locallife_cart);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // A platform check-list row is used. Its single text1 view shows the whole line and
        // carries the check mark.
        mAdapter = new BaseQuickAdapter<CartItem, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice) {
            @Override
            protected void convert(BaseViewHolder helper, CartItem item) {
                CheckedTextView text = helper.getView(android.R.id.text1);
                text.setText(getString(R.string.locallife_cart_line, item.name, item.standard, item.price, item.count));
                text.setChecked(item.checked);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartItem item = mAdapter.getItem(position);
            // Only the flag in the item changes, and showChosen then redraws the rows and totals.
            item.checked = !item.checked;
            showChosen();
        });
        GoodsAdapter.setUp(mPullToRefreshRecyclerView, mAdapter, this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the cart after coming back from another screen, such as
        // payment.
        load();
    }

    private void load() {
        LocalLifeService.run(mPullToRefreshRecyclerView,
                LocalLifeService.api().getCartList("gdmmCart", "cartList"), list -> {
            mPullToRefreshRecyclerView.onRefreshComplete();
            mAdapter.setNewData(list);
            // An empty cart hides the sum and pay bar.
            mBottomBox.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            showChosen();
        });
    }

    private List<CartItem> chosen() {
        // The result keeps the adapter's order. It is a new list each time, so changing it leaves
        // the adapter alone.
        List<CartItem> chosen = new ArrayList<>();
        for (CartItem item : mAdapter.getData()) {
            if (item.checked) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    /** Shows the checks, the sum and the count of the chosen goods. */
    private void showChosen() {
        // The checks live in the items rather than the views, so every row is redrawn to show
        // them.
        mAdapter.notifyDataSetChanged();
        // Formatted with two decimals, so a sum of 12.5 shows as "12.50".
        mSum.setText(String.format("%.2f", CartItem.sum(chosen())));
        // An empty cart leaves the box unchecked. Otherwise the box is checked only when every
        // line is chosen: 3 of 3 checks it, 2 of 3 does not.
        mSelectAllChk.setChecked(!mAdapter.getData().isEmpty() && chosen().size() == mAdapter.getData().size());
        mPayIt.setText(getString(R.string.locallife_cart_pay, chosen().size()));
    }

    void doToggleAllSelectButton() {
        // This inverts the box's current state. With 2 of 3 chosen the box is unchecked, so all
        // three become checked; with all chosen, all become unchecked.
        boolean all = !mSelectAllChk.isChecked();
        for (CartItem item : mAdapter.getData()) {
            item.checked = all;
        }
        showChosen();
    }

    /** Pays the chosen lines together, an order per shop; paid, they leave the cart. */
    void payIt() {
        List<CartItem> chosen = chosen();
        // With nothing chosen, the user is asked to choose and no payment starts.
        if (chosen.isEmpty()) {
            ToastUtil.showShortToast(R.string.locallife_cart_choose);
        } else {
            PayActivity.start(this, Constants.OrderFrom.SHOPPINGCART, chosen.toArray(new CartItem[0]));
        }
    }
}
