package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * Keyboard view showing the digit keys 0-9 and a delete key; key presses go to the
 * {@link KeyboardView.OnKeyboardActionListener} set on it.
 */
public class NumberKeyboardView extends KeyboardView {

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setKeyboard(new Keyboard(context, R.xml.number_keyboard));
        setPreviewEnabled(false);
    }
}
