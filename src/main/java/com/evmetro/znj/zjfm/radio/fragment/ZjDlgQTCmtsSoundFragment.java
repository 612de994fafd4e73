/*
 * Reuses ZjDlgQTCmtsFragment's static helpers on the ZjRefreshBtmDlg base: arguments, adapter,
 * first-page start and page fetch all come from there. It therefore requests comments with the
 * same call, passing its episode id where the album dialog passes an album id.
 */
package com.evmetro.znj.zjfm.radio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmDlg;

/** The comments of a sound (an album's episode), page by page. */
public class ZjDlgQTCmtsSoundFragment extends ZjRefreshBtmDlg {

    TextView tvTotalNum;

    public static ZjDlgQTCmtsSoundFragment newInstance(String episodeId, int total) {
        return ZjDlgQTCmtsFragment.withArgs(new ZjDlgQTCmtsSoundFragment(), episodeId, total);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return ZjDlgQTCmtsFragment.commentAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_dialog_comments;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZjDlgQTCmtsFragment.start(this, tvTotalNum);
    }

    @Override
    public void fetchData(int page) {
        ZjDlgQTCmtsFragment.fetch(this, page);
    }

    public void onViewClicked() {
        // Closes even after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
