/*
 * Shows the user's posts or replies in the community part of my page, switching between them by
 * which of its two entries is called.
 */
package com.evmetro.znj.mine.mainpage.ui;

import com.evmetro.znj.R;

/** My page's community tab. */
public class MyPageCommunityFragment extends MyPagePostsFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_page_community;
    }

    @Override
    String kind() {
        // Sent as the "kind" parameter of the list calls.
        return "community";
    }

    void showCommunityPost() {
        show(true);
    }

    void showCommunityReply() {
        show(false);
    }
}
