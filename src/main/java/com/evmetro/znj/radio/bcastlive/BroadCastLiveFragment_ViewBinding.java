/*
 * Connects BroadCastLiveFragment's player, header and forum views to its fields and sends their
 * clicks to the fragment's handler methods, then undoes that in unbind. The constructor looks up
 * every view by id beneath the given source view. A missing id or a view of the wrong class fails
 * at construction rather than at first use. Each clickable view is also kept in a field of this
 * object, because unbind nulls the fragment's fields first and still needs these references to
 * remove the listeners.
 */
package com.evmetro.znj.radio.bcastlive;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

public class BroadCastLiveFragment_ViewBinding implements Unbinder {
    private BroadCastLiveFragment target;

    /**
     * Clickable views are held here so unbind can remove their listeners. Five of them (the two
     * forum-goto views and the refresh, back and info views) have no matching field on the
     * fragment.
     */
    private View tvGoallHearView;
    private View ivPreviousView;
    private View ivPlayView;
    private View ivNextView;
    private View tvCollectedView;
    private View gbForumGotoTvView;
    private View liveForumRefreshIvView;
    private View gbForumGotoLlView;
    private View ivBackView;
    private View ivGotoInfoView;

    /**
     * Only this two-argument form exists, so the caller must pass the inflated root view. A
     * fragment has no window to fall back on, unlike the activity bindings.
     */
    public BroadCastLiveFragment_ViewBinding(final BroadCastLiveFragment target, View source) {
        this.target = target;

        // The quoted strings only feed the exception message that names the field when the lookup
        // or cast fails.
        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mPullRecyclerView'", PullToRefreshRecyclerView.class);
        target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar,
                "field 'mFmNavTopBar'", FmNavTopBar.class);
        target.mRlTopParentBg = Utils.findRequiredViewAsType(source, R.id.rl_top_parent_bg,
                "field 'mRlTopParentBg'", SimpleDraweeView.class);
        target.mTVRadio = Utils.findRequiredViewAsType(source, R.id.tv_radio,
                "field 'mTVRadio'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar,
                "field 'mAppBarLayout'", AppBarLayout.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the untyped view is also needed for the listener and for unbind.
        View tvGoallHearView = Utils.findRequiredView(source, R.id.tv_goall_hear, "field 'mTvGoallHear' and method 'onViewClicked'");
        target.mTvGoallHear = Utils.castView(tvGoallHearView, R.id.tv_goall_hear, "field 'mTvGoallHear'", TextView.class);
        this.tvGoallHearView = tvGoallHearView;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap does not fire the handler twice.
        tvGoallHearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // mItemFmImage is a SimpleDraweeView and mSbProgress is a MySeekbar, so the layout must
        // declare those classes or subclasses of them, or the cast check fails here.
        target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image,
                "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress,
                "field 'mSbProgress'", MySeekbar.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start,
                "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end,
                "field 'mTvTimeEnd'", TextView.class);
        View ivPreviousView = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewPreviousClicked'");
        target.mIvPrevious = Utils.castView(ivPreviousView, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
        this.ivPreviousView = ivPreviousView;
        ivPreviousView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewPreviousClicked();
            }
        });
        View ivPlayView = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewPlayClicked'");
        target.mIvPlay = Utils.castView(ivPlayView, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        this.ivPlayView = ivPlayView;
        ivPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, the play handler receives the clicked view, which
                // here is always the view stored in mIvPlay.
                target.onViewPlayClicked(v);
            }
        });
        View ivNextView = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewNextClicked'");
        target.mIvNext = Utils.castView(ivNextView, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        this.ivNextView = ivNextView;
        ivNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewNextClicked();
            }
        });
        // The description names both the field and the handler because one failed lookup breaks
        // the field and the click binding together.
        View tvCollectedView = Utils.findRequiredView(source, R.id.tv_collected, "field 'mTvCollected' and method 'onCollectedClicked'");
        target.mTvCollected = Utils.castView(tvCollectedView, R.id.tv_collected, "field 'mTvCollected'", TextView.class);
        this.tvCollectedView = tvCollectedView;
        tvCollectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollectedClicked();
            }
        });
        // mTvAuthor holds the view with id tv_bcast_title.
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_bcast_title,
                "field 'mTvAuthor'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_bcast_desc,
                "field 'mTvDesc'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'mToolbar'", Toolbar.class);
        // These views are bound for clicks alone: nothing is assigned to the fragment, and only
        // this object keeps a reference to them for unbind.
        View gbForumGotoTvView = Utils.findRequiredView(source, R.id.gb_forum_goto_tv, "method 'onMGbForumGotoTvClicked'");
        this.gbForumGotoTvView = gbForumGotoTvView;
        gbForumGotoTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMGbForumGotoTvClicked();
            }
        });
        View liveForumRefreshIvView = Utils.findRequiredView(source, R.id.live_forum_refresh_iv, "method 'onGbForumRefreshClicked'");
        this.liveForumRefreshIvView = liveForumRefreshIvView;
        liveForumRefreshIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGbForumRefreshClicked();
            }
        });
        View gbForumGotoLlView = Utils.findRequiredView(source, R.id.gb_forum_goto_ll, "method 'onMGbForumGotoLlClicked'");
        this.gbForumGotoLlView = gbForumGotoLlView;
        gbForumGotoLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMGbForumGotoLlClicked();
            }
        });
        View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewBackClicked'");
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewBackClicked();
            }
        });
        View ivGotoInfoView = Utils.findRequiredView(source, R.id.iv_goto_info, "method 'onViewGotoInfoClick'");
        this.ivGotoInfoView = ivGotoInfoView;
        ivGotoInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewGotoInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        BroadCastLiveFragment target = this.target;
        // Clearing target before anything else makes a repeated unbind throw instead of touching
        // views that are already detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to this view hierarchy. Any later use
        // of these fields by the fragment would find null.
        target.mPullRecyclerView = null;
        target.mFmNavTopBar = null;
        target.mRlTopParentBg = null;
        target.mTVRadio = null;
        target.mAppBarLayout = null;
        target.mTvGoallHear = null;
        target.mItemFmImage = null;
        target.mSbProgress = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mIvPrevious = null;
        target.mIvPlay = null;
        target.mIvNext = null;
        target.mTvCollected = null;
        target.mTvAuthor = null;
        target.mTvDesc = null;
        target.mToolbar = null;

        // Each listener captures the fragment as target, so removing the listener breaks that link
        // even if the views themselves stay alive.
        tvGoallHearView.setOnClickListener(null);
        tvGoallHearView = null;
        ivPreviousView.setOnClickListener(null);
        ivPreviousView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        tvCollectedView.setOnClickListener(null);
        tvCollectedView = null;
        gbForumGotoTvView.setOnClickListener(null);
        gbForumGotoTvView = null;
        liveForumRefreshIvView.setOnClickListener(null);
        liveForumRefreshIvView = null;
        gbForumGotoLlView.setOnClickListener(null);
        gbForumGotoLlView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivGotoInfoView.setOnClickListener(null);
        ivGotoInfoView = null;
    }
}
