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

import java.util.List;

import butterknife.ButterKnife;

/**
 * A strip of the radio home: a title bar (with "more" when the strip has a list of its own) over
 * a few items. The strip hides while it has no items.
 */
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
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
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
        setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
    }

    /** What a tap on the title bar opens; shows the "more" arrow. */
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
