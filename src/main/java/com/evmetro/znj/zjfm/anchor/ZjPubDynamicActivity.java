/*
 * Lets the user write a dynamic for the anchor whose id came in the Intent under
 * ZjAnchorDetailActivity.KEY_ANCHOR_ID, mark it private, and attach the video whose path came in
 * the Intent. The keyboard's send action publishes. Publishing checks the text, then the login,
 * then posts the parameters and finishes on success.
 */
package com.evmetro.znj.zjfm.anchor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

/** An anchor publishes a dynamic: its text, public or private, and the video it was opened with. */
public class ZjPubDynamicActivity extends BaseActivity<Object> {

    EditText etContent;
    RecyclerView rvContent;
    FrameLayout layoutVideo;
    SimpleDraweeView videoThumb;
    ImageView ivPlay;
    ImageView ivPrivacy;
    VideoView ijkVideoView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_pub_dynamic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH);
        // The video area shows only when a path was passed; publish later uses this visibility to
        // decide whether to send the path.
        layoutVideo.setVisibility(video == null ? View.GONE : View.VISIBLE);
        if (video != null) {
            ijkVideoView.setVideoPath(video);
        }
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                publish();
                return true;
            }
            return false;
        });
    }

    /** Toggles private (selected). */
    public void onViewClicked() {
        // The selected state is the only record of privacy; publish sends it as isPrivate.
        ivPrivacy.setSelected(!ivPrivacy.isSelected());
    }

    public void clickVideoView() {
        if (ijkVideoView.isPlaying()) {
            ijkVideoView.pause();
        } else {
            ijkVideoView.start();
        }
        // This is read after start or pause, so the play icon shows only while the video is
        // stopped; the thumbnail is hidden after the first tap and stays hidden.
        ivPlay.setVisibility(ijkVideoView.isPlaying() ? View.GONE : View.VISIBLE);
        videoThumb.setVisibility(View.GONE);
    }

    void publish() {
        // The text is trimmed first, so text of only spaces counts as empty and is not sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(R.string.zjfm_input_empty);
            return;
        }
        // The empty check runs before the login check, so empty text never leads to the login
        // step.
        if (!ZjUi.checkLogin(this)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("anchorUid", getIntent().getStringExtra(ZjAnchorDetailActivity.KEY_ANCHOR_ID));
        params.put("content", content);
        // Privacy is sent as 1 or 0.
        params.put("isPrivate", ivPrivacy.isSelected() ? 1 : 0);
        if (layoutVideo.getVisibility() == View.VISIBLE) {
            params.put("video", getIntent().getStringExtra(Constants.IntentKey.KEY_VIDEO_PATH));
        }
        ZjUi.call(ZjUi.api().postAchorAddNews(params)).subscribe(new SimpleDisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {
                ToastUtil.showShortToast(R.string.zjfm_publish_done);
                // When opened from ZjAnchorDetailActivity, finishing returns there, and its
                // onRestart reloads the dynamics.
                finish();
            }
        });
    }
}
