/*
 * Holds one process-wide entry point for audio playback that forwards commands to
 * ZjPlayAudioService through its ZjPlayBinder. Commands such as play, pause or seek go through
 * checkHasBinder. When the binder and its service are present the command runs at once; otherwise
 * it is queued in pendingCalls, the service is started and bound, and onServiceConnected runs the
 * queue in order. Getters, stop, autoPause and autoResume never start the service: with no binder
 * they return null, false or 0, or do nothing.
 */
package com.evmetro.znj.zjfm.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;

import java.util.ArrayList;
import java.util.List;

public class ZjRadioPlayManager {

  /**
   * Created eagerly with the class, so getInstance always returns this same object.
   */
  private static final ZjRadioPlayManager ourInstance = new ZjRadioPlayManager();

  private ZjRadioPlayManager() {
  }

  /**
   * Set only in onServiceConnected and cleared on disconnect; every command reaches the controller
   * through it.
   */
  ZjPlayBinder mBinder;

  public static ZjRadioPlayManager getInstance() {
    return ourInstance;
  }

  ServiceConnection serviceConnection;
  /**
   * True from the first start request until the connection reports connected or disconnected, so
   * extra requests in that window only queue their callback.
   */
  boolean isStartingService = false;
  /** Commands issued while the bind is pending, run in order on connect. */
  private final List<ZjCallBack<Boolean>> pendingCalls = new ArrayList<>();

  public static final int TYPE_PROGRAME = 1;//节目单列表
  public static final int TYPE_CHOICE_AUDIO = 2;//精选电台列表
  public static final int TYPE_CITY_RADIO_DETAIL = 3;//市县 电台详情列表
  public static final int TYPE_RADIO_STATION = 4;//电台列表明（列表界面 歌曲名，名称，图片）
  public static final int TYPE_RADIO_HEAR = 5;//最近收听列表

  private void startService(final ZjCallBack<Boolean> callBack) {
    // The callback is queued before the guard, so a command issued while a bind is pending still
    // runs once the service connects.
    if (callBack != null) pendingCalls.add(callBack);
    if (isStartingService) return;//防止重复启动
    isStartingService = true;
    Intent intent = new Intent(ZjBridge.instance().getContext(), ZjPlayAudioService.class);
    try {
      // From Android O the service must be started with startForegroundService; earlier versions
      // use startService.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ZjBridge.instance().getContext().startForegroundService(intent);
      } else {
        ZjBridge.instance().getContext().startService(intent);
      }
    } catch (Exception ignore) {
    }


    // A new ServiceConnection is created on each start attempt and bound with BIND_AUTO_CREATE.
    serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        isStartingService = false;

        mBinder = (ZjPlayBinder) service;
        // The loop works on a snapshot, and the live queue is emptied before any callback runs.
        List<ZjCallBack<Boolean>> calls = new ArrayList<>(pendingCalls);
        pendingCalls.clear();
        // If the service passed in is null, the queued commands are dropped without running.
        if (mBinder != null) for (ZjCallBack<Boolean> call : calls) call.call(true);
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        isStartingService = false;

        mBinder = null;
      }
    };
    ZjBridge.instance()
        .getContext()
        .bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  private void checkHasBinder(ZjCallBack<Boolean> callBack) {
    // A binder whose getService returns null counts as unbound, so the service is started again.
    if (mBinder == null || mBinder.getService() == null) startService(callBack);
    else if (callBack != null) {
      callBack.call(true);
    }
  }

  /**
   * 播放新的音频
   * @param playItem 音频信息
   * @param curPlayAudioIndex 列表中第几条记录
   */
  public void startNewAudio(final ZjAbsAudioPlayItem playItem, final int curPlayAudioIndex) {
    checkHasBinder(new ZjCallBack<Boolean>() {
      @Override
      public void call(Boolean result) {
        // This may run later from onServiceConnected, so the item and index are captured as final.
        mBinder.getPlayAudioController().startNewAudio(playItem, curPlayAudioIndex);
      }
    });
  }

  /**
   * 设置播放项
   */
  public void setPlayItem(final ZjAbsAudioPlayItem playItem) {
    checkHasBinder(new ZjCallBack<Boolean>() {
      @Override
      public void call(Boolean result) {
        mBinder.getPlayAudioController().setPlayItem(playItem);
      }
    });
  }

  /**
   * 直接开始播放音频
   */
  public void start() {
    checkHasBinder(new ZjCallBack<Boolean>() {
      @Override
      public void call(Boolean result) {
        mBinder.getPlayAudioController().start();
      }
    });
  }

  /**
   * 暂停
   */
  public void pause() {
    checkHasBinder(new ZjCallBack<Boolean>() {
      @Override
      public void call(Boolean result) {
        mBinder.getPlayAudioController().pause();
      }
    });
  }

  /**
   * 停止播放
   */
  public synchronized void stop() {
    // Unlike the other commands, stop does nothing when unbound rather than starting the service
    // just to stop it.
    if (mBinder != null && mBinder.getService() != null) {
      mBinder.getPlayAudioController().stop();
    }
  }

  /**
   * seekbar操作: 播放跳转到指定位置
   *
   * @param progress 跳转位置
   */
  public void seekTo(final long progress) {
    checkHasBinder(new ZjCallBack<Boolean>() {
      @Override
      public void call(Boolean result) {
        mBinder.getPlayAudioController().seekTo(progress);
      }
    });
  }

  /**
   * 获取播放项
   */
  public ZjAbsAudioPlayItem getPlayItem() {
    if (mBinder == null || mBinder.getService() == null) return null;
    return mBinder.getPlayAudioController().getPlayItem();
  }

  public String getPlayingUrl() {
    if (mBinder == null || mBinder.getService() == null) return null;
    return mBinder.getPlayAudioController().getPlayingUrl();
  }

  /**
   * 播放中
   */

  public boolean isPlayIng() {
    if (mBinder == null || mBinder.getService() == null) return false;
    return mBinder.getPlayAudioController().isPlayIng();
  }

  /**
   * 总时长
   */
  public int getDuration() {
    if (mBinder == null || mBinder.getService() == null) return 0;
    return mBinder.getPlayAudioController().getDuration();
  }

  public int getCurrentPosition() {
    if (mBinder == null || mBinder.getService() == null) return 0;
    return mBinder.getPlayAudioController().getCurrentPosition();
  }

  /**
   * seekbar到缓冲的秒
   */
  public int getSecondaryProgress() {
    if (mBinder == null || mBinder.getService() == null) return 0;
    return mBinder.getPlayAudioController().getSecondaryProgress();
  }

  /**
   * 自动触发的暂停播放音频
   */
  public void autoPause() {
    if (mBinder == null || mBinder.getService() == null) return;
    mBinder.getPlayAudioController().autoPause();
  }

  /**
   * 自动触发的恢复播放音频
   */
  public void autoResume() {
    if (mBinder == null || mBinder.getService() == null) return;
    mBinder.getPlayAudioController().autoResume();
  }

}
