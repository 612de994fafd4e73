/*
 * Binds the fragment's comment-input views into its fields: the reply box, the image, anonymous,
 * add and emoji buttons, and the send button. Their clicks go to handlers on the fragment that
 * take no arguments. Only a constructor with an explicit source view exists, so the caller must
 * pass the inflated root that contains every required id. The class is not final, and
 * VDetailFragment_ViewBinding extends it. The subclass constructor runs this constructor first,
 * and the subclass unbind calls this unbind last.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Private, so a subclass keeps its own typed reference. This one is cleared only by this class's
   * unbind.
   */
  private MessageFragment target;

  /**
   * One field for each of the six views given a listener. They exist so unbind can detach those
   * listeners.
   */
  private View clickEtReply;
  private View clickImgBtn;
  private View clickAnonyBtn;
  private View clickAddView;
  private View clickSendMsg;
  private View clickEmoji;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    View view;
    // The reply box is both a bound field and a click source. Its handler gets no view argument,
    // unlike the handler in the activity binding.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'keybroadOnClick'");
    target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
    clickEtReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keybroadOnClick();
      }
    });
    target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
    target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
    clickImgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
    target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
    clickAnonyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.anonyOnClick();
      }
    });
    target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
    target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "field 'mAddView' and method 'addOnClick'");
    target.mAddView = view;
    clickAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOnClick();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // Bound as a method only. The fragment gets no field for the send view, and clickSendMsg is
    // the only reference this class keeps until unbind.
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
    clickSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    // Like the send button, the emoji icon is reached only through its listener and gets no field
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
    clickEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emojiOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // When a subclass unbind calls in here, the subclass has already cleared its own target, but
    // this separate field is still set, so the guard passes once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relKeybroad = null;
    target.etReply = null;
    target.addContainer = null;
    target.imgBtn = null;
    target.anonyBtn = null;
    target.anonyIcon = null;
    target.anonyTv = null;
    target.emojiContainer = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.mAddView = null;
    target.mEmptyView = null;

    // The six views get their listeners removed one at a time. Each step is independent of the
    // others, so their order does not matter.
    clickEtReply.setOnClickListener(null);
    clickEtReply = null;
    clickImgBtn.setOnClickListener(null);
    clickImgBtn = null;
    clickAnonyBtn.setOnClickListener(null);
    clickAnonyBtn = null;
    clickAddView.setOnClickListener(null);
    clickAddView = null;
    clickSendMsg.setOnClickListener(null);
    clickSendMsg = null;
    clickEmoji.setOnClickListener(null);
    clickEmoji = null;
  }
}
