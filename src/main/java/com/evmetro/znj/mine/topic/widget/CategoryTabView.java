package com.evmetro.znj.mine.topic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of category tabs, one chosen (the first at the start).
 */
public class CategoryTabView extends LinearLayout {

    public CategoryTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCategories(List<String> categories) {
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (String category : categories) {
            TextView tab = new TextView(getContext());
            tab.setText(category);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(this::choose);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (!categories.isEmpty()) {
            choose(getChildAt(0));
        }
    }

    private void choose(View chosen) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(tab == chosen);
            tab.setTextColor(tab == chosen ? 0xffe52f17 : 0xff333333);
        }
    }
}
