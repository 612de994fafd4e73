package com.evmetro.znj.radio.shortvideo.widget;

import android.net.Uri;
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

import java.util.Map;

/**
 * The comment bar of a short video: text, emoji panel, pictures and anonymity. A sent comment is
 * announced with EventCode.COMMENT_LIST_UPDATE. The empty area above the bar closes its panels.
 */
public class ZjCommentFragment extends BaseFragment {

    private static final String KEY_VIDEO_ID = "video_id";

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
        mBar = new CommentBar(layoutImg, layoutFace, layoutAdd);
        view_empty.setOnClickListener(v -> closePanels());
    }

    private void openPanel(View panel, boolean toggle) {
        if (toggle) {
            mBar.toggle(panel);
        } else {
            mBar.show(panel);
        }
        boolean face = layoutFace.getVisibility() == View.VISIBLE;
        ivAddEmoj.setVisibility(face ? View.GONE : View.VISIBLE);
        ivKeyboard.setVisibility(face ? View.VISIBLE : View.GONE);
        view_empty.setVisibility(panel.getVisibility());
    }

    private void closePanels() {
        mBar.hidePanels();
        ivAddEmoj.setVisibility(View.VISIBLE);
        ivKeyboard.setVisibility(View.GONE);
        view_empty.setVisibility(View.GONE);
    }

    void cliceInputEt() {
        closePanels();
    }

    void clickEmoj(View view) {
        openPanel(layoutFace, false);
    }

    void clickKeyboard(View view) {
        closePanels();
    }

    void clickAddOther() {
        openPanel(layoutAdd, true);
    }

    void cliceAnonymous() {
        mBar.toggleAnonymous(iv_anonymous, tv_anonymous);
    }

    void clickAddImg() {
        openPanel(layoutImg, false);
        if (populateImgLayout.getImages().isEmpty()) {
            ZjDialogSelectPic.show(this);
        }
    }

    void clickSendBtn() {
        Map<String, Object> fields = RadioApi.fields(RadioApi.APP_SHORT_VIDEO, "addComment");
        fields.put("videoId", getArguments().getString(KEY_VIDEO_ID));
        mBar.send(getActivity(), etReply, populateImgLayout, fields, () -> {
            tvImgNum.setBadgeCount(0);
            closePanels();
            EventBusUtil.postEvent(new EventBean<>(Constants.EventCode.COMMENT_LIST_UPDATE));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String image = ZjDialogSelectPic.pickedImage(getContext(), requestCode, resultCode, data);
        if (image != null) {
            populateImgLayout.addImage(Uri.parse(image));
            tvImgNum.setBadgeCount(populateImgLayout.getImages().size());
            openPanel(layoutImg, false);
        }
    }
}
