/*
 * Mirrors a ListAdapter as child views: setting an adapter, or any change the adapter reports,
 * removes every child and asks the adapter for a fresh view per item, with no recycling.
 */
package com.evmetro.lib.widget.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Linear layout filled from a ListAdapter, one child per item (for short lists inside a
 * scrolling screen). The children are rebuilt when the adapter's data change.
 */
public class LinearListView extends LinearLayout {

    private ListAdapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old adapter stops its changes from rebuilding this view after it is
        // replaced.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillChildren();
    }

    private void fillChildren() {
        removeAllViews();
        // A null adapter leaves the layout empty.
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // convertView is null, so the adapter must create each view, and the cost grows with
            // the item count on every change.
            addView(mAdapter.getView(i, null, this));
        }
    }
}
