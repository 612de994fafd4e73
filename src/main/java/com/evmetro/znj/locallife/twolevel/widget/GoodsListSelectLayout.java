/*
 * Builds one equal-width radio button per entry of the sort names array and maps the checked
 * button to a key in SORTS.
 */
package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/** The sort of a goods list: default, by sales or by price. Tells the chosen sort key. */
public class GoodsListSelectLayout extends RadioGroup {

    private static final String[] SORTS = {"", "sales", "price"};

    public interface OnSortListener {
        void onSort(String sort);
    }

    public GoodsListSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = context.getResources().getStringArray(R.array.locallife_sorts);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1, so id minus one indexes SORTS: button 2 gives "sales". This needs no
            // more names than there are keys.
            button.setId(i + 1);
            button.setText(names[i]);
            button.setGravity(Gravity.CENTER);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The first button is checked before any listener is set, so no onSort fires at
        // construction.
        check(1);
    }

    public String getSort() {
        return SORTS[getCheckedRadioButtonId() - 1];
    }

    public void setOnSortListener(OnSortListener listener) {
        // RadioGroup keeps a single change listener, so each call replaces the one before.
        setOnCheckedChangeListener((group, checkedId) -> listener.onSort(getSort()));
    }
}
