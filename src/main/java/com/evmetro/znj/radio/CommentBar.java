/*
 * Works an input bar for a host fragment. show, toggle and hidePanels leave at most one of the
 * bar's panels visible and run mOnPanelsChanged after each change. pickImage and onActivityResult
 * add picked pictures to the image layout and update the count badge, so the host must forward its
 * activity results here. send checks the text and the login, fills the request fields, and on
 * success clears the input, the pictures and the panels. The first panel given is the one opened
 * for pictures, so at least one panel is required.
 */
package com.evmetro.znj.radio;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.shortvideo.widget.ZjDialogSelectPic;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjBridge;

import java.util.Map;

/** What the comment bars share: panels (pictures first), anonymity, pictures, sending. */
public class CommentBar {

    private final Fragment mHost;
    private final EditText mInput;
    private final PopulateImgLayout mImages;
    private final BadgeView mImgNum;
    private final View[] mPanels;
    /**
     * Defaults to a no-op, so the callback can always be run without a null check.
     */
    private Runnable mOnPanelsChanged = () -> { };
    private boolean mAnonymous;

    /**
     * The order of the panels matters: index 0 is the pictures panel used by pickImage and
     * onActivityResult.
     */
    public CommentBar(Fragment host, EditText input, PopulateImgLayout images, BadgeView imgNum, View... panels) {
        mHost = host;
        mInput = input;
        mImages = images;
        mImgNum = imgNum;
        mPanels = panels;
    }

    public void setOnPanelsChanged(Runnable onPanelsChanged) {
        mOnPanelsChanged = onPanelsChanged;
    }

    /**
     * Tapping the button of the open panel closes every panel; any other panel is switched to.
     */
    public void toggle(View panel) {
        if (panel.getVisibility() == View.VISIBLE) {
            hidePanels();
        } else {
            show(panel);
        }
    }

    public void show(View panel) {
        // hidePanels already runs the callback, so each show runs it twice: first with all panels
        // hidden, then with this one shown.
        hidePanels();
        panel.setVisibility(View.VISIBLE);
        mOnPanelsChanged.run();
    }

    public void hidePanels() {
        for (View panel : mPanels) {
            panel.setVisibility(View.GONE);
        }
        mOnPanelsChanged.run();
    }

    public boolean isOpen() {
        for (View panel : mPanels) {
            if (panel.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every given view mirrors the flag through its selected state. send posts the flag as
     * "anonymous".
     */
    public void toggleAnonymous(View... views) {
        mAnonymous = !mAnonymous;
        for (View view : views) {
            view.setSelected(mAnonymous);
        }
    }

    /** Opens the pictures' panel, and asks for a picture when none is picked yet. */
    public void pickImage() {
        show(mPanels[0]);
        if (mImages.getImages().isEmpty()) {
            ZjDialogSelectPic.show(mHost);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-null result is added; otherwise the pictures and the panels are left as they
        // are.
        String image = ZjDialogSelectPic.pickedImage(mHost.getContext(), requestCode, resultCode, data);
        if (image != null) {
            mImages.addImage(Uri.parse(image));
            showImgNum();
            show(mPanels[0]);
        }
    }

    private void showImgNum() {
        // The badge is optional and may be null.
        if (mImgNum != null) {
            mImgNum.setBadgeCount(mImages.getImages().size());
        }
    }

    /** Sends the text and pictures (one of them at least) with the fields (app, act, the item's id). */
    public void send(Map<String, Object> fields, Runnable onSent) {
        String content = mInput.getText().toString().trim();
        // The text is trimmed, so whitespace alone counts as empty. Sending is allowed when either
        // text or at least one picture is present.
        if (content.isEmpty() && mImages.getImages().isEmpty()) {
            ToastUtil.showShortToast(R.string.zjfm_input_empty);
            return;
        }
        // The login check comes after the empty check, so an empty bar shows the toast even when
        // the user is logged out.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(mHost.getActivity());
            return;
        }
        // These keys are written into the caller's own map. The pictures are joined by their
        // string forms, so two pictures a and b give "a,b", and no pictures give "".
        fields.put("content", content);
        fields.put("anonymous", mAnonymous ? "1" : "0");
        fields.put("images", TextUtils.join(",", mImages.getImages()));
        // The bar is reset and onSent runs only on success, and only while the host still has its
        // view.
        RadioApi.on(mHost, RadioApi.invoke(fields), record -> {
            mInput.setText("");
            mImages.clear();
            showImgNum();
            hidePanels();
            onSent.run();
        });
    }
}
