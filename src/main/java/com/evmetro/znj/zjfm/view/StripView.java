/*
 * Builds one home-screen section: a vertical layout that inflates its title bar and list, binds
 * them, and stays hidden until setData gets a non-empty list. The caller sets an adapter before
 * any data, since setData reads the adapter back from the list and casts it. Setting a "more"
 * handler also reveals the more icon.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;

import java.util.List;

import butterknife.ButterKnife;

/** A strip of the radio home: a title bar over a few items; hidden while it has none. */
public class StripView extends LinearLayout {

    TextView tvTopDesc;
    ImageView ivMore;
    ImageView ivOtherCity;
    RecyclerView rvContent;
    FrameLayout flPostDynamic;
    FrameLayout topLayout;

    private Runnable mOnMore;

    public StripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Hidden from the start so an empty section takes no space.
        setVisibility(GONE);
        inflate(context, R.layout.zjfm_layout_strip, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are bound here, when the children inflated in the constructor are in place.
        ButterKnife.bind(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list moves with an outer scroll container.
        rvContent.setNestedScrollingEnabled(false);
    }

    public void setTitle(String title) {
        tvTopDesc.setText(title);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        rvContent.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void setData(List list) {
        ((BaseQuickAdapter) rvContent.getAdapter()).setNewData(list);
        // A null or empty list hides the whole strip, title bar included.
        setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
    }

    /** What a tap on the title bar opens. */
    public void setOnMore(Runnable onMore) {
        mOnMore = onMore;
        ivMore.setVisibility(View.VISIBLE);
    }

    public void onViewClicked() {
        if (mOnMore != null) {
            mOnMore.run();
        }
    }
}
