/*
 * Composes a new forum topic in two text fields, with anonymous and pin-to-top flags, a title
 * colour row shown only when the arguments grant permission, emoji insertion and picked images
 * counted on a badge. Publishing hands the title, content and flags to ComposeFragment.publish and
 * adds the chosen colour and the image list as extra fields.
 */
package com.evmetro.znj.community.forum;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;

/** A new topic of a forum module. */
public class PostNewForumFragment extends ComposeFragment {

    /**
     * showColorDialog indexes this array by the chosen item, so the forum_topic_colors items must
     * follow this order and number no more than three.
     */
    private static final int[] COLORS = {0xff333333, 0xffe52f17, 0xff1e88e5};

    TextView tvForumName;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    RelativeLayout relKeybroad;
    FrameLayout container;
    BadgeView imgNum;
    ImageView topSelect;
    TextInputEditText editTextTopic;
    TextInputEditText editTextContent;
    ImageView anonymous;
    TextImageView topicColorItem;
    LinearLayout topColorContainer;

    /**
     * Defaults to the first colour, so a topic published without opening the dialog still sends
     * one.
     */
    private int mColor = COLORS[0];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_new_forum;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvForumName.setText(getArguments().getString(Constants.IntentKey.KEY_FORUM_NAME));
        boolean permission = getArguments().getBoolean(Constants.IntentKey.KEY_FORUM_PERMISSION);
        topColorContainer.setVisibility(permission ? View.VISIBLE : View.GONE);
        // Emoji go into the title only while it has focus; otherwise they go into the content.
        fillEmoji(container, emoji -> insert(editTextTopic.hasFocus() ? editTextTopic : editTextContent, emoji));
        view.findViewById(R.id.icon_forum_post_add).setOnClickListener(v -> pickImage());
        view.findViewById(R.id.forum_publish).setOnClickListener(v -> publish());
    }

    void showTopicClick() {
        typeIn(editTextTopic);
    }

    void showContetClick() {
        typeIn(editTextContent);
    }

    /**
     * Closes both panels before raising the keyboard on the field.
     */
    private void typeIn(View edit) {
        container.setVisibility(View.GONE);
        imgContainer.setVisibility(View.GONE);
        keyboard(edit, true);
    }

    void showAnonymous() {
        anonymous.setSelected(!anonymous.isSelected());
    }

    void showColorDialog() {
        new AlertDialog.Builder(getContext()).setItems(R.array.forum_topic_colors, (dialog, which) -> {
            mColor = COLORS[which];
            editTextTopic.setTextColor(mColor);
            topicColorItem.setTextColor(mColor);
        }).show();
    }

    void showTopSelect() {
        topSelect.setSelected(!topSelect.isSelected());
    }

    void showEmjo() {
        // Toggles the emoji panel and closes the image panel; showImg does the reverse.
        togglePanel(container, imgContainer);
    }

    void showImg() {
        togglePanel(imgContainer, container);
    }

    @Override
    protected void onImage(Uri uri) {
        populateImgLayout.addImage(uri);
        imgNum.setBadgeCount(populateImgLayout.getImages().size());
    }

    void publish() {
        // The colour is sent as six lowercase hex digits without alpha: 0xffe52f17 masked with
        // 0xffffff becomes "#e52f17".
        publish(editTextTopic.getText().toString(), editTextContent.getText().toString(), anonymous.isSelected(),
                topSelect.isSelected(), "color", String.format("#%06x", mColor & 0xffffff),
                "images", TextUtils.join(",", populateImgLayout.getImages()));
    }
}
