/*
 * Binds the search-entry screen's tag groups, edit box, constraint groups and other views into a
 * ZjSerachActivity, and wires the clear-history button to clickClearHistory. Every view is looked
 * up under the given root at construction. The one clickable view is kept in a field so that
 * unbind can drop its listener. unbind nulls every bound field on the activity and may run only
 * once.
 */
package com.evmetro.znj.zjfm.search;

import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;

public class ZjSerachActivity_ViewBinding implements Unbinder {
  private ZjSerachActivity target;

  private View view2131298713;

  public ZjSerachActivity_ViewBinding(ZjSerachActivity target) {
    // Searching from the decor view means the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZjSerachActivity_ViewBinding(final ZjSerachActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchShopTg = Utils.findRequiredViewAsType(source, R.id.search_home_tag_group, "field 'mSearchShopTg'", TagGroup.class);
    target.mSearchHistoryTag = Utils.findRequiredViewAsType(source, R.id.search_history_tag_group, "field 'mSearchHistoryTag'", TagGroup.class);
    // mSearchBg and mAlbumBg are bound as plain View, so no cast check is made for them; the other
    // lookups also check the view type.
    target.mSearchBg = Utils.findRequiredView(source, R.id.v_search_bg, "field 'mSearchBg'");
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.et_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mIdGroup = Utils.findRequiredViewAsType(source, R.id.id_group, "field 'mIdGroup'", Group.class);
    target.mIdGroupHot = Utils.findRequiredViewAsType(source, R.id.id_group_hot, "field 'mIdGroupHot'", Group.class);
    target.mIdGroupHistory = Utils.findRequiredViewAsType(source, R.id.id_group_history, "field 'mIdGroupHistory'", Group.class);
    target.mSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_search_close, "field 'mSearchClose'", ImageView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mAlbumBg = Utils.findRequiredView(source, R.id.v_album_bg, "field 'mAlbumBg'");
    // Each required lookup throws when its id is missing, so the layout must hold all eleven field
    // ids plus the clear button.
    target.mTvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'mTvSearchCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_history_clear_iv, "method 'clickClearHistory'");
    view2131298713 = view;
    // Only the clear-history icon gets a listener here; other controls, such as the cancel text,
    // are bound as fields only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    ZjSerachActivity target = this.target;
    // Clearing target first makes a repeat call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchShopTg = null;
    target.mSearchHistoryTag = null;
    target.mSearchBg = null;
    target.mSearchEdit = null;
    target.mIdGroup = null;
    target.mIdGroupHot = null;
    target.mIdGroupHistory = null;
    target.mSearchClose = null;
    target.mTvAll = null;
    target.mAlbumBg = null;
    target.mTvSearchCancel = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view2131298713.setOnClickListener(null);
    view2131298713 = null;
  }
}
