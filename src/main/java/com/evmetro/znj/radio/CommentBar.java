package com.evmetro.znj.radio;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.ZjBridge;

import java.util.Map;

/**
 * What the comment bars share: one of their panels (emoji, images, more) open at a time, the
 * anonymity choice, and sending the text and picked images through the generic invoke call.
 */
public class CommentBar {

    private final View[] mPanels;
    private boolean mAnonymous;

    public CommentBar(View... panels) {
        mPanels = panels;
    }

    /** Opens the panel, closing the others, or closes it when it is open. */
    public void toggle(View panel) {
        boolean open = panel.getVisibility() != View.VISIBLE;
        hidePanels();
        if (open) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void show(View panel) {
        hidePanels();
        panel.setVisibility(View.VISIBLE);
    }

    public void hidePanels() {
        for (View panel : mPanels) {
            panel.setVisibility(View.GONE);
        }
    }

    /** Switches anonymity; the views show it selected while on. */
    public void toggleAnonymous(View... views) {
        mAnonymous = !mAnonymous;
        for (View view : views) {
            view.setSelected(mAnonymous);
        }
    }

    /**
     * Sends the text and images with the fields (app, act, the item's id), then clears the bar and
     * runs onSent. Opens the login screen when logged out; sends nothing without text or image.
     */
    public void send(Activity activity, EditText input, PopulateImgLayout images,
                     Map<String, Object> fields, Runnable onSent) {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(activity);
            return;
        }
        String content = input.getText().toString().trim();
        if (content.isEmpty() && images.getImages().isEmpty()) {
            ToastUtil.showShortToast(R.string.radio_comment_empty);
            return;
        }
        fields.put("content", content);
        fields.put("anonymous", mAnonymous ? "1" : "0");
        fields.put("images", TextUtils.join(",", images.getImages()));
        RadioApi.invoke(fields).subscribeWith(new SimpleDisposableObserver<Object>() {
            @Override
            public void onNext(Object record) {
                ToastUtil.showShortToast(R.string.radio_comment_sent);
                input.setText("");
                images.clear();
                hidePanels();
                onSent.run();
            }
        });
    }
}
