/*
 * Shows the anchor that ZjAnchorDetailActivity passes whole: its logo as both picture and
 * background, its name and its full introduction. The close button finishes the screen.
 */
package com.evmetro.znj.zjfm.anchor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.facebook.drawee.view.SimpleDraweeView;

/** An anchor's whole introduction. */
public class ZjAnchorInfoActivity extends BaseActivity<Object> {

    /**
     * Key for the Serializable anchor; ZjAnchorDetailActivity.clickHead puts it.
     */
    public static final String KEY_ANCHOR = "key_anchor";

    SimpleDraweeView mItemFmImage;
    SimpleDraweeView iv_head_bg;
    TextView mTvInfoTitle;
    TextView mTvInfoDes;
    ImageView mIvClose;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_anchor_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must hold a ZjZhuBoItem under KEY_ANCHOR; the cast and the reads below depend
        // on it.
        ZjZhuBoItem anchor = (ZjZhuBoItem) getIntent().getSerializableExtra(KEY_ANCHOR);
        mItemFmImage.setImageURI(anchor.getLogo());
        iv_head_bg.setImageURI(anchor.getLogo());
        mTvInfoTitle.setText(anchor.getName());
        mTvInfoDes.setText(anchor.getDesc());
    }

    public void clickClose() {
        finish();
    }
}
