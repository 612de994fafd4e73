/*
 * Binds a TopicActivity's views by id: the category tab view and toolbar title go into the
 * activity's fields, and the back button gets a debounced listener that calls onBackClicked.
 * unbind undoes this once.
 */
package com.evmetro.znj.mine.topic.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;

public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity target;

    private View actionBarBack;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    public TopicActivity_ViewBinding(TopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicActivity_ViewBinding(final TopicActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type.
        target.mCategoryTabView = Utils.findRequiredViewAsType(source, R.id.topic_category_view, "field 'mCategoryTabView'", CategoryTabView.class);
        target.title =  Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'onBackClicked'");
        // Kept so unbind can detach the listener.
        actionBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TopicActivity target = this.target;
        // target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCategoryTabView = null;
        target.title = null;

        actionBarBack.setOnClickListener(null);
        actionBarBack = null;
    }
}
