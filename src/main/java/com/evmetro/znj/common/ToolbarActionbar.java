/*
 * Supplies a toolbar whose navigation icon is the back arrow and whose click finishes the activity
 * found by unwrapping the toolbar's context; if no activity is reached, the click does nothing.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * The screens' toolbar: a back arrow that closes the hosting activity.
 */
public class ToolbarActionbar extends Toolbar {

    public ToolbarActionbar(Context context) {
        this(context, null);
    }

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        // Falls back to the toolbarStyle theme attribute, so toolbars built in code get the same
        // default style as inflated ones.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public ToolbarActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * Walks the ContextWrapper chain because a view's context may wrap the activity; returns null
     * at the first context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
