/*
 * Connects PostInfoActivity's image, title, description and close views to its fields and sends
 * close clicks to onViewFinishClick, then undoes that in unbind. The one-argument constructor
 * looks views up under the window's decor view, so it must run after the activity's content view
 * is set. The close view is also kept here, because unbind nulls the activity's fields before it
 * removes the listener. A second unbind throws because target is already null.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class PostInfoActivity_ViewBinding implements Unbinder {
    private PostInfoActivity target;

    private View ivCloseView;

    public PostInfoActivity_ViewBinding(PostInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostInfoActivity_ViewBinding(final PostInfoActivity target, View source) {
        this.target = target;

        target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image,
                "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title,
                "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_info_des,
                "field 'mTvInfoDes'", TextView.class);
        // The description names both the field and the handler because a missing iv_close breaks
        // both bindings at once.
        View ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewFinishClick'");
        target.mIvClose = Utils.castView(ivCloseView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.ivCloseView = ivCloseView;
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewFinishClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemFmImage = null;
        target.mTvInfoTitle = null;
        target.mTvInfoDes = null;
        target.mIvClose = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
