/*
 * Connects a PostNewForumFragment to the views of its layout. The constructor looks up each id
 * under the given root view, stores the matching widgets in the fragment's fields and attaches
 * click listeners that call back into the fragment. Seven views forward clicks; two of them, the
 * emoji and image icons, get listeners but are never assigned to a fragment field. Each
 * click-bound view is also held in this object so that unbind can detach its listener later. The
 * constructor must run before the fragment uses any bound field, and unbind may run only once,
 * after which those fields are null.
 */
package com.evmetro.znj.community.forum;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class PostNewForumFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PostNewForumFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove each listener; a view that also
   * fills a fragment field is referenced both there and here.
   */
  private View topicClickView;
  private View contentClickView;
  private View anonymousClickView;
  private View colorItemClickView;
  private View topColorClickView;
  private View emojiClickView;
  private View imgClickView;

  /**
   * Each lookup throws IllegalStateException if the id is absent under source, so a layout that
   * lacks any of these ids fails here instead of leaving a null field; a view of the wrong class
   * fails in castView the same way. The quoted strings only name the field or method in that error
   * message.
   */
  public PostNewForumFragment_ViewBinding(final PostNewForumFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of the typed lookup because this one view both fills a
    // field and gets a listener; castView then checks its class, so the topic view must be a
    // TextInputEditText.
    view = Utils.findRequiredView(source, R.id.et_forum_post_topic, "field 'editTextTopic' and method 'showTopicClick'");
    target.editTextTopic = Utils.castView(view, R.id.et_forum_post_topic, "field 'editTextTopic'", TextInputEditText.class);
    topicClickView = view;
    // The listener captures the final target parameter and so holds the fragment until unbind
    // removes it; DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_forum_post_content, "field 'editTextContent' and method 'showContetClick'");
    target.editTextContent = Utils.castView(view, R.id.et_forum_post_content, "field 'editTextContent'", TextInputEditText.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContetClick();
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.tvForumName = Utils.findRequiredViewAsType(source, R.id.publish_forum_name, "field 'tvForumName'", TextView.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_forum_post_anonymous, "field 'anonymous' and method 'showAnonymous'");
    target.anonymous = Utils.castView(view, R.id.icon_forum_post_anonymous, "field 'anonymous'", ImageView.class);
    anonymousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnonymous();
      }
    });
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_post_img_num, "field 'imgNum'", BadgeView.class);
    // The colour item must be a TextImageView and the top container a LinearLayout, or castView
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.topic_color_item, "field 'topicColorItem' and method 'showColorDialog'");
    target.topicColorItem = Utils.castView(view, R.id.topic_color_item, "field 'topicColorItem'", TextImageView.class);
    colorItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showColorDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_top, "field 'topColorContainer' and method 'showTopSelect'");
    target.topColorContainer = Utils.castView(view, R.id.container_top, "field 'topColorContainer'", LinearLayout.class);
    topColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTopSelect();
      }
    });
    target.topSelect = Utils.findRequiredViewAsType(source, R.id.icon_top_select, "field 'topSelect'", ImageView.class);
    // The emoji and image icons are never stored on the fragment, so this object's fields are the
    // only references kept to them, and only for removing their listeners.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'showEmjo'");
    emojiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmjo();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_img, "method 'showImg'");
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the fragment's fields can
    // still be cleared after this binding is marked as unbound.
    PostNewForumFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextTopic = null;
    target.editTextContent = null;
    target.tvForumName = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.relKeybroad = null;
    target.container = null;
    target.anonymous = null;
    target.imgNum = null;
    target.topicColorItem = null;
    target.topColorContainer = null;
    target.topSelect = null;

    // Removing each listener drops the view's reference to the captured fragment, so a view that
    // outlives the fragment no longer keeps it reachable.
    topicClickView.setOnClickListener(null);
    topicClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    anonymousClickView.setOnClickListener(null);
    anonymousClickView = null;
    colorItemClickView.setOnClickListener(null);
    colorItemClickView = null;
    topColorClickView.setOnClickListener(null);
    topColorClickView = null;
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
  }
}
