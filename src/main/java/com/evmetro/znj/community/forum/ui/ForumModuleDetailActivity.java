/*
 * Shows one forum module's header (name, counts, follow state, top posts) from a forumInfo call,
 * with the module's topics listed in a single-page pager beneath it. onCreate builds the topic
 * list, puts it in the pager and tab strip, and then runs load. load stores the forum JSON in
 * mForum, fills the header and asks ForumDetailFragment.topics to fill the list. load runs again
 * on every fragment back-stack change, so the header and topics are refetched. Following and
 * posting send a logged-out user to login, and share waits until mForum has been loaded.
 */
package com.evmetro.znj.community.forum.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.ComposeFragment;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.WeiXinShareUtil;
import com.evmetro.znj.zjfm.view.ZjPagerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;

import java.util.Collections;

import static com.evmetro.znj.mine.MineService.num;
import static com.evmetro.znj.mine.MineService.str;

/** A forum module: counts, topics on top, all its topics, follow, share and a new topic. */
public class ForumModuleDetailActivity extends BaseActivity<Object> {

    SimpleDraweeView mLogo;
    TextView mTitle;
    TextView mSubjectNum;
    TextView mReplyNum;
    TextView mTodayPostNum;
    SimpleDraweeView mClipView;
    ClipImageSwipeLayout mSwipeLayout;
    LinearLayout mTopPostContainer;
    TabLayout mTabLayout;
    ViewPager mPager;
    TextView tvFollow;
    ImageView ivFollow;
    PhotoBanner adBanner;
    StickyNestedScrollView mScrollView;
    View mToolbar;
    View mTitleBottomLine;
    Button postNewBtn;
    ImageView mBack;
    ImageView mShareButton;
    View mFollow;

    private int mForumId;
    private JsonElement mForum;
    private RecyclerView mTopics;

    @Override
    protected void parserIntent() {
        // If the extra is missing, mForumId stays 0, and 0 is then sent as forumId in every call.
        mForumId = getIntent().getIntExtra(Constants.IntentKey.KEY_FORUM_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_module_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The topic list is built in code rather than taken from the layout. It is the only page
        // the ZjPagerAdapter holds, under the "all" tab title.
        mTopics = new RecyclerView(this);
        mPager.setAdapter(new ZjPagerAdapter(Collections.singletonList(mTopics), getString(R.string.zjfm_search_all)));
        mTabLayout.setupWithViewPager(mPager);
        // Any change to the back stack reruns load, so the counts, follow state and topics are
        // refetched after a fragment is pushed or popped.
        getSupportFragmentManager().addOnBackStackChangedListener(this::load);
        load();
    }

    private void load() {
        // The answer is kept in mForum for share. The counts are read as strings and dropped into
        // format resources.
        MineService.run(this, MineService.invoke("gdmmForum", "forumInfo", "forumId", mForumId), forum -> {
            mForum = forum;
            mTitle.setText(str(forum, "name"));
            mSubjectNum.setText(getString(R.string.forum_subject_num, str(forum, "subjectNum")));
            mReplyNum.setText(getString(R.string.forum_reply_num, str(forum, "replyNum")));
            mTodayPostNum.setText(getString(R.string.forum_today_num, str(forum, "todayPostNum")));
            showFocus(str(forum, "focused"));
            // The old rows are cleared first, so a repeated load replaces the top posts instead of
            // appending a second copy.
            mTopPostContainer.removeAllViews();
            // Each top post becomes a plain TextView row. Tapping the row opens that post's detail
            // fragment, using the post's numeric id cast to int.
            for (JsonElement post : forum.getAsJsonObject().getAsJsonArray("topPosts")) {
                TextView row = new TextView(this);
                row.setText(str(post, "title"));
                row.setOnClickListener(v -> ComposeFragment.show(this, ForumDetailFragment.newInstance((int) num(post, "id"))));
                mTopPostContainer.addView(row);
            }
        });
        // The topic-list request is started right after the forumInfo request and does not wait
        // for its answer.
        ForumDetailFragment.topics(this, mTopics, "forumId", mForumId);
    }

    private void showFocus(String focused) {
        // Only the exact string "1" counts as followed; null or any other value shows the follow
        // label.
        boolean on = "1".equals(focused);
        ivFollow.setSelected(on);
        tvFollow.setText(on ? R.string.forum_followed : R.string.forum_follow);
    }

    void sendFocus() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return;
        }
        // The request asks for the opposite of the icon's selected flag: selected sends focus 0
        // and unselected sends 1. The icon then follows the "focus" value in the answer, not the
        // value that was sent.
        MineService.run(this, MineService.invoke("gdmmForum", "focus", "forumId", mForumId,
                "focus", ivFollow.isSelected() ? 0 : 1), record -> showFocus(str(record, "focus")));
    }

    void postNewForum() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return;
        }
        // A nonzero id in the permission answer becomes true in the compose arguments. Those
        // arguments also carry the module id, the title currently shown, and 0.
        MineService.run(this, LoginManager.checkSqPermission(mForumId), id -> ComposeFragment.show(this,
                ComposeFragment.with(new PostNewForumFragment(), mForumId, mTitle.getText().toString(), id != 0, 0)));
    }

    void onBackClicked() {
        finish();
    }

    void share() {
        if (mForum != null) {
            // mForum is null until the first forumInfo answer arrives, so share does nothing
            // before then.
            WeiXinShareUtil.shareWebPage(this, str(mForum, "shareUrl"), str(mForum, "name"), "", false);
        }
    }
}
