/*
 * Adds one button, mBtnQueryExpired, to the base recycler-view fragment binding; debounced clicks
 * on it call onClickQueryExpiredRedEnvelope. The base binding is set up first and torn down last,
 * so the base fields are assigned before this class's field and cleared after it.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment_ViewBinding;

public class RedEnvelopeFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private RedEnvelopeFragment target;

  private View view2131298461;

  public RedEnvelopeFragment_ViewBinding(final RedEnvelopeFragment target, View source) {
    // The super constructor binds the base fields from the same source before this button is
    // looked up, so a missing base view fails first.
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_button, "field 'mBtnQueryExpired' and method 'onClickQueryExpiredRedEnvelope'");
    target.mBtnQueryExpired = Utils.castView(view, R.id.red_envelope_button, "field 'mBtnQueryExpired'", Button.class);
    view2131298461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQueryExpiredRedEnvelope();
      }
    });
  }

  @Override
  public void unbind() {
    // This class keeps its own target reference, separate from the base binding's, so this
    // already-cleared check covers only this level.
    RedEnvelopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQueryExpired = null;

    view2131298461.setOnClickListener(null);
    view2131298461 = null;

    // Reached only after this level's check passes, so a repeated unbind throws before the base
    // binding is touched.
    super.unbind();
  }
}
