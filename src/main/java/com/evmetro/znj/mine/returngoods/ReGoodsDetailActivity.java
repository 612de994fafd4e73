package com.evmetro.znj.mine.returngoods;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The progress of a return (Constants.IntentKey.KEY_REGOODS_ITEM): in the shop's check, then, once
 * the shop agrees, the express that sends the goods back; then its logistics.
 */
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
    remarkEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        wordNumTv.setText(getString(R.string.regoods_word_num, s.length()));
      }
    });
    show(mInfo);
  }

  private static int step(int status) {
    switch (status) {
      case ReturnGoodsStatus.CANCELED:
        return 0;
      case ReturnGoodsStatus.INREVIEW:
      case ReturnGoodsStatus.REFUSED:
        return 1;
      case ReturnGoodsStatus.SUCCESS:
        return 3;
      default:
        return 2;
    }
  }

  private void show(ReturnGoodsInfo info) {
    mInfo = info;
    int status = info.status;
    checkingLayout.setVisibility(status == ReturnGoodsStatus.INREVIEW ? View.VISIBLE : View.GONE);
    returningLayout.setVisibility(status >= ReturnGoodsStatus.AGREED && status != ReturnGoodsStatus.REFUSED
        ? View.VISIBLE : View.GONE);
    submitInfoLayout.setVisibility(status == ReturnGoodsStatus.AGREED ? View.VISIBLE : View.GONE);
    stepView.setSteps(getResources().getStringArray(R.array.regoods_steps), step(status));
    regoodsImg.setImageURI(info.goodsImg);
    regoodsTitle.setText(info.goodsName);
    regoodsNum.setText(getString(R.string.order_num, info.num));
    detailReasonTv.setText(status == ReturnGoodsStatus.REFUSED ? info.refuseReason : info.reason);
    progressContainer.removeAllViews();
    for (String line : info.progress) {
      TextView text = new TextView(this);
      text.setText(line);
      progressContainer.addView(text);
    }
    imgsContainer.setVisibility(View.GONE);
    imgTimeTv.setText(info.createTime);
    boolean sent = !TextUtils.isEmpty(info.expressSn);
    logisticsInfoLayout.setVisibility(sent ? View.VISIBLE : View.GONE);
    if (sent) {
      logisticsName.setText(info.expressName);
      logisticsSnCode.setText(info.expressSn);
      remarkLayout.setVisibility(TextUtils.isEmpty(info.remark) ? View.GONE : View.VISIBLE);
      logisticsRemrak.setText(info.remark);
      mVerticalStepView.setSteps(info.logistics);
    }
  }

  void selectExpress() {
    String[] expresses = getResources().getStringArray(R.array.regoods_express);
    new AlertDialog.Builder(this).setItems(expresses, (dialog, which) -> {
      mExpress = expresses[which];
      selectExpress.setText(mExpress);
    }).show();
  }

  void sureRegoods() {
    String code = codeEdit.getText().toString().trim();
    if (mExpress == null) {
      ToastUtil.showShortToast(R.string.regoods_choose_express);
    } else if (code.isEmpty()) {
      ToastUtil.showShortToast(R.string.regoods_input_express_sn);
    } else {
      OrderService.call(RetrofitManager.getInstance().getOrderService().sendReturnExpress("gdmmReturnGoods",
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
