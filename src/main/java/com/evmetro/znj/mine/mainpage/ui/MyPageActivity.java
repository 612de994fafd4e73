/*
 * Shows a user's page, the logged-in user's own when no user id is passed. The page holds the
 * profile, follow and fan counts, tags, photo count, and two tabs of posts. Another user's page
 * offers follow, talk and shield actions, which first require login. Each action sends its call
 * and redraws the page from the answer. The own page opens an edit fragment over the content, and
 * the page reloads when that fragment is popped off the back stack.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;

import org.lucasr.twowayview.widget.TwoWayView;

import static com.evmetro.znj.mine.MineService.str;

/** A user's page: profile, follows, fans and posts; another's: follow, talk, shield; one's own: edit. */
public class MyPageActivity extends BaseActivity<Object> {

    SimpleDraweeView mAvatar;
    TextView mNickName;
    TextView mUserLevel;
    TextView mMotto;
    View mPhotoWallBox;
    TextView mPhotoWallImageCount;
    ExpandLayout mExpandLayout;
    FlowLayout mTagsContainer;
    ClipImageView mCover;
    TwoWayView mPhotoWallRecycler;
    View mToolbar;
    AwesomeTextView mShieldUserText;
    StickyNestedScrollView mScrollView;
    View mTitleBottomLine;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    TextView mTitle;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout mFollowBox;
    View mStatusHolder;
    TextView mFollowCount;
    TextView mFansCount;
    TextView mAllTags;
    ImageView mBack;
    FrameLayout mShieldUser;
    AwesomeTextView mCancelShieldUser;
    TextView mFollowButton;
    TextView mTalkButton;
    View mToEditUserInfo;
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    /**
     * The shown user's id; the tabs read it through getUserId.
     */
    private int mUserId;
    /**
     * Follow state from the last shown info; it decides whether the follow button follows or
     * unfollows.
     */
    private boolean mFollowed;

    @Override
    protected void parserIntent() {
        // Without the extra the page shows the logged-in user.
        mUserId = getIntent().getIntExtra(Constants.IntentKey.KEY_USER_ID, LoginManager.getUid());
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_page);
    }

    public int getUserId() {
        return mUserId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whether this is the user's own page. It decides which controls exist: edit on one's own,
        // follow and shield on another's.
        boolean mine = mUserId == LoginManager.getUid();
        mToEditUserInfo.setVisibility(mine ? View.VISIBLE : View.GONE);
        mFollowBox.setVisibility(mine ? View.GONE : View.VISIBLE);
        mShieldUser.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The unshield button stays hidden until the loaded info says the user is shielded.
        mCancelShieldUser.setVisibility(View.GONE);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for a
                // position: 0 is the community tab, 1 the FM tab.
                return position == 0 ? new MyPageCommunityFragment() : new MyPageFMFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_community : R.string.tab_fm);
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // The edit fragment is the only entry this page puts on the back stack, so an empty
            // stack means editing ended and the profile is reloaded to show the changes.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                load();
            }
        });
        load();
    }

    private void load() {
        MineService.run(this, MineService.invoke("gdmmUserHome", "info", "userId", mUserId), this::show);
    }

    private void show(JsonElement info) {
        mAvatar.setImageURI(str(info, "headImg"));
        mNickName.setText(str(info, "nickName"));
        mMotto.setText(str(info, "motto"));
        mFollowCount.setText(getString(R.string.mine_follow_count, str(info, "followNum")));
        mFansCount.setText(getString(R.string.mine_fans_count, str(info, "fansNum")));
        // Only the string "1" counts as followed or shielded.
        mFollowed = "1".equals(str(info, "followed"));
        mFollowButton.setText(mFollowed ? R.string.mine_followed : R.string.mine_follow);
        boolean shielded = "1".equals(str(info, "shielded"));
        // On one's own page the shield buttons stay hidden whatever the info says.
        if (mUserId != LoginManager.getUid()) {
            mShieldUser.setVisibility(shielded ? View.GONE : View.VISIBLE);
            mCancelShieldUser.setVisibility(shielded ? View.VISIBLE : View.GONE);
        }
        EditMyPageFragment.showWords(mTagsContainer, str(info, "tags"));
        mPhotoWallImageCount.setText(String.valueOf(EditMyPageFragment.split(str(info, "photos")).length));
    }

    private void showUsers(String act) {
        // Shows the nicknames of the listed users in a plain dialog; tapping a name does nothing.
        MineService.run(this, MineService.list("gdmmUserFollow", act, "userId", mUserId),
                users -> new AlertDialog.Builder(this).setItems(MineService.column(users, "nickName"), null).show());
    }

    private boolean loggedIn() {
        // When not logged in, opens the login screen and stops the action.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(this);
            return false;
        }
        return true;
    }

    void toFollow() {
        showUsers("followList");
    }

    void toFans() {
        showUsers("fansList");
    }

    void to_edit() {
        // The edit fragment is added on top of the content rather than replacing it, and it goes
        // on the back stack, so back returns to this page and triggers the reload.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EditMyPageFragment())
                .addToBackStack(null).commit();
    }

    void toggle() {
        mExpandLayout.toggle();
    }

    void onBackClicked() {
        finish();
    }

    /** Runs a user action on this page's user, once logged in. */
    private void act(String app, String act) {
        if (loggedIn()) {
            // The answer is rendered as the full page info, so the server must return the updated
            // info for this user.
            MineService.run(this, MineService.invoke(app, act, "userId", mUserId), this::show);
        }
    }

    void shieldUser() {
        act("gdmmUserShield", "shield");
    }

    void cancelShieldUser() {
        act("gdmmUserShield", "unshield");
    }

    void doOrUndoFollow() {
        // Chosen from the last shown state: when mFollowed is true the call is unfollow, otherwise
        // follow.
        act("gdmmUserFollow", mFollowed ? "unfollow" : "follow");
    }

    void talkWithFriend() {
        // Opens the conversation with this user, titled by the nickname currently shown.
        if (loggedIn()) {
            NavigationUtil.toIMessageDetail(this, mUserId, mNickName.getText().toString());
        }
    }
}
