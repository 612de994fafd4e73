package com.evmetro.znj.zjfm.radio.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

/** The play list's items, the playing one marked. */
public class ZjRadioDlgPlayItemAdapter<T extends ZjAbsAudioPlayItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    private String mSelectPlayId;

    public ZjRadioDlgPlayItemAdapter() {
        super(R.layout.zjfm_item_play_list);
    }

    /** Marks the item of this id; false when it is already the marked one. */
    public boolean setSelectPlayId(String playId) {
        if (TextUtils.equals(mSelectPlayId, playId)) {
            return false;
        }
        mSelectPlayId = playId;
        notifyDataSetChanged();
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_play_item_title, item.getAudioTitle());
        helper.itemView.setSelected(TextUtils.equals(mSelectPlayId, item.getAudioPlayId()));
    }
}
