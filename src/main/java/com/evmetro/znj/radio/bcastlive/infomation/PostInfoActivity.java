/*
 * Shows a title, a description and an image that arrive as intent extras, on a screen that its
 * close view finishes. The static intent method writes the three extras under the same keys that
 * onCreate reads back after super.onCreate has run.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

/** What a programme (or a topic) is about: its picture, title and description. */
public class PostInfoActivity extends BaseActivity<Object> {

    SimpleDraweeView mItemFmImage;
    TextView mTvInfoTitle;
    TextView mTvInfoDes;
    ImageView mIvClose;

    /**
     * Builds the launch intent. Any null argument comes back from getStringExtra as null for the
     * matching view.
     */
    public static Intent intent(Context context, String title, String desc, String imgUrl) {
        return new Intent(context, PostInfoActivity.class)
                .putExtra(Constants.IntentKey.KEY_TITLE, title)
                .putExtra(Constants.IntentKey.KEY_NORMAL_TEXT, desc)
                .putExtra(Constants.IntentKey.KEY_URL, imgUrl);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_post_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvInfoTitle.setText(getIntent().getStringExtra(Constants.IntentKey.KEY_TITLE));
        mTvInfoDes.setText(getIntent().getStringExtra(Constants.IntentKey.KEY_NORMAL_TEXT));
        mItemFmImage.setImageURI(getIntent().getStringExtra(Constants.IntentKey.KEY_URL));
    }

    /**
     * Finishes the screen and returns no result to the caller.
     */
    void onViewFinishClick() {
        finish();
    }
}
