/*
 * Rebuilds one styled TextView per string on each setTags call and lays them out with FlowLayout's
 * wrapping, while mTags keeps the strings in the same order as the views. A click calls whichever
 * listener is set at that moment with that tag's own text.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapping group of tags, one rounded text per tag; a tap on a tag reports its text.
 */
public class TagGroup extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    private final List<String> mTags = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTags(List<String> tags) {
        // The views and the list are cleared first, so null leaves the group empty; duplicate
        // strings each get their own view.
        removeAllViews();
        mTags.clear();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            mTags.add(tag);
            addView(createTagView(tag));
        }
    }

    public List<String> getTags() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(mTags);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private TextView createTagView(String tag) {
        float density = getResources().getDisplayMetrics().density;
        // Sizes scale with density: at 2.0 the gap is 12 px, the side padding 24 and the corner
        // radius 28.
        int gap = Math.round(6 * density);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xfff2f2f2);
        background.setCornerRadius(14 * density);

        TextView view = new TextView(getContext());
        view.setText(tag);
        view.setTextColor(0xff333333);
        view.setTextSize(13);
        view.setSingleLine();
        view.setBackground(background);
        view.setPadding(2 * gap, gap, 2 * gap, gap);
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only the right and bottom margins are set; FlowLayout counts margins, so they space tags
        // within a row and between rows.
        lp.setMargins(0, 0, gap, gap);
        view.setLayoutParams(lp);
        view.setOnClickListener(v -> {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onTagClick(tag);
            }
        });
        return view;
    }
}
