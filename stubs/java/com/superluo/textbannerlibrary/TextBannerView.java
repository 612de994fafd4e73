/*
 * Stand-in for com.superluo.textbannerlibrary.TextBannerView (the library is not available
 * here), written from the app's callers: one line of text showing the first headline.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class TextBannerView extends RelativeLayout {

    private final TextView mTextView;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextView = new TextView(context);
        mTextView.setSingleLine();
        mTextView.setTextColor(0xff333333);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        addView(mTextView, lp);
    }

    public void setDatas(List<String> datas) {
        // Shows only the first string and never changes it, unlike the library's view, which flips
        // through each string of the list in turn.
        mTextView.setText(datas == null || datas.isEmpty() ? "" : datas.get(0));
    }
}
