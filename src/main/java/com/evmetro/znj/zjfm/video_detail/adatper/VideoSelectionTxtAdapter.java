/*
 * Lists an album's episodes by name and marks one row as selected by comparing each row's position
 * with mSelectIndex, which is -1 for none. setSelectId finds that position by episode id and
 * redraws; setSelectIndex sets it without redrawing.
 */
package com.evmetro.znj.zjfm.video_detail.adatper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;

import java.util.List;

/** An album's episodes, the chosen one marked. */
public class VideoSelectionTxtAdapter extends BaseQuickAdapter<ZjEpisodeItem, BaseViewHolder> {

    private int mSelectIndex = -1;

    public VideoSelectionTxtAdapter(List<ZjEpisodeItem> data) {
        super(R.layout.zjfm_item_video_selection, data);
    }

    /** The caller refreshes the list. */
    public void setSelectIndex(int index) {
        mSelectIndex = index;
    }

    public void setSelectId(String episodeId) {
        mSelectIndex = -1;
        // Linear scan from the top; the first row whose id equals episodeId wins, and a null or
        // unknown id leaves nothing marked.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getEpisodeId().equals(episodeId)) {
                mSelectIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjEpisodeItem item) {
        helper.setText(R.id.tv_selection_name, item.getEpisodeName());
        // indexOf looks the position up by equals on each bind.
        helper.itemView.setSelected(getData().indexOf(item) == mSelectIndex);
    }
}
