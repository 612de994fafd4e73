/*
 * Adapts two Runnables to the pull-to-refresh listener: a pull down runs the first and a pull up
 * runs the second, and the view argument is not used.
 */
package com.evmetro.znj.radio;

import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;

/** A list's pulls: down runs the first load, up the next. */
public class PullRefresh implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private final Runnable mDown;
    private final Runnable mUp;

    public PullRefresh(Runnable down, Runnable up) {
        mDown = down;
        mUp = up;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> view) {
        mDown.run();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> view) {
        mUp.run();
    }
}
