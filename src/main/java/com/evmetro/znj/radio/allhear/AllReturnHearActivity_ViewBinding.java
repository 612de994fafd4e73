/*
 * Connects AllReturnHearActivity's views to its fields and sends close-button clicks to its
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id beneath
 * a source view. It keeps the close view in its own field so unbind can still detach the listener
 * after the activity's references are cleared. unbind may run only once per instance: it clears
 * target first, so a second call throws.
 */
package com.evmetro.znj.radio.allhear;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class AllReturnHearActivity_ViewBinding implements Unbinder {
    private AllReturnHearActivity target;

    private View tvCloseView;

    public AllReturnHearActivity_ViewBinding(AllReturnHearActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AllReturnHearActivity_ViewBinding(final AllReturnHearActivity target, View source) {
        this.target = target;

        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mPullRecyclerView'", PullToRefreshRecyclerView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.my_no_data, "field 'mNoData'",
                TextView.class);
        View tvCloseView = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(tvCloseView, R.id.tv_close, "field 'mTvClose'", TextView.class);
        this.tvCloseView = tvCloseView;
        tvCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AllReturnHearActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRecyclerView = null;
        target.mNoData = null;
        target.mTvClose = null;

        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
    }
}
