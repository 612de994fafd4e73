/*
 * Shows a spinning radio cover in the bottom tab bar while audio plays. It subscribes to EventBus
 * events from the play controller. A start event sets isPlaying and begins a six-second looping
 * rotation showing the current item's thumbnail, and a stop event hides the mask and cancels the
 * rotation. setCurTabIsZjfm records which tab is active and, while playing, resizes and centres
 * the view to the tab button, showing the mask only when another tab is selected.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZjTabRadioPlayView extends FrameLayout {

  public ZjTabRadioPlayView(Context context) {
    this(context, null);
  }

  public ZjTabRadioPlayView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZjTabRadioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.zjfm_layout_main_tab_btm_radio, this, true);
    init(context);
  }

  boolean isPlaying = false;


  private FrameLayout layout_radio_mask;
  private SimpleDraweeView iv_radio_head;
  private boolean curTabIsZjfm;
  /**
   * The tab state is stored even when nothing is playing, so startAni can read it on the next
   * start event.
   */
  public void setCurTabIsZjfm(boolean isZjfm, int btnWidth) {
    curTabIsZjfm = isZjfm;
    if (!isPlaying) return;
    if (layout_radio_mask == null) return;
    if (btnWidth > 0) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
      layoutParams.width = btnWidth;
      // Centres the view horizontally: on a 1080-pixel screen with a 200-pixel button, the left
      // margin is (1080 - 200) / 2 = 440.
      layoutParams.leftMargin = (ScreenUtils.getScreenWidth(ZNJApplication.getInstance()) - btnWidth) / 2;
      setLayoutParams(layoutParams);
    }
    // isPlaying is already known to be true here, so the mask shows exactly when the current tab
    // is not the zjfm one.
    layout_radio_mask.setVisibility(isPlaying && !isZjfm ? VISIBLE : GONE);
  }

  private void init(Context context) {
    layout_radio_mask = findViewById(R.id.layout_radio_mask);
    iv_radio_head = findViewById(R.id.iv_radio_head);
    // The pivot is at half the view's width and height, so the cover turns about its centre.
    rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setInterpolator(new LinearInterpolator());
    rotateAnimation.setDuration(6000);//设置转动周期 6秒
    rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
    rotateAnimation.setFillAfter(true);
    rotateAnimation.setStartOffset(10);
    iv_radio_head.setAnimation(rotateAnimation);
    EventBusUtil.register(this);
  }

  RotateAnimation rotateAnimation;

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventBusUtil.register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    EventBusUtil.unregister(this);
    super.onDetachedFromWindow();
  }

  private void startAni() {
    if (layout_radio_mask == null) return;
    ZjAbsAudioPlayItem playItem = ZjRadioPlayManager.getInstance().getPlayItem();
    // When the zjfm tab is current the mask keeps its existing state; only other tabs force it
    // visible.
    if (!curTabIsZjfm) {
      layout_radio_mask.setVisibility(VISIBLE);
    }
    // An empty thumbnail URL leaves whatever image the head view already shows.
    if (!TextUtils.isEmpty(playItem.getAudioThumbImgUrl()))
      iv_radio_head.setImageURI(playItem.getAudioThumbImgUrl());
    rotateAnimation.start();
  }

  private void stopAni() {
    if (layout_radio_mask == null) return;
    layout_radio_mask.setVisibility(GONE);
    rotateAnimation.cancel();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveEvent(EventBean bean) {
    switch (bean.getEventCode()) {
      case ZjPlayAudioController.EVENT_PLAY_START: // 开始播放
        isPlaying = true;
        // startAni reads the play item's thumbnail, so it runs only when the manager returns an
        // item, while isPlaying is set either way.
        if (ZjRadioPlayManager.getInstance().getPlayItem() != null) {
          startAni();
        }
        break;
      case ZjPlayAudioController.EVENT_PLAY_STOP: // 停止播放
        isPlaying = false;
        stopAni();
        break;
    }
  }
}
