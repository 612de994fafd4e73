/*
 * Sets the two shared views on a target from a source view and clears them again on unbind.
 */
package com.evmetro.znj.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

/**
 * Binds the list and the empty view that every BaseRecyclerViewActiivty screen has; subclasses'
 * bindings add their own views on top.
 */
public class BaseRecyclerViewActiivty_ViewBinding implements Unbinder {
    private BaseRecyclerViewActiivty target;

    @UiThread
    public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target) {
        // Without a source view, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseRecyclerViewActiivty_ViewBinding(BaseRecyclerViewActiivty target, View source) {
        this.target = target;

        // The findRequired calls throw if the layout lacks the id, so every such screen's layout
        // must contain pull_refresh_recycler and empty_view.
        target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_recycler, "field 'mPullToRefreshView'", PullToRefreshRecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRecyclerViewActiivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a second unbind fails the check above instead of clearing
        // twice. @CallSuper makes subclass bindings call this.
        this.target = null;

        target.mPullToRefreshView = null;
        target.mEmptyView = null;
    }
}
