/*
 * Shows the stored search history as tags, hides itself while the history is empty and wipes it
 * with its clear button. Hosts call refresh after changing the history and route tag clicks
 * through setOnWordClickListener.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;

import java.util.List;

/** The shop and goods search history, hidden while empty. */
public class SearchHistoryLayout extends LinearLayout {

    private final TagGroup mTags;

    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_search_history, this, true);
        mTags = findViewById(R.id.search_his_tags);
        findViewById(R.id.search_his_clear).setOnClickListener(v -> {
            SharedPreferenceManager.instance().clearShopSearchHistory();
            // The history is redrawn from storage after clearing, which empties the tags and hides
            // the whole layout.
            refresh();
        });
        refresh();
    }

    public void setOnWordClickListener(TagGroup.OnTagClickListener listener) {
        mTags.setOnTagClickListener(listener);
    }

    public void refresh() {
        List<String> words = SharedPreferenceManager.instance().getShopSearchHistory();
        mTags.setTags(words);
        // The stored list must not be null, since whether it is empty decides visibility.
        setVisibility(words.isEmpty() ? GONE : VISIBLE);
    }
}
