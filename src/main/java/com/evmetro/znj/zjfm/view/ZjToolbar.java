/*
 * Inflates its layout into itself at construction and binds the child views once inflation is
 * finished. The back icon finishes the hosting activity, and the share icon stays hidden until
 * setOnShareClick gives it a listener. The play icon's selected state is read from
 * ZjRadioPlayManager on attach and then follows the play start and stop events, with the EventBus
 * registration tied to attach and detach.
 */
package com.evmetro.znj.zjfm.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/** The radio screens' title bar; the playing icon pauses or resumes the radio. */
public class ZjToolbar extends LinearLayout {

    ImageView mIvShare;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvPlay;

    public ZjToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root adds the layout's views as the toolbar's children.
        inflate(context, R.layout.zjfm_layout_toolbar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Needs the toolbar's context to be the Activity itself; the cast throws for any other
        // context.
        mIvBack.setOnClickListener(v -> ((Activity) getContext()).finish());
        mIvShare.setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setOnShareClick(OnClickListener listener) {
        mIvShare.setOnClickListener(listener);
        mIvShare.setVisibility(VISIBLE);
    }

    public void clickPlay() {
        ZjRadioPlayManager manager = ZjRadioPlayManager.getInstance();
        // Playing pauses; stopped with an item starts it; stopped with no item does nothing.
        if (manager.isPlayIng()) {
            manager.pause();
        } else if (manager.getPlayItem() != null) {
            manager.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read the current state here because events sent while detached were not received.
        mIvPlay.setSelected(ZjRadioPlayManager.getInstance().isPlayIng());
        EventBusUtil.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the register in onAttachedToWindow, so a detached toolbar receives no events.
        EventBusUtil.unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        // Other event codes are ignored; start selects the icon and stop clears it.
        if (bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_START
                || bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_STOP) {
            mIvPlay.setSelected(bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_START);
        }
    }
}
