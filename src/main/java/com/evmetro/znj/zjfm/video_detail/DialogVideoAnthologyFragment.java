/*
 * Shows an album's episodes in a bottom dialog built on ZjRefreshBtmFixedDlg. onViewCreated wires
 * the item tap and asks for the first page, and fetchData loads a page and passes it to
 * fetchResult. The album and current episode ids travel in the arguments bundle set by
 * newInstance, so they survive re-creation of the fragment. A tap passes the episode and its
 * position to the callback, if one is set, and closes the dialog.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.video_detail.adatper.VideoSelectionTxtAdapter;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import java.util.ArrayList;
import java.util.List;

/** All episodes of an album, page by page; a tap hands one to the callback. */
public class DialogVideoAnthologyFragment extends ZjRefreshBtmFixedDlg {

    private static final String ARG_ALBUM_ID = "album_id";
    private static final String ARG_EPISODE_ID = "episode_id";

    /**
     * Not in the arguments, so it must be set through setCallback after each creation; without it
     * a tap only closes the dialog.
     */
    private ZJVideoDetaiHead.ChangePlayInfo mCallback;

    public static DialogVideoAnthologyFragment newInstance(String albumId, String episodeId) {
        Bundle args = new Bundle();
        args.putString(ARG_ALBUM_ID, albumId);
        args.putString(ARG_EPISODE_ID, episodeId);
        DialogVideoAnthologyFragment fragment = new DialogVideoAnthologyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ZJVideoDetaiHead.ChangePlayInfo callback) {
        mCallback = callback;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new VideoSelectionTxtAdapter(new ArrayList<>());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_dialog_video_anthology;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (mCallback != null) {
                mCallback.getPlayInfo((ZjEpisodeItem) adapter.getItem(position), position);
            }
            // dismissAllowingStateLoss closes even when the state is already saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss();
        });
        fetchFirstPage();
    }

    @Override
    public void fetchData(int page) {
        // The second argument is fixed at 1 here, where ZJVideoDetailActivity passes the head's
        // sort type.
        ZjV2Api.getEpisodeList(getArguments().getString(ARG_ALBUM_ID), 1, page)
                .subscribeWith(new SimpleDisposableObserver<List<ZjEpisodeItem>>() {
                    @Override
                    public void onNext(List<ZjEpisodeItem> value) {
                        // fetchResult comes first so setSelectId searches the list as it stands
                        // with this page handed over.
                        fetchResult(value);
                        ((VideoSelectionTxtAdapter) mAdapter).setSelectId(getArguments().getString(ARG_EPISODE_ID));
                    }
                });
    }

    public void onViewClicked() {
        dismissAllowingStateLoss();
    }
}
