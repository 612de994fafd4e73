package com.evmetro.znj.broadcast.vdetail;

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
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.CommentBar;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.shortvideo.widget.ZjDialogSelectPic;
import com.evmetro.znj.util.Constants;

import java.util.Map;

/**
 * The message bar of a live broadcast (id in Constants.IntentKey.KEY_LIVE_TV_ID): text, emoji
 * panel, pictures and anonymity; a message goes out through the generic call (gdmmLive,
 * addMessage).
 */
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

    protected CommentBar mBar;

    public static MessageFragment newInstance(String liveId) {
        return withLiveId(new MessageFragment(), liveId);
    }

    static <F extends MessageFragment> F withLiveId(F fragment, String liveId) {
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_LIVE_TV_ID, liveId);
        fragment.setArguments(args);
        return fragment;
    }

    protected String getLiveId() {
        return getArguments().getString(Constants.IntentKey.KEY_LIVE_TV_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.radio_fragment_live_message;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBar = new CommentBar(emojiContainer, imgContainer, addContainer);
    }

    /** A panel opened or closed. */
    protected void onPanelsChanged() {
    }

    /** The message went out. */
    protected void onMessageSent() {
    }

    void keybroadOnClick() {
        mBar.hidePanels();
        onPanelsChanged();
    }

    void imgOnClick() {
        mBar.show(imgContainer);
        onPanelsChanged();
        if (populateImgLayout.getImages().isEmpty()) {
            ZjDialogSelectPic.show(this);
        }
    }

    void anonyOnClick() {
        mBar.toggleAnonymous(anonyIcon, anonyTv);
    }

    void addOnClick() {
        mBar.toggle(addContainer);
        onPanelsChanged();
    }

    void emojiOnClick() {
        mBar.toggle(emojiContainer);
        onPanelsChanged();
    }

    void sendMsg() {
        Map<String, Object> fields = RadioApi.fields(RadioApi.APP_LIVE, "addMessage");
        fields.put("liveId", getLiveId());
        mBar.send(getActivity(), etReply, populateImgLayout, fields, () -> {
            onPanelsChanged();
            onMessageSent();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String image = ZjDialogSelectPic.pickedImage(getContext(), requestCode, resultCode, data);
        if (image != null) {
            populateImgLayout.addImage(Uri.parse(image));
            mBar.show(imgContainer);
            onPanelsChanged();
        }
    }
}
