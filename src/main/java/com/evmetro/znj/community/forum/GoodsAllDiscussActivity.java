/*
 * Shows a goods item's name and image from the intent and lists the forum topics tied to its goods
 * id. The list reloads whenever the back stack changes, so closing a topic or a new-topic editor
 * refreshes it. Posting needs a login and opens the rich editor with forum id 0, the goods name as
 * forum name, no top permission and the goods id.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The discussion page of a goods: the topics about it, and a new one. */
public class GoodsAllDiscussActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    SimpleDraweeView goodsImgIv;
    TextView goodsNameTv;

    private int mGoodsId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_all_discuss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the extra is absent, and the list is then requested for goodsId 0.
        mGoodsId = getIntent().getIntExtra(Constants.IntentKey.KEY_GOODS_ID, 0);
        goodsNameTv.setText(getIntent().getStringExtra(Constants.IntentKey.KEY_GOODS_NAME));
        goodsImgIv.setImageURI(getIntent().getStringExtra(Constants.IntentKey.KEY_GOODS_IMG));
        // Fires on every push and pop, so the list is also reloaded when a fragment opens.
        getSupportFragmentManager().addOnBackStackChangedListener(this::load);
        load();
    }

    private void load() {
        ForumDetailFragment.topics(this, findViewById(R.id.goods_discuss_list), "goodsId", mGoodsId);
    }

    void postNewForum() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return;
        }
        ComposeFragment.show(this, ComposeFragment.with(new EditorFragment(), 0, goodsNameTv.getText().toString(),
                false, mGoodsId));
    }
}
