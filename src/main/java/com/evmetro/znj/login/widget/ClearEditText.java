/*
 * Keeps the end compound drawable in step with the text. A TextWatcher calls updateClearMark after
 * each change, which shows the clear drawable while there is text and removes it when the field is
 * empty. While the mark is shown, onTouchEvent treats a finger lifted over the right padding area
 * as a request to empty the field.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evmetro.znj.R;

/**
 * Edit text with a clear mark at its end while it holds text; a tap on the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Loaded once in the constructor and reused, so the reference check in updateClearMark can
     * tell whether it is already set.
     */
    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material);
        // Runs once at construction, so text given from XML shows the mark straight away.
        updateClearMark();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearMark();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable. The hit area runs from the start of the right padding,
        // which holds the drawable, to the view's edge. Returning true keeps this tap from the
        // base class.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearMark() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable end = TextUtils.isEmpty(getText()) ? null : mClearDrawable;
        // Comparing references avoids resetting drawables on every keystroke. The left, top and
        // bottom drawables are passed back unchanged.
        if (drawables[2] != end) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3]);
        }
    }
}
