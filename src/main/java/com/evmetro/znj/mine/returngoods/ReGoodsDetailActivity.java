/*
 * Shows one return and lays the screen out by its status. The checking section is shown only while
 * in review, the returning section from AGREED on, and the express form only at AGREED exactly.
 * The user picks an express company from regoods_express and types its tracking number.
 * sureRegoods sends both with the remark. The ReturnGoodsInfo that comes back is passed to show,
 * which reassigns mInfo and redraws the layout for the new status. onCreate relies on mInfo having
 * been set by parserIntent from KEY_REGOODS_ITEM.
 */
package com.evmetro.znj.mine.returngoods;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Constants.ReturnGoodsStatus;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A return's progress: the shop's check, then the express sending the goods back. */
public class ReGoodsDetailActivity extends BaseActivity<Object> {

  ToolbarActionbar toolbarActionbar;
  LinearLayout checkingLayout;
  LinearLayout returningLayout;
  RegoodsStepView stepView;
  SimpleDraweeView regoodsImg;
  TextView regoodsTitle;
  TextView regoodsNum;
  TextView detailReasonTv;
  LinearLayout progressContainer;
  LinearLayout imgsContainer;
  TextView imgTimeTv;
  LinearLayout logisticsInfoLayout;
  LinearLayout submitInfoLayout;
  EditText codeEdit;
  ScrollEditText remarkEdit;
  TextView wordNumTv;
  VerticalStepView mVerticalStepView;
  LinearLayout nameLayout;
  TextView logisticsName;
  LinearLayout codeLayout;
  TextView logisticsSnCode;
  LinearLayout remarkLayout;
  TextView logisticsRemrak;
  TextView sureButton;
  TextView selectExpress;

  private ReturnGoodsInfo mInfo;
  private String mExpress;

  @Override
  protected void parserIntent() {
    mInfo = (ReturnGoodsInfo) getIntent().getSerializableExtra(Constants.IntentKey.KEY_REGOODS_ITEM);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_regoods_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    show(mInfo);
  }

  private void show(ReturnGoodsInfo info) {
    mInfo = info;
    int status = info.status;
    checkingLayout.setVisibility(status == ReturnGoodsStatus.INREVIEW ? View.VISIBLE : View.GONE);
    // Treats every status numerically at or above AGREED as a later stage, so this relies on the
    // order of the ReturnGoodsStatus values.
    returningLayout.setVisibility(status >= ReturnGoodsStatus.AGREED ? View.VISIBLE : View.GONE);
    submitInfoLayout.setVisibility(status == ReturnGoodsStatus.AGREED ? View.VISIBLE : View.GONE);
    // Step index: INREVIEW gives 1, SUCCESS gives 3, and any other status gives 2. AGREED, for
    // example, gives 2.
    stepView.setSteps(getResources().getStringArray(R.array.regoods_steps),
        status == ReturnGoodsStatus.INREVIEW ? 1 : status == ReturnGoodsStatus.SUCCESS ? 3 : 2);
    regoodsImg.setImageURI(info.goodsImg);
    regoodsTitle.setText(info.goodsName);
    regoodsNum.setText(getString(R.string.order_num, info.num));
    detailReasonTv.setText(info.reason);
    imgTimeTv.setText(info.createTime);
    // The logistics block appears only once a tracking number exists. TextUtils.isEmpty treats
    // null as empty too.
    logisticsInfoLayout.setVisibility(TextUtils.isEmpty(info.expressSn) ? View.GONE : View.VISIBLE);
    logisticsName.setText(info.expressName);
    logisticsSnCode.setText(info.expressSn);
    logisticsRemrak.setText(info.remark);
  }

  void selectExpress() {
    String[] expresses = getResources().getStringArray(R.array.regoods_express);
    new AlertDialog.Builder(this).setItems(expresses, (dialog, which) -> {
      // mExpress stays null until a company is picked, and sureRegoods checks that.
      mExpress = expresses[which];
      selectExpress.setText(mExpress);
    }).show();
  }

  void sureRegoods() {
    String code = codeEdit.getText().toString().trim();
    // Checks in order, express then tracking number, and toasts only the first that is missing.
    if (mExpress == null) {
      ToastUtil.showShortToast(R.string.regoods_choose_express);
    } else if (code.isEmpty()) {
      ToastUtil.showShortToast(R.string.regoods_input_express_sn);
    } else {
      // Sends returnId, the express name, the trimmed code and the trimmed remark. The returned
      // info goes through show, so after a send at AGREED the form hides if the new status
      // differs.
      OrderService.call(OrderService.api().sendReturnExpress("gdmmReturnGoods",
          "express", mInfo.returnId, mExpress, code, remarkEdit.getText().toString().trim()), this)
          .subscribe(new SimpleDisposableObserver<ReturnGoodsInfo>(this) {
            @Override
            public void onNext(ReturnGoodsInfo info) {
              show(info);
            }
          });
    }
  }
}
