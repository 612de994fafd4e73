/*
 * Registers itself on every given EditText and, after any of them changes, rechecks them all.
 * hasInput is true only when each field's trimmed text is non-empty. The ZNJWatcher then gets
 * onEditTextInput followed by onTextChanged, both with the whole field list in constructor order,
 * so a form can enable its submit button from one callback.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

/**
 * Watches a form's fields: tells the watcher of each input, and whether every field holds text.
 */
public class ZNJEditTextListener implements TextWatcher {

    public interface ZNJWatcher {
        void onEditTextInput(List<EditText> editTextList);

        void onTextChanged(List<EditText> editTextList, boolean hasInput);
    }

    private final ZNJWatcher mWatcher;
    private final List<EditText> mEditTexts;

    public ZNJEditTextListener(ZNJWatcher watcher, EditText... editTexts) {
        mWatcher = watcher;
        mEditTexts = Arrays.asList(editTexts);
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Starts true and is cleared by any blank field, so with no fields it stays true; "a" and
        // "  " give false, as the second trims to empty.
        boolean hasInput = true;
        for (EditText editText : mEditTexts) {
            if (editText.getText().toString().trim().isEmpty()) {
                hasInput = false;
            }
        }
        mWatcher.onEditTextInput(mEditTexts);
        mWatcher.onTextChanged(mEditTexts, hasInput);
    }
}
