/*
 * Binds a fragment's post and reply TextViews from its root view and routes their clicks to
 * showCommunityPost and showCommunityReply. It keeps both views so unbind can null the fields and
 * remove the listeners.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageCommunityFragment_ViewBinding implements Unbinder {
  private MyPageCommunityFragment target;

  private View view2131297943;

  private View view2131297944;

  /**
   * Only this constructor exists, so the caller must pass the root view that holds both ids; a
   * missing id or a non-TextView throws IllegalStateException.
   */
  public MyPageCommunityFragment_ViewBinding(final MyPageCommunityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_page_community_post, "field 'mPost' and method 'showCommunityPost'");
    target.mPost = Utils.castView(view, R.id.my_page_community_post, "field 'mPost'", TextView.class);
    view2131297943 = view;
    // Debounced, so a rapid double tap on the post label calls showCommunityPost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommunityPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_community_reply, "field 'mReply' and method 'showCommunityReply'");
    target.mReply = Utils.castView(view, R.id.my_page_community_reply, "field 'mReply'", TextView.class);
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommunityReply();
      }
    });
  }

  @Override
  public void unbind() {
    MyPageCommunityFragment target = this.target;
    // Target is cleared first, so a second unbind throws rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;

    // Without this, both views would keep listeners that call into the fragment after its fields
    // are nulled.
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
  }
}
