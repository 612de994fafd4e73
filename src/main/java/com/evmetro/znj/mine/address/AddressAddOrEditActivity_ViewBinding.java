/*
 * Finds each required view of the address editing screen by its ID and stores it in the matching
 * activity field. Clicks on the region row call regionClick, and clicks on the save text call
 * saveAddress. The constructor must run after the activity's layout exists, because a missing or
 * wrongly typed view makes a lookup throw. unbind undoes all of this once: it clears the fields
 * and detaches both listeners.
 */
package com.evmetro.znj.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AddressAddOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already released.
   */
  private AddressAddOrEditActivity target;

  /**
   * Kept only so unbind can remove the click listener; it is the same view as the activity's
   * regionLayout field.
   */
  private View regionLayoutView;

  private View saveTvView;

  public AddressAddOrEditActivity_ViewBinding(AddressAddOrEditActivity target) {
    // Searches the window's decor view, so views from the activity's content layout are reachable.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddOrEditActivity_ViewBinding(final AddressAddOrEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.tooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tooBar'", ToolbarActionbar.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.address_name_edittext, "field 'nameEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.address_phone_edittext, "field 'phoneEditText'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this ID.
    view = Utils.findRequiredView(source, R.id.address_region_layout, "field 'regionLayout' and method 'regionClick'");
    target.regionLayout = Utils.castView(view, R.id.address_region_layout, "field 'regionLayout'", LinearLayout.class);
    regionLayoutView = view;
    // The anonymous listener captures the final target, so the clicked view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.regionClick();
      }
    });
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.address_detail_edittext, "field 'detailEditText'", EditText.class);
    target.regionTextview = Utils.findRequiredViewAsType(source, R.id.address_region_tv, "field 'regionTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_save_tv, "field 'saveTv' and method 'saveAddress'");
    target.saveTv = Utils.castView(view, R.id.address_save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAddress();
      }
    });
    target.slipButton = Utils.findRequiredViewAsType(source, R.id.address_slip_button, "field 'slipButton'", SwitchView.class);
  }

  @Override
  public void unbind() {
    AddressAddOrEditActivity target = this.target;
    // A second call throws instead of quietly repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tooBar = null;
    target.nameEditText = null;
    target.phoneEditText = null;
    target.regionLayout = null;
    target.detailEditText = null;
    target.regionTextview = null;
    target.saveTv = null;
    target.slipButton = null;

    regionLayoutView.setOnClickListener(null);
    regionLayoutView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
