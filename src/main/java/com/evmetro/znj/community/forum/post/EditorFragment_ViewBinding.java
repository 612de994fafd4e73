/*
 * Connects an EditorFragment to its layout. The constructor stores the web view, format bar, emoji
 * container, forum name label and two toggle views in fragment fields, then wires six clickable
 * views to fragment callbacks. Four of those clickable views, the media, emoji, goods and keyboard
 * buttons of the format bar, are referenced only through this object's fields. unbind reverses
 * both steps and may be called only once.
 */
package com.evmetro.znj.community.forum.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

import org.wordpress.android.editor.EditorWebViewAbstract;

public class EditorFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, which makes a repeated unbind throw.
   */
  private EditorFragment target;

  /**
   * Views holding click listeners, retained only so unbind can detach them.
   */
  private View anonymousClickView;
  private View placedTopClickView;
  private View mediaClickView;
  private View emojiClickView;
  private View goodsClickView;
  private View keyboardClickView;

  /**
   * Any id missing under source, or a view of the wrong class, makes the matching lookup throw;
   * fields assigned before that point stay set on the fragment.
   */
  public EditorFragment_ViewBinding(final EditorFragment target, View source) {
    this.target = target;

    View view;
    // The web view is cast to EditorWebViewAbstract, so the layout may supply that class or any
    // subclass of it.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", EditorWebViewAbstract.class);
    target.mFormatButotnContainer = Utils.findRequiredViewAsType(source, R.id.format_bar_button, "field 'mFormatButotnContainer'", LinearLayout.class);
    target.mEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mEmojiContainer'", FrameLayout.class);
    target.mForumName = Utils.findRequiredViewAsType(source, R.id.forum_name, "field 'mForumName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbx_anonymous, "field 'mAnonymousCheckBox' and method 'onAnonymousClick'");
    // Both toggles are cast to TextImageView, so their layout entries must be that class or a
    // subclass.
    target.mAnonymousCheckBox = Utils.castView(view, R.id.cbx_anonymous, "field 'mAnonymousCheckBox'", TextImageView.class);
    anonymousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnonymousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox' and method 'onPlacedTopClick'");
    target.mPlacedTopCheckBox = Utils.castView(view, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox'", TextImageView.class);
    placedTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlacedTopClick();
      }
    });
    // The format bar buttons below only forward clicks, so each is found untyped because no field
    // needs its class.
    view = Utils.findRequiredView(source, R.id.format_bar_button_media, "method 'onMediaClick'");
    mediaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_bar_button_emoji, "method 'onEmojiClick'");
    emojiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_bar_button_goods, "method 'onGoodsClick'");
    goodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.format_bar_button_keyboard, "method 'onKeyBoardClick'");
    keyboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the field is cleared, so its view fields can still be
    // nulled below.
    EditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mFormatButotnContainer = null;
    target.mEmojiContainer = null;
    target.mForumName = null;
    target.mAnonymousCheckBox = null;
    target.mPlacedTopCheckBox = null;

    // The listeners are removed after the fields are cleared, so no retained view still reaches
    // the fragment through its captured listener.
    anonymousClickView.setOnClickListener(null);
    anonymousClickView = null;
    placedTopClickView.setOnClickListener(null);
    placedTopClickView = null;
    mediaClickView.setOnClickListener(null);
    mediaClickView = null;
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    keyboardClickView.setOnClickListener(null);
    keyboardClickView = null;
  }
}
