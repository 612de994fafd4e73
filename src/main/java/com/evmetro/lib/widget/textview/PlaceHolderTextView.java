/*
 * Keeps the text set in XML as a format string, read once when the view is built, and replaces the
 * shown text with that format filled in by the arguments given later.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Text view whose XML text is a format with placeholders (for example "库存%s件");
 * {@link #setPlaceHolderText(Object...)} fills them in.
 */
public class PlaceHolderTextView extends AppCompatTextView {

    private final String mFormat;

    public PlaceHolderTextView(Context context) {
        this(context, null);
    }

    public PlaceHolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PlaceHolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CharSequence text = getText();
        // With no XML text the format is "%s", so setPlaceHolderText("abc") shows "abc"; later
        // setText calls never change the stored format.
        mFormat = TextUtils.isEmpty(text) ? "%s" : text.toString();
    }

    public void setPlaceHolderText(Object... args) {
        setText(String.format(mFormat, args));
    }
}
