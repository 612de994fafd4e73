/*
 * Connects KindsOfAuthActivity to its layout. The constructor looks up the toolbar, five clickable
 * option rows with their text labels, and the list container, and stores each one in a field of
 * the activity. It gives each row a click listener that calls the matching auth method on the
 * activity, and keeps each row in a private field here as well. unbind may run once after binding:
 * it nulls every activity field and then removes the row listeners through those private fields.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class KindsOfAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private KindsOfAuthActivity target;

  /**
   * The clickable rows are held here as well as in the activity because unbind nulls the activity
   * fields before it clears the listeners, so it needs its own references.
   */
  private View view2131296396;

  private View view2131296406;

  private View view2131296394;

  private View view2131296419;

  private View view2131296407;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window. The
   * activity's content view must already be set, or the required lookups fail.
   */
  public KindsOfAuthActivity_ViewBinding(KindsOfAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KindsOfAuthActivity_ViewBinding(final KindsOfAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view throws instead of leaving a field null. The
    // description string names the field, and the method where there is one, for that error.
    target.mActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mActionbar'", ToolbarActionbar.class);
    view = Utils.findRequiredView(source, R.id.auth_alipay_face, "field 'auth_alipay_face' and method 'authWithAlipayFace'");
    target.auth_alipay_face = view;
    view2131296396 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled. A
    // quick double tap therefore calls authWithAlipayFace only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authWithAlipayFace();
      }
    });
    target.auth_alipay_face_text = Utils.findRequiredViewAsType(source, R.id.auth_alipay_face_text, "field 'auth_alipay_face_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_id, "field 'auth_id' and method 'authWithId'");
    target.auth_id = view;
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authWithId();
      }
    });
    target.auth_id_text = Utils.findRequiredViewAsType(source, R.id.auth_tel_text, "field 'auth_id_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_alicloud_rp, "field 'auth_alicloud_rp' and method 'authAliCloudRP'");
    target.auth_alicloud_rp = view;
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authAliCloudRP();
      }
    });
    target.auth_alicloud_rp_text = Utils.findRequiredViewAsType(source, R.id.auth_alicloud_rp_text, "field 'auth_alicloud_rp_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_tencent, "field 'auth_tencent' and method 'authTencent'");
    target.auth_tencent = view;
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authTencent();
      }
    });
    target.auth_tencent_text = Utils.findRequiredViewAsType(source, R.id.auth_tencent_text, "field 'auth_tencent_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_kuangshi, "field 'auth_kuangshi' and method 'authKuangShi'");
    target.auth_kuangshi = view;
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authKuangShi();
      }
    });
    target.auth_kuangshi_text = Utils.findRequiredViewAsType(source, R.id.auth_kuangshi_text, "field 'auth_kuangshi_text'", TextView.class);
    target.kindsList = Utils.findRequiredViewAsType(source, R.id.kinds_list, "field 'kindsList'", DividerLinearLayout.class);
  }

  @Override
  public void unbind() {
    KindsOfAuthActivity target = this.target;
    // target is cleared just below, so a repeat call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionbar = null;
    target.auth_alipay_face = null;
    target.auth_alipay_face_text = null;
    target.auth_id = null;
    target.auth_id_text = null;
    target.auth_alicloud_rp = null;
    target.auth_alicloud_rp_text = null;
    target.auth_tencent = null;
    target.auth_tencent_text = null;
    target.auth_kuangshi = null;
    target.auth_kuangshi_text = null;
    target.kindsList = null;

    // Removing the listeners drops the anonymous objects that capture the activity. After that,
    // the view references are released.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
