/*
 * Shows one anchor, named by the id in its Intent, with two lists: albums and dynamics. onCreate
 * starts three requests: the anchor info, which fills the header and follow button and sets
 * mAnchor, then the albums and the dynamics. The dynamics reload in onRestart, so returning after
 * publishing shows the new one. mAnchor stays null until the info arrives, which blocks following
 * and opening the introduction.
 */
package com.evmetro.znj.zjfm.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.evmetro.znj.zjfm.view.ZjPagerAdapter;
import com.evmetro.znj.zjfm.view.ZjToolbar;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

import io.reactivex.disposables.CompositeDisposable;

/** An anchor with their albums and dynamics; the bottom bar publishes a dynamic. */
public class ZjAnchorDetailActivity extends BaseActivity<Object> {

    /**
     * Also the key ZjPubDynamicActivity reads to name the anchor it publishes for.
     */
    public static final String KEY_ANCHOR_ID = "key_anchor_id";

    TabLayout mTab;
    ViewPager mVp;
    AppBarLayout mAppBarLayout;
    ZjToolbar mZjToolbar;
    SimpleDraweeView ivLogo;
    SimpleDraweeView iv_head_bg;
    TextView tv_compere_introduce;
    TextView tv_name;
    TextView tv_anchor_fans_num;
    View layout_top_info;
    FrameLayout layoutBottom;
    AwesomeTextView tv_attention;

    private String mAnchorId;
    private ZjZhuBoItem mAnchor;
    /**
     * Albums show name, description and logo; a tap opens that album's ZjAlbumActivity.
     */
    private final ZjItemAdapter<ZjChoiceItem> mAlbums = new ZjItemAdapter<>(ZjChoiceItem::getName,
            ZjChoiceItem::getDesc, ZjChoiceItem::getLogo);
    private final ZjItemAdapter<ZjAnchorMsg> mDynamics = new ZjItemAdapter<>(ZjAnchorMsg::getContent,
            ZjAnchorMsg::getTime, null);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void start(Context context, String anchorId) {
        context.startActivity(new Intent(context, ZjAnchorDetailActivity.class).putExtra(KEY_ANCHOR_ID, anchorId));
    }

    @Override
    protected void parserIntent() {
        mAnchorId = getIntent().getStringExtra(KEY_ANCHOR_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_anchor_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two lists and the zjfm_anchor_tabs titles pair by position: albums first, dynamics
        // second.
        mVp.setAdapter(new ZjPagerAdapter(Arrays.asList(
                ZjUi.list(this, mAlbums.onClick(album -> ZjAlbumActivity.start(this, album.getId()))),
                ZjUi.list(this, mDynamics)), getResources().getStringArray(R.array.zjfm_anchor_tabs)));
        mTab.setupWithViewPager(mVp);
        layoutBottom.setOnClickListener(v -> {
            if (ZjUi.checkLogin(this)) {
                // The anchor id is passed on under the same key, and ZjPubDynamicActivity sends it
                // as anchorUid.
                startActivity(new Intent(this, ZjPubDynamicActivity.class).putExtra(KEY_ANCHOR_ID, mAnchorId));
            }
        });
        loadAnchor();
        // Only the first page of 20 albums is requested.
        ZjUi.load(mDisposables, ZjUi.api().getAnchorAlbumList(1, 20, mAnchorId), mAlbums::setNewData);
        loadDynamics();
    }

    /** Back from publishing: the dynamics again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadDynamics();
    }

    private void loadDynamics() {
        // Only the first page of 20 dynamics is requested.
        ZjUi.load(mDisposables, ZjUi.api().getAnchorMsgList(1, 20, mAnchorId), mDynamics::setNewData);
    }

    private void loadAnchor() {
        ZjUi.<ZjZhuBoItem>load(mDisposables, ZjUi.api().getAnchorInfoById(mAnchorId), anchor -> {
            mAnchor = anchor;
            mZjToolbar.setTitle(anchor.getName());
            tv_name.setText(anchor.getName());
            ivLogo.setImageURI(anchor.getLogo());
            iv_head_bg.setImageURI(anchor.getLogo());
            tv_compere_introduce.setText(anchor.getDesc());
            // zjfm_fans_num is a format string that takes the fans count.
            tv_anchor_fans_num.setText(getString(R.string.zjfm_fans_num, anchor.getFans()));
            // isFollow 1 selects the button and shows followed; any other value shows follow.
            tv_attention.setSelected(anchor.getIsFollow() == 1);
            tv_attention.setText(anchor.getIsFollow() == 1 ? R.string.zjfm_followed : R.string.zjfm_follow);
        });
    }

    public void clickFocus() {
        if (mAnchor != null && ZjUi.checkLogin(this)) {
            // Asks for the opposite of the button's state: selected (followed) sends 0, unselected
            // sends 1. The reload that follows redraws the button and the fans count from the
            // server's answer instead of flipping the button here.
            int flag = tv_attention.isSelected() ? 0 : 1;
            ZjUi.load(mDisposables, ZjUi.api().setFocusStatus(mAnchorId, flag), ok -> loadAnchor());
        }
    }

    public void clickHead() {
        if (mAnchor != null) {
            // The whole anchor goes as a Serializable extra, which ZjAnchorInfoActivity casts
            // back.
            startActivity(new Intent(this, ZjAnchorInfoActivity.class).putExtra(ZjAnchorInfoActivity.KEY_ANCHOR, mAnchor));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps late answers from reaching this destroyed activity's
        // views.
        mDisposables.clear();
        super.onDestroy();
    }
}
