/*
 * Shows a goods' discussions and lets a logged-in user publish one. setGoods() fetches the list
 * and showDiscussions() renders it, with an empty view when there are none. Publishing goes
 * through a text dialog, then a request, and on success setGoods() runs again so the list is
 * refetched with the new entry. The more link opens the all-discussions screen for the same goods.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.DiscussItem;
import com.evmetro.znj.locallife.bean.GoodsItem;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The discussions of a goods, publishing one, and more: the topics about it. */
public class DiscussLayout extends LinearLayout {

    TextImageView mMore;
    LinearListView mLinearListView;
    LinearLayout mEmptyView;
    LinearLayout mPublishContainer;
    AwesomeTextView mPublishButton;

    /**
     * Set by setGoods(); the more link and publish() read it, so both need a goods first.
     */
    private GoodsItem mGoods;

    public DiscussLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views once the XML children exist, which is why it sits in
        // onFinishInflate rather than the constructor.
        ButterKnife.bind(this, this);
        mMore.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), GoodsAllDiscussActivity.class)
                .putExtra(Constants.IntentKey.KEY_GOODS_ID, mGoods.id)
                .putExtra(Constants.IntentKey.KEY_GOODS_NAME, mGoods.name)
                .putExtra(Constants.IntentKey.KEY_GOODS_IMG, mGoods.image)));
    }

    public void setGoods(GoodsItem goods) {
        mGoods = goods;
        // The section is shown as soon as a goods arrives, before its list returns.
        setVisibility(VISIBLE);
        LocalLifeService.run(this, LocalLifeService.api().getDiscussList("gdmmGoodsDiscuss", "discussList", goods.id),
                this::showDiscussions);
    }

    private void showDiscussions(List<DiscussItem> discussions) {
        List<String> lines = new ArrayList<>();
        for (DiscussItem item : discussions) {
            // Each discussion becomes one formatted line from its nick name and content.
            lines.add(getContext().getString(R.string.locallife_discuss_line, item.nickName, item.content));
        }
        mLinearListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, lines));
        boolean empty = lines.isEmpty();
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        // Empty view and publish container swap: no discussions shows the empty view and hides the
        // publish row, any discussion does the reverse.
        mPublishContainer.setVisibility(empty ? GONE : VISIBLE);
    }

    /**
     * Logged-out users go to login instead of seeing the dialog.
     */
    void onPublishClick() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin((Activity) getContext());
            return;
        }
        EditText input = new EditText(getContext());
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.locallife_discuss_publish)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> publish(input.getText().toString().trim()))
                .show();
    }

    private void publish(String content) {
        // Empty content shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(R.string.locallife_discuss_empty);
            return;
        }
        LocalLifeService.run(this, LocalLifeService.api().invoke("gdmmGoodsDiscuss", "publish",
                LocalLifeService.params("goodsId", mGoods.id, "content", content,
                        "nickName", SharedPreferenceManager.instance().getNickname())), record -> {
            ToastUtil.showShortToast(R.string.locallife_discuss_done);
            // Reloads the list for the same goods so the published discussion appears.
            setGoods(mGoods);
        });
    }
}
