package com.evmetro.znj.mine.mainpage.ui;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.lucasr.twowayview.widget.TwoWayView;

import static com.evmetro.znj.mine.MineService.str;

/**
 * A user's page: profile, tags, photos, follows and fans, and the user's posts in the community
 * and FM tabs. On another user's page: follow, talk and shield; on one's own: edit.
 */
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

    private int mUserId;
    private boolean mFollowed;

    @Override
    protected void parserIntent() {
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
        boolean mine = mUserId == LoginManager.getUid();
        mToEditUserInfo.setVisibility(mine ? View.VISIBLE : View.GONE);
        mFollowBox.setVisibility(mine ? View.GONE : View.VISIBLE);
        mShieldUser.setVisibility(mine ? View.GONE : View.VISIBLE);
        mCancelShieldUser.setVisibility(View.GONE);
        fadeToolbar(mScrollView, mToolbar, mBack, mTitleBottomLine, mToolBarStartColor, mToolBarEndColor,
                mBackStartColor, mBackEndColor, mBottomLineTintStartColor, mBottomLineTintEndColor);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
        mPhotoWallRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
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
        mSwipeRefreshLayout.setRefreshing(false);
        mAvatar.setImageURI(str(info, "headImg"));
        mNickName.setText(str(info, "nickName"));
        mTitle.setText(str(info, "nickName"));
        mUserLevel.setText(str(info, "level"));
        mMotto.setText(str(info, "motto"));
        mFollowCount.setText(getString(R.string.mine_follow_count, str(info, "followNum")));
        mFansCount.setText(getString(R.string.mine_fans_count, str(info, "fansNum")));
        mFollowed = "1".equals(str(info, "followed"));
        mFollowButton.setText(mFollowed ? R.string.mine_followed : R.string.mine_follow);
        boolean shielded = "1".equals(str(info, "shielded"));
        if (mUserId != LoginManager.getUid()) {
            mShieldUser.setVisibility(shielded ? View.GONE : View.VISIBLE);
            mCancelShieldUser.setVisibility(shielded ? View.VISIBLE : View.GONE);
        }
        EditMyPageFragment.showWords(mTagsContainer, str(info, "tags"));
        String[] photos = EditMyPageFragment.split(str(info, "photos"));
        mPhotoWallBox.setVisibility(photos.length > 0 ? View.VISIBLE : View.GONE);
        mPhotoWallImageCount.setText(String.valueOf(photos.length));
        mPhotoWallRecycler.setAdapter(new PhotoAdapter(photos));
    }

    /** Colours the toolbar, back arrow and bottom line from start to end as the page scrolls. */
    static void fadeToolbar(NestedScrollView scrollView, View toolbar, ImageView back, View line, int... colors) {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        NestedScrollView.OnScrollChangeListener listener = (v, x, y, oldX, oldY) -> {
            float fraction = Math.min(1f, y / (float) Math.max(1, toolbar.getHeight() * 3));
            toolbar.setBackgroundColor((int) evaluator.evaluate(fraction, colors[0], colors[1]));
            back.setColorFilter((int) evaluator.evaluate(fraction, colors[2], colors[3]));
            line.setBackgroundColor((int) evaluator.evaluate(fraction, colors[4], colors[5]));
        };
        scrollView.setOnScrollChangeListener(listener);
        listener.onScrollChange(scrollView, 0, 0, 0, 0);
    }

    private void showUsers(String act) {
        MineService.run(this, MineService.list("gdmmUserFollow", act, "userId", mUserId), users -> {
            JsonArray rows = users.getAsJsonArray();
            String[] names = new String[rows.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = str(rows.get(i), "nickName");
            }
            new AlertDialog.Builder(this).setTitle(act.equals("followList") ? R.string.mine_follow : R.string.mine_fans)
                    .setItems(names, null).show();
        });
    }

    private boolean loggedIn() {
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
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EditMyPageFragment())
                .addToBackStack(null).commit();
    }

    void toggle() {
        mExpandLayout.toggle();
    }

    void onBackClicked() {
        finish();
    }

    void shieldUser() {
        if (loggedIn()) {
            MineService.run(this, MineService.invoke("gdmmUserShield", "shield", "userId", mUserId), this::show);
        }
    }

    void cancelShieldUser() {
        if (loggedIn()) {
            MineService.run(this, MineService.invoke("gdmmUserShield", "unshield", "userId", mUserId), this::show);
        }
    }

    void doOrUndoFollow() {
        if (loggedIn()) {
            MineService.run(this, MineService.invoke("gdmmUserFollow", mFollowed ? "unfollow" : "follow",
                    "userId", mUserId), this::show);
        }
    }

    void talkWithFriend() {
        loggedIn();
    }
}
