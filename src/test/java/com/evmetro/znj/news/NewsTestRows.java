package com.evmetro.znj.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Lays a list out off screen so its rows exist. */
final class NewsTestRows {

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private NewsTestRows() {
    }
}
