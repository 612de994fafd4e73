/*
 * Writes a new topic in a web-based rich editor. The forum name and the top-pin permission come
 * from the arguments. Emoji, picked images and a goods link are inserted into the editor as HTML.
 * publish sends the editor's title and content with the anonymous and top flags and the goods id.
 */
package com.evmetro.znj.community.forum.post;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ComposeFragment;
import com.evmetro.znj.util.Constants;

import org.wordpress.android.editor.EditorWebView;
import org.wordpress.android.editor.EditorWebViewAbstract;

/** A new topic written in the rich editor. */
public class EditorFragment extends ComposeFragment {

    EditorWebViewAbstract mWebView;
    LinearLayout mFormatButotnContainer;
    FrameLayout mEmojiContainer;
    TextView mForumName;
    TextImageView mAnonymousCheckBox;
    TextImageView mPlacedTopCheckBox;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_editor;
    }

    /**
     * Narrows the bound view to the concrete editor class; the layout must supply that type or the
     * cast fails.
     */
    private EditorWebView editor() {
        return (EditorWebView) mWebView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mForumName.setText(getArguments().getString(Constants.IntentKey.KEY_FORUM_NAME));
        boolean permission = getArguments().getBoolean(Constants.IntentKey.KEY_FORUM_PERMISSION);
        mPlacedTopCheckBox.setVisibility(permission ? View.VISIBLE : View.GONE);
        fillEmoji(mEmojiContainer, emoji -> editor().insertHtml(emoji));
        view.findViewById(R.id.forum_publish).setOnClickListener(v -> publish());
    }

    void onAnonymousClick() {
        mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
    }

    void onPlacedTopClick() {
        mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
    }

    void onMediaClick() {
        pickImage();
    }

    @Override
    protected void onImage(Uri uri) {
        // The picked content URI itself becomes the img source.
        editor().insertHtml("<img src=\"" + uri + "\"/>");
    }

    void onEmojiClick() {
        // No other panel is passed, so only the emoji panel toggles, and the keyboard is hidden.
        togglePanel(mEmojiContainer);
    }

    void onGoodsClick() {
        int goodsId = arg(Constants.IntentKey.KEY_GOODS_ID);
        if (goodsId != 0) {
            editor().insertHtml("<a href=\"goods://" + goodsId + "\">" + mForumName.getText() + "</a>");
        }
    }

    void onKeyBoardClick() {
        mEmojiContainer.setVisibility(View.GONE);
        // Closes the emoji panel and focuses the web view while showing the keyboard.
        keyboard(mWebView, true);
    }

    void publish() {
        publish(editor().getEditorTitle(), editor().getEditorContent(), mAnonymousCheckBox.isSelected(),
                mPlacedTopCheckBox.isSelected(), "goodsId", arg(Constants.IntentKey.KEY_GOODS_ID));
    }
}
