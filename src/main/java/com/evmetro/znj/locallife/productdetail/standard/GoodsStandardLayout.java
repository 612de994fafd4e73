/*
 * Lays out a list of strings as radio buttons in one group and reports which string is chosen.
 * setStandards rebuilds the buttons and selects the first one, and getStandard maps the checked
 * button's id back to its string.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/** The standards of a goods, one of them chosen (the first at the start). */
public class GoodsStandardLayout extends RadioGroup {

    private List<String> mStandards;

    public GoodsStandardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStandards(List<String> standards, Runnable onChange) {
        mStandards = standards;
        removeAllViews();
        for (int i = 0; i < standards.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids start at 1, so an id minus one is the index into mStandards: the third string
            // gets id 3.
            button.setId(i + 1);
            button.setText(standards.get(i));
            addView(button);
        }
        // The first button is checked before the listener is attached, so onChange does not run
        // for this initial choice.
        check(1);
        setOnCheckedChangeListener((group, checkedId) -> onChange.run());
    }

    public String getStandard() {
        int checked = getCheckedRadioButtonId();
        // Gives "" when no button is checked or the id falls outside the list.
        return checked > 0 && checked <= mStandards.size() ? mStandards.get(checked - 1) : "";
    }
}
