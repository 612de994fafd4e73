/*
 * Hosts RefundFragment in refund_container. It is added only on a fresh start, because after
 * recreation the fragment manager restores the existing one and adding again would stack a copy.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public class RefundActivity extends BaseActivity<Object> {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.refund_container, new RefundFragment()).commit();
    }
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_refund);
  }
}
