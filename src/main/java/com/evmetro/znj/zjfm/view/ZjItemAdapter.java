/*
 * Renders any item type into one row layout by asking three caller-supplied functions for the
 * title, the description and the image address. A null description or image function hides that
 * view on every row, while the title function is called for every row and must not be null.
 * onClick wires a tap to a callback with the tapped item and returns the adapter for chaining.
 */
package com.evmetro.znj.zjfm.view;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;

/** Radio items as a title, a line and a picture, read by the given functions (null hides). */
public class ZjItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public interface Text<T> {
        String of(T item);
    }

    private final Text<T> mTitle;
    private final Text<T> mDesc;
    private final Text<T> mImg;

    public ZjItemAdapter(Text<T> title, Text<T> desc, Text<T> img) {
        super(R.layout.zjfm_item_text);
        mTitle = title;
        mDesc = desc;
        mImg = img;
    }

    public ZjItemAdapter<T> onClick(ZjCallBack<T> callBack) {
        setOnItemClickListener((adapter, view, position) -> callBack.call(getItem(position)));
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_item_title, mTitle.of(item));
        helper.getView(R.id.tv_item_desc).setVisibility(mDesc == null ? View.GONE : View.VISIBLE);
        if (mDesc != null) {
            helper.setText(R.id.tv_item_desc, mDesc.of(item));
        }
        SimpleDraweeView img = helper.getView(R.id.iv_item_img);
        img.setVisibility(mImg == null ? View.GONE : View.VISIBLE);
        // An empty address leaves the image view shown but sets no new picture.
        if (mImg != null && !TextUtils.isEmpty(mImg.of(item))) {
            img.setImageURI(mImg.of(item));
        }
    }
}
