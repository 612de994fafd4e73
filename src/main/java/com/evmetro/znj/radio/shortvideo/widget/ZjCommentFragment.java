/*
 * Comment input bar for a short video, whose id comes from the fragment arguments. A CommentBar
 * owns the text field, the image, emoji and add panels, and the anonymous toggle. This fragment
 * only swaps the emoji and keyboard icons and shows the view_empty overlay while any panel is
 * open; tapping the overlay closes the panels. After a send it reloads nothing itself and leaves
 * that to the screens that listen on the event bus.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.radio.CommentBar;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;

/** The comment bar of a short video; a sent comment is announced with COMMENT_LIST_UPDATE. */
public class ZjCommentFragment extends BaseFragment {

    /**
     * Argument key for the video id. Both short-video activities also use it as an intent extra
     * key.
     */
    public static final String KEY_VIDEO_ID = "video_id";

    LinearLayout layoutInput;
    BadgeView tvImgNum;
    FrameLayout layoutImg;
    FrameLayout layoutFace;
    LinearLayout layoutAdd;
    View view_empty;
    ZjPopulateImgLayout populateImgLayout;
    TextView tv_anonymous;
    ImageView iv_anonymous;
    EditText etReply;
    ImageView ivAddEmoj;
    ImageView ivKeyboard;
    ImageView ivAddOther;

    private CommentBar mBar;

    public static ZjCommentFragment newInstance(String videoId) {
        ZjCommentFragment fragment = new ZjCommentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_VIDEO_ID, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.radio_fragment_short_video_comment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBar = new CommentBar(this, etReply, populateImgLayout, tvImgNum, layoutImg, layoutFace, layoutAdd);
        // Called when the panels change. The emoji icon shows only while the face panel is hidden,
        // the keyboard icon only while it is visible, and the overlay follows isOpen.
        mBar.setOnPanelsChanged(() -> {
            boolean face = layoutFace.getVisibility() == View.VISIBLE;
            ivAddEmoj.setVisibility(face ? View.GONE : View.VISIBLE);
            ivKeyboard.setVisibility(face ? View.VISIBLE : View.GONE);
            view_empty.setVisibility(mBar.isOpen() ? View.VISIBLE : View.GONE);
        });
        view_empty.setOnClickListener(v -> mBar.hidePanels());
    }

    void cliceInputEt() {
        mBar.hidePanels();
    }

    void clickEmoj(View view) {
        // Shows and does not toggle, so a second tap keeps the face panel open; the keyboard icon
        // closes it.
        mBar.show(layoutFace);
    }

    void clickKeyboard(View view) {
        mBar.hidePanels();
    }

    void clickAddOther() {
        mBar.toggle(layoutAdd);
    }

    void cliceAnonymous() {
        mBar.toggleAnonymous(iv_anonymous, tv_anonymous);
    }

    void clickAddImg() {
        mBar.pickImage();
    }

    void clickSendBtn() {
        // Needs the arguments that newInstance sets.
        String videoId = getArguments().getString(KEY_VIDEO_ID);
        mBar.send(RadioApi.fields(RadioApi.APP_SHORT_VIDEO, "addComment", "videoId", videoId), () ->
                EventBusUtil.postEvent(new EventBean<>(Constants.EventCode.COMMENT_LIST_UPDATE)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every result to CommentBar, so images picked through pickImage come back to it.
        mBar.onActivityResult(requestCode, resultCode, data);
    }
}
