/*
 * Shows one city station passed whole in the Intent, with a button that plays or pauses it through
 * the shared ZjRadioPlayManager. The button's selected state means this station is playing. It is
 * set in onCreate and recomputed on each play start or stop event from the event bus, so it
 * follows playback changed on other screens. The activity registers on the bus in onCreate and
 * unregisters in onDestroy.
 */
package com.evmetro.znj.zjfm.city_broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.view.ZjPlayAudioController;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** A city's radio station: its introduction and the button that plays or pauses it. */
public class ZjCityRadioDetailActivity extends BaseActivity<Object> {

    public static final String KEY_RADIO = "key_radio";

    TextView title;
    TextView desc;
    SimpleDraweeView radioBg;
    SimpleDraweeView ivPic;
    ImageView playIv;

    private ZjNaviItem mRadio;
    private final ZjRadioPlayManager mManager = ZjRadioPlayManager.getInstance();

    public static void start(Context context, ZjNaviItem radio) {
        context.startActivity(new Intent(context, ZjCityRadioDetailActivity.class).putExtra(KEY_RADIO, radio));
    }

    @Override
    protected void parserIntent() {
        // onCreate reads mRadio right after super.onCreate, so this must have run by then, with a
        // ZjNaviItem under KEY_RADIO.
        mRadio = (ZjNaviItem) getIntent().getSerializableExtra(KEY_RADIO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_city_radio_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(mRadio.getName());
        desc.setText(mRadio.getDesc());
        radioBg.setImageURI(mRadio.getLogo());
        ivPic.setImageURI(mRadio.getLogo());
        playIv.setSelected(isThisPlaying());
        EventBusUtil.register(this);
    }

    private boolean isThisPlaying() {
        ZjAbsAudioPlayItem item = mManager.getPlayItem();
        // True only when the player is playing and its current item has this station's play id. A
        // paused player, or another station or episode playing, gives false. The station's id must
        // not be null.
        return mManager.isPlayIng() && item != null && mRadio.getAudioPlayId().equals(item.getAudioPlayId());
    }

    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (isThisPlaying()) {
                    mManager.pause();
                } else {
                    // Whatever else is playing is replaced by this station, passed with index 0.
                    mManager.startNewAudio(mRadio, 0);
                }
                break;
            case R.id.toolbar_title_icon:
                // The title icon shows or hides the introduction.
                desc.setVisibility(desc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.toolbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBean bean) {
        if (bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_START
                || bean.getEventCode() == ZjPlayAudioController.EVENT_PLAY_STOP) {
            // The subscriber runs on the main thread, so the view can be changed here.
            playIv.setSelected(isThisPlaying());
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
