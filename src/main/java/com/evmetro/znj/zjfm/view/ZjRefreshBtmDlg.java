package com.evmetro.znj.zjfm.view;

import android.view.ViewGroup;

/** ZjRefreshBtmFixedDlg as high as its content. */
public abstract class ZjRefreshBtmDlg extends ZjRefreshBtmFixedDlg {

    @Override
    public int getDlgHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
