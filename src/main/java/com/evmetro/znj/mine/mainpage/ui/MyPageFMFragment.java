/*
 * Shows the user's posts or replies in the FM part of my page, switching between them by which of
 * its two entries is called.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import com.evmetro.znj.R;

/** My page's FM tab. */
public class MyPageFMFragment extends MyPagePostsFragment {

    View mTab;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_page_fm;
    }

    @Override
    String kind() {
        // Sent as the "kind" parameter of the list calls.
        return "fm";
    }

    void showFMPost() {
        show(true);
    }

    void showFMReply() {
        show(false);
    }
}
