/*
 * Base for my page's tabs: each subclass names its part of the app, and the base loads that part's
 * posts or replies for the page's user into a list of title and time rows. The user id comes from
 * the hosting MyPageActivity, so the fragment works only inside it. Each switch replaces the rows
 * with the new answer.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;

import static com.evmetro.znj.mine.MineService.str;

/** A tab of my page: the user's posts or replies in one part of the app (posts first). */
abstract class MyPagePostsFragment extends BaseFragment {

    TextView mPost;
    TextView mReply;

    /**
     * Each row shows the title first, then the time.
     */
    private final RowAdapter mAdapter = new RowAdapter(row -> str(row, "title"), row -> str(row, "time"));

    /** The part of the app: community or fm. */
    abstract String kind();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each subclass layout must contain a RecyclerView with the id my_page_posts.
        RecyclerView list = view.findViewById(R.id.my_page_posts);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        // Posts are shown first when the tab opens.
        show(true);
    }

    void show(boolean posts) {
        // The cast fails if the fragment is hosted by any other activity.
        int userId = ((MyPageActivity) getActivity()).getUserId();
        // For example, the FM tab asking for replies sends replyList with kind "fm" and the page's
        // user id.
        MineService.run(getViewLifecycleOwner(), MineService.list("gdmmUserHome", posts ? "postList" : "replyList",
                "userId", userId, "kind", kind()), rows -> mAdapter.setNewData(MineService.rows(rows)));
    }
}
