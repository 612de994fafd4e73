/*
 * Wraps a live broadcast's comment input. newInstance stores the live id in the arguments,
 * onViewCreated builds a CommentBar over the input views, and each click handler delegates to that
 * bar. Sending posts an addMessage request for the live id and passes loadMessages along, so a
 * subclass that overrides it can reload its list.
 */
package com.evmetro.znj.broadcast.vdetail;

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
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.CommentBar;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.util.Constants;

/** The message bar of a live broadcast (id in KEY_LIVE_TV_ID). */
public class MessageFragment extends BaseFragment {

    LinearLayout relKeybroad;
    LinearLayout addContainer;
    ImageView anonyIcon;
    TextView anonyTv;
    FrameLayout emojiContainer;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    View mEmptyView;
    EditText etReply;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    View mAddView;

    /**
     * Null until onViewCreated, so the click handlers and onActivityResult rely on the view having
     * been created.
     */
    protected CommentBar mBar;

    public static MessageFragment newInstance(String liveId) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_LIVE_TV_ID, liveId);
        fragment.setArguments(args);
        return fragment;
    }

    protected String getLiveId() {
        // Precondition: the fragment was made through newInstance (or a subclass's), which sets
        // the arguments read here.
        return getArguments().getString(Constants.IntentKey.KEY_LIVE_TV_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.radio_fragment_live_message;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the views bound in BaseFragment.onCreateView are already set.
        // Subclasses call super first to get mBar.
        mBar = new CommentBar(this, etReply, populateImgLayout, null, imgContainer, emojiContainer, addContainer);
    }

    /** Shows the messages, again after one is sent; this bar alone shows none. */
    protected void loadMessages() {
    }

    void keybroadOnClick() {
        mBar.hidePanels();
    }

    void imgOnClick() {
        mBar.pickImage();
    }

    void anonyOnClick() {
        mBar.toggleAnonymous(anonyIcon, anonyTv);
    }

    void addOnClick() {
        mBar.toggle(addContainer);
    }

    void emojiOnClick() {
        mBar.toggle(emojiContainer);
    }

    void sendMsg() {
        // The request carries the live id under liveId. loadMessages is passed as the follow-up
        // callback, so an override reloads the list after sending.
        mBar.send(RadioApi.fields(RadioApi.APP_LIVE, "addMessage", "liveId", getLiveId()), this::loadMessages);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the bar, the only consumer here.
        mBar.onActivityResult(requestCode, resultCode, data);
    }
}
