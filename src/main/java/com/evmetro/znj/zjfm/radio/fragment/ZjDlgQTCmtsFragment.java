/*
 * Holds static helpers that both comment dialogs use. withArgs stores an id and a total in the
 * arguments. start shows the total and asks for the first page. fetch requests a page of comments
 * for the stored id with sort value SORT_NEWEST and hands each answer to fetchResult. Here the id
 * is an album id; ZjDlgQTCmtsSoundFragment passes its episode id through the same call.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import java.util.List;

/** The comments of a choice album, page by page. */
public class ZjDlgQTCmtsFragment extends ZjRefreshBtmFixedDlg {

    static final String ARG_ID = "id";
    static final String ARG_TOTAL = "total";
    static final int SORT_NEWEST = 1;

    TextView tvTotalNum;

    public static ZjDlgQTCmtsFragment newInstance(String albumId, int total) {
        return withArgs(new ZjDlgQTCmtsFragment(), albumId, total);
    }

    /**
     * Generic over DialogFragment so the sound dialog, on another base class, can reuse it and
     * keep its own type.
     */
    static <T extends DialogFragment> T withArgs(T dialog, String id, int total) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putInt(ARG_TOTAL, total);
        dialog.setArguments(args);
        return dialog;
    }

    static BaseQuickAdapter commentAdapter() {
        return new ZjItemAdapter<ZjChoiceCmtItem>(ZjChoiceCmtItem::getUserName, ZjChoiceCmtItem::getContent, null);
    }

    /**
     * Reads ARG_TOTAL, so the dialog must have been made through withArgs; without arguments
     * getArguments() is null. It needs a created view, which is why onViewCreated calls it.
     */
    static void start(ZjRefreshBtmFixedDlg dialog, TextView totalNum) {
        totalNum.setText(dialog.getString(R.string.zjfm_comment_total, dialog.getArguments().getInt(ARG_TOTAL)));
        dialog.fetchFirstPage();
    }

    static void fetch(ZjRefreshBtmFixedDlg dialog, int page) {
        ZjUi.<List<ZjChoiceCmtItem>>call(ZjUi.api().getChoiceCommentList(dialog.getArguments().getString(ARG_ID),
                page, ZjV2Api.PAGE_SIZE, SORT_NEWEST))
                .subscribe(new SimpleDisposableObserver<List<ZjChoiceCmtItem>>() {
                    @Override
                    public void onNext(List<ZjChoiceCmtItem> list) {
                        dialog.fetchResult(list);
                    }
                });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return commentAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_dialog_comments;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        start(this, tvTotalNum);
    }

    @Override
    public void fetchData(int page) {
        fetch(this, page);
    }

    public void onViewClicked() {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
