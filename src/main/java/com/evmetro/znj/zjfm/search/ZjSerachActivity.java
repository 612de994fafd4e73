/*
 * Runs the radio search screen. A search starts from the keyboard's search key, a hot-word tag or
 * a history tag, and each path ends in search(). search() records the word, redraws the history
 * and opens ZjSearchAfterActivity for a result. Hot words are fetched once in onCreate, through a
 * disposable that onDestroy clears. The results screen answers with a result code that either
 * closes this screen too or empties the box.
 */
package com.evmetro.znj.zjfm.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.zjfm.bean.ZjHotSearchItem;
import com.evmetro.znj.zjfm.util.ZjUi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The radio's search: a word typed, a hot word or one of the history, kept in the history. */
public class ZjSerachActivity extends BaseActivity<Object> {

    /**
     * The view fields are read in onCreate right after super.onCreate, so they must be set by
     * then.
     */
    TagGroup mSearchShopTg;
    TagGroup mSearchHistoryTag;
    View mSearchBg;
    EditText mSearchEdit;
    Group mIdGroup;
    Group mIdGroupHot;
    Group mIdGroupHistory;
    ImageView mSearchClose;
    TextView mTvAll;
    View mAlbumBg;
    TextView mTvSearchCancel;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only typed words are trimmed here; tag words reach search() as they are.
                search(mSearchEdit.getText().toString().trim());
                return true;
            }
            return false;
        });
        mSearchShopTg.setOnTagClickListener(this::search);
        mSearchHistoryTag.setOnTagClickListener(this::search);
        // History is read from SharedPreferenceManager before the hot-word request is even made,
        // so it shows without waiting on the network.
        showHistory();
        ZjUi.<List<ZjHotSearchItem>>load(mDisposables, ZjUi.api().getHomeHotSearchList(), list -> {
            List<String> words = new ArrayList<>();
            for (ZjHotSearchItem item : list) {
                words.add(item.getKeyWord());
            }
            mSearchShopTg.setTags(words);
        });
    }

    private void showHistory() {
        List<String> history = SharedPreferenceManager.instance().getZjSearchHistory();
        mSearchHistoryTag.setTags(history);
        mIdGroupHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void search(String word) {
        // Null or empty text stops here with a toast, so nothing is stored or opened.
        if (TextUtils.isEmpty(word)) {
            ToastUtil.showShortToast(R.string.zjfm_search_empty);
            return;
        }
        // Writing the word into the box makes a tag tap look like a typed search.
        mSearchEdit.setText(word);
        SharedPreferenceManager.instance().addZjSearchHistory(word);
        // The history is read back rather than patched locally, so the tags follow whatever order
        // or duplicate rule addZjSearchHistory keeps.
        showHistory();
        startActivityForResult(new Intent(this, ZjSearchAfterActivity.class)
                .putExtra(Constants.IntentKey.KEY_STRING, word), Constants.REQUEST_CODE_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code.
        if (resultCode == ZjSearchAfterActivity.RESULT_CLOSE) {
            finish();
        } else if (resultCode == ZjSearchAfterActivity.RESULT_CLEAR) {
            mSearchEdit.setText("");
        }
    }

    public void clickClearHistory() {
        SharedPreferenceManager.instance().clearZjSearchHistory();
        showHistory();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
