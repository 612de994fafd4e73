package com.evmetro.znj.zjfm.view;

import android.view.View;

/**
 * Binds the list and the empty view of ZjRefreshBtmDlg (those of ZjRefreshBtmFixedDlg).
 */
public class ZjRefreshBtmDlg_ViewBinding extends ZjRefreshBtmFixedDlg_ViewBinding {

  public ZjRefreshBtmDlg_ViewBinding(ZjRefreshBtmDlg target, View source) {
    super(target, source);
  }
}
