/*
 * Binds a fragment's post and reply TextViews plus a tab view from its root view, sending post and
 * reply clicks to showFMPost and showFMReply. Both clicked views are kept so unbind can null every
 * field and remove their listeners.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageFMFragment_ViewBinding implements Unbinder {
  private MyPageFMFragment target;

  private View view2131297946;

  private View view2131297947;

  /**
   * The caller must pass the root view that holds all three ids; any missing id, or a post or
   * reply view that is not a TextView, throws IllegalStateException.
   */
  public MyPageFMFragment_ViewBinding(final MyPageFMFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_page_fm_post, "field 'mPost' and method 'showFMPost'");
    target.mPost = Utils.castView(view, R.id.my_page_fm_post, "field 'mPost'", TextView.class);
    view2131297946 = view;
    // Debounced, so a rapid double tap on the post label calls showFMPost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFMPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_fm_reply, "field 'mReply' and method 'showFMReply'");
    target.mReply = Utils.castView(view, R.id.my_page_fm_reply, "field 'mReply'", TextView.class);
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFMReply();
      }
    });
    // mTab gets no click handler, so it is only nulled in unbind and has no listener to remove.
    target.mTab = Utils.findRequiredView(source, R.id.my_page_fm_tab, "field 'mTab'");
  }

  @Override
  public void unbind() {
    MyPageFMFragment target = this.target;
    // Target is cleared first, so a second unbind throws rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;
    target.mTab = null;

    // Without this, both views would keep listeners that call into the fragment after its fields
    // are nulled.
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
  }
}
