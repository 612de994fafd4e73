/*
 * Shows the messages exchanged with one friend and sends them text or a picked picture. The
 * adapter labels each message "me" or the friend's name by comparing its uid with the logged-in
 * uid. onCreate builds a grid of emoji that insert at the cursor into emojiContainer. The
 * keyboard, emoji and hide actions hide the soft keyboard or that panel as they toggle. Each
 * successful send clears the input and reloads the whole list, which then scrolls to its last
 * message.
 */
package com.evmetro.znj.locallife.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The messages between the user and another (KEY_FRIEND_UID, KEY_USERNAME), and sending one.
 */
public class IMessageDetailActivity extends LifeBaseActivity {

    /**
     * Each entry becomes one tappable item in the emoji panel, in this order.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😍", "😢", "😡", "👍", "🙏", "🎉", "🌹", "❤"};

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    FrameLayout emojiContainer;
    LinearLayout relKeybroad;
    EditText replyEditText;
    AwesomeTextView sendButton;

    private int mFriendUid;
    private String mFriendName;
    private final BaseQuickAdapter<LifeService.IMessage, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<LifeService.IMessage, BaseViewHolder>(R.layout.item_im_message) {
                @Override
                protected void convert(BaseViewHolder helper, LifeService.IMessage item) {
                    // A message whose uid equals the logged-in user's uid is labelled as the
                    // user's own; every other message gets mFriendName, which can be null when the
                    // intent lacked a name.
                    String from = item.uid == LoginManager.getUid() ? getString(R.string.im_me) : mFriendName;
                    helper.setText(android.R.id.text1, getString(R.string.im_item, from, item.content));
                    SimpleDraweeView image = helper.getView(R.id.im_image);
                    // Messages without a picture hide the image view, so rows with and without
                    // pictures can share one layout.
                    image.setVisibility(item.image == null ? View.GONE : View.VISIBLE);
                    image.setImageURI(item.image);
                }
            };

    @Override
    protected void parserIntent() {
        // A missing friend uid becomes 0, and that 0 is what the load and send requests carry.
        mFriendUid = getIntent().getIntExtra(Constants.IntentKey.KEY_FRIEND_UID, 0);
        mFriendName = getIntent().getStringExtra(Constants.IntentKey.KEY_USERNAME);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_imessage_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(mFriendName);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        FlowLayout emojis = new FlowLayout(this);
        for (String emoji : EMOJIS) {
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_emoji, emojis, false);
            item.setText(emoji);
            // getSelectionStart gives -1 when the field has no cursor, and the max with 0 then
            // inserts the emoji at the start instead of failing.
            item.setOnClickListener(v -> replyEditText.getText()
                    .insert(Math.max(0, replyEditText.getSelectionStart()), emoji));
            emojis.addView(item);
        }
        emojiContainer.addView(emojis);
        load();
    }

    private void load() {
        request(service().messages("gdmmMessage", "imMessage", mFriendUid), messages -> {
            mAdapter.setNewData(messages);
            // This scrolls to the newest message; for an empty list, size minus one is -1 and is
            // clamped to position 0.
            mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(Math.max(0, messages.size() - 1));
        });
    }

    private void hideSoftInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
    }

    void keybroadOnClick() {
        emojiContainer.setVisibility(View.GONE);
    }

    void emojiOnClick() {
        hideSoftInput();
        // The soft keyboard is hidden first, so opening the emoji panel does not leave the
        // keyboard over it.
        emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void hideKetboard() {
        hideSoftInput();
        emojiContainer.setVisibility(View.GONE);
    }

    void addOnClick() {
        // The chosen picture comes back through onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.REQUEST_OPEN_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it is OK and carries a Uri, and the picture is then sent
        // with empty text.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            send("", data.getData());
        }
    }

    void sendMessage() {
        String content = replyEditText.getText().toString().trim();
        // Text that is empty after trimming only shows a toast and sends nothing.
        if (content.isEmpty()) {
            ToastUtil.showShortToast(R.string.im_input_empty);
        } else {
            send(content, null);
        }
    }

    /** Sends the text and the picture (if any). */
    private void send(String content, Uri image) {
        // Without a login nothing is sent, and the input keeps its text.
        if (checkLogin()) {
            request(LifeService.invoke("gdmmMessage", "sendMessage", "toUid", mFriendUid, "content", content,
                    "image", image), message -> {
                // The input is cleared after picture sends as well as text sends.
                replyEditText.setText("");
                load();
            });
        }
    }
}
