/*
 * Runs the shop-only search, reusing the combined screen's result list and search helper with the
 * act fixed to shop. The keyboard's search key and history clicks start a search, and clearing the
 * word returns from the results to the history.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

/**
 * Searching shops by a typed word (the keyboard's search key) or one of the history.
 */
public class SearchShopActivity extends BaseActivity<Object> {

    LinearLayout searchContentLayout;
    SearchHistoryLayout searchHisLayout;
    EditText searchEditText;

    private RecyclerView mResults;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_shop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResults = SearchHomeActivity.results(this);
        searchHisLayout.setOnWordClickListener(this::search);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // A blank or whitespace-only word starts no search, yet the search key is still
            // reported as handled; other actions fall through to default handling.
            String word = searchEditText.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !word.isEmpty()) {
                search(word);
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    void search(String word) {
        // Fills the box so that a history click shows its word.
        searchEditText.setText(word);
        SearchHomeActivity.search(this, "shop", word, searchHisLayout, searchContentLayout, mResults);
    }

    void cancelClick() {
        finish();
    }

    void deleteKeyWord() {
        searchEditText.setText("");
        // The results stay in the adapter; they are only hidden until the next search replaces
        // them.
        searchContentLayout.setVisibility(View.VISIBLE);
        mResults.setVisibility(View.GONE);
    }
}
