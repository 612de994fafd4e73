/*
 * Builds the title bar from its own layout and turns a tap on the search button or the keyboard's
 * search key into one onSearch call with the trimmed keyword; back closes the hosting activity.
 */
package com.evmetro.znj.search.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;

/** The search screens' title bar: back, the keyword box and the search button. */
public class ResultHomeTitleLayout extends LinearLayout {

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    private final EditText mInput;
    private OnSearchListener mListener;

    public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The layout is attached to this view, so its children sit directly in this horizontal
        // row.
        LayoutInflater.from(context).inflate(R.layout.layout_result_home_title, this, true);
        mInput = findViewById(R.id.result_home_title_input);
        findViewById(R.id.result_home_title_back).setOnClickListener(v -> {
            // Only an Activity context can be finished; with any other context back does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        findViewById(R.id.result_home_title_search).setOnClickListener(v -> search());
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        mListener = listener;
    }

    public void setKeyword(String keyword) {
        mInput.setText(keyword);
    }

    private void search() {
        String keyword = mInput.getText().toString().trim();
        // Empty or blank input is ignored; otherwise a listener must already be set, since
        // mListener is called without a null check.
        if (!keyword.isEmpty()) {
            mListener.onSearch(keyword);
        }
    }
}
