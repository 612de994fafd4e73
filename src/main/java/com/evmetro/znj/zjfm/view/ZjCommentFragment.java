/*
 * Runs the comment input: text, an anonymous toggle, a comment-type toggle, an emoji panel and an
 * image panel. send() needs text or at least one image and hands them to the host activity, whose
 * done callback empties the box and images and collapses everything. showPanel alone decides which
 * panel and toggle icon show and whether the keyboard opens, and it reports open or closed to the
 * host. Images come from ZjDialogSelectPic, shown as a child so its picker results arrive in this
 * fragment's onActivityResult.
 */
package com.evmetro.znj.zjfm.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.util.ZjUi;

import java.util.Arrays;
import java.util.List;

/**
 * The radio's comment bar with its emoji and pictures panels; logged out it is covered. The
 * activity holding it (a CommentHost) sends the comment.
 */
public class ZjCommentFragment extends BaseFragment {

    /**
     * The holding activity must implement this, since host() casts getActivity() to it.
     */
    public interface CommentHost {
        /** done runs once it is kept. */
        void sendComment(String content, boolean anonymous, int commentType, List<String> images, Runnable done);

        void onInputShown(boolean shown);
    }

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_OTHER = 2;

    LinearLayout layoutInput;
    BadgeView tvImgNum;
    FrameLayout layoutImg;
    FrameLayout layoutFace;
    View view_empty;
    ZjPopulateImgLayout populateImgLayout;
    EditText etReply;
    AwesomeTextView tvAnonymous;
    ImageView ivAddEmoj;
    ImageView ivKeyboard;
    ImageView ivAddOther;
    ImageView iv_comment_type;
    View view_unable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zj_comment;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etReply.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // The first child of layoutFace must be a TagGroup; each face string becomes one tag.
        TagGroup faces = (TagGroup) layoutFace.getChildAt(0);
        faces.setTags(Arrays.asList(getResources().getStringArray(R.array.zjfm_faces)));
        // The face goes in at the cursor, not at the end.
        faces.setOnTagClickListener(face -> etReply.getText().insert(etReply.getSelectionStart(), face));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the cover lifts after a return from the login screen.
        view_unable.setVisibility(ZjBridge.instance().isLogin() ? View.GONE : View.VISIBLE);
    }

    private CommentHost host() {
        return (CommentHost) getActivity();
    }

    void send() {
        String content = etReply.getText().toString().trim();
        List<String> images = populateImgLayout.getImages();
        // Empty trimmed text together with no images stops here; either one alone is enough.
        if (TextUtils.isEmpty(content) && images.isEmpty()) {
            ToastUtil.showShortToast(R.string.zjfm_input_empty);
            return;
        }
        // Type and anonymity are read from the toggles' selected state at send time.
        int type = iv_comment_type.isSelected() ? TYPE_OTHER : TYPE_NORMAL;
        host().sendComment(content, tvAnonymous.isSelected(), type, images, () -> {
            etReply.setText("");
            populateImgLayout.clear();
            showImgNum();
            collapse();
        });
    }

    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // The field takes focus first, since the input method shows only for a focused view.
            etReply.requestFocus();
            imm.showSoftInput(etReply, 0);
        } else {
            imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
        }
    }

    /** Shows the panel, or the keyboard for null; closed, neither. */
    private void showPanel(View panel, boolean open) {
        // For example, clickEmoj passes layoutFace with open true: the face panel shows, the image
        // panel hides, the emoji icon gives way to the keyboard icon, the keyboard hides and the
        // host is told true. collapse passes null and false, which hides both panels and the
        // keyboard and tells the host false.
        layoutFace.setVisibility(panel == layoutFace ? View.VISIBLE : View.GONE);
        layoutImg.setVisibility(panel == layoutImg ? View.VISIBLE : View.GONE);
        ivAddEmoj.setVisibility(panel == layoutFace ? View.GONE : View.VISIBLE);
        ivKeyboard.setVisibility(panel == layoutFace ? View.VISIBLE : View.GONE);
        showKeyboard(open && panel == null);
        host().onInputShown(open);
    }

    public void collapse() {
        showPanel(null, false);
    }

    public void cliceInputEt() {
        showPanel(null, true);
    }

    public void cliceAnonymous() {
        tvAnonymous.setSelected(!tvAnonymous.isSelected());
    }

    public void clickEmoj(View view) {
        showPanel(layoutFace, true);
    }

    public void clickKeyboard(View view) {
        showPanel(null, true);
    }

    public void clickAddImg() {
        showPanel(layoutImg, true);
        // Showing it through the child fragment manager makes the dialog's getParentFragment
        // return this fragment.
        new ZjDialogSelectPic().show(getChildFragmentManager(), "ZjDialogSelectPic");
    }

    public void clickCommentType() {
        iv_comment_type.setSelected(!iv_comment_type.isSelected());
    }

    public void clickUnable() {
        ZjUi.checkLogin(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so camera and gallery results take the same path; only a
        // result carrying a Uri in getData adds an image.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.getData() != null) {
            populateImgLayout.addImage(data.getData());
            showImgNum();
        }
    }

    private void showImgNum() {
        tvImgNum.setBadgeCount(populateImgLayout.getImages().size());
    }
}
