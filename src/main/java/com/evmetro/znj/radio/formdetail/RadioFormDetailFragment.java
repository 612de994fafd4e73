/*
 * Shows one forum topic, whose id is read from the fragment arguments, with play controls, a
 * recommend counter and a refreshable comment list with a reply bar. onViewCreated wires two
 * helpers: RadioPlayControls for playback and collecting, and CommentBar for the reply input, its
 * panels and its image picking. It then requests the topic detail and the comments. Every comment
 * reload goes through loadComments, which reads the current order flag: pull-to-refresh, swipe,
 * reordering and a sent reply. Most click handlers only forward to the helpers, and onDestroyView
 * releases the controls.
 */
package com.evmetro.znj.radio.formdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.CommentAdapter;
import com.evmetro.znj.radio.CommentBar;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.RadioPlayControls;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.facebook.drawee.view.SimpleDraweeView;

/** A topic of a programme (id in KEY_FORUM_POST_ID): the post, the play controls, the comments and their bar. */
public class RadioFormDetailFragment extends BaseFragment {

    RelativeLayout mRlReturnHearParent;
    LinearLayout mLLConversation;
    View mVPlay;
    TextView mRadioTime;
    TextView mTvAuthor;
    TextView mTvForumTitle;
    Toolbar mToolbarr;
    SimpleDraweeView mIvPlayBg;
    ImageView mIvToPlaying;
    FrameLayout mPlayParent;
    SeekBar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    LinearLayout relKeybroad;
    CoordinatorLayout rootLayout;
    RelativeLayout mLLContent;
    View mViewDiver;
    RelativeLayout mRelEmpty;
    TextView mAssessCount;
    FmNavTopBar mFmNavTopBar;
    TextImageView mLimitVisible;
    PullToRefreshRecyclerView refreshView;
    AudioRecordButton mAudioRecorderButton;
    LinearLayout mTopicDetailCommentLl;
    BadgeView imgNum;
    LinearLayout addContainer;
    MyReward mReward;
    TextView ivRecommend;
    MyImageView userIcon;
    TextView userName;
    AwesomeTextView userLevel;
    AwesomeTextView ivHost;
    TextView tvDate;
    TextImageView tvViewCount;
    TextView tvContent;
    LinearLayout imgContainerr;
    SwipeRefreshLayout mRefreshSwipe;
    AppBarLayout mAppBarLayout;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
    SimpleDraweeView mMyImageView;
    TextView mTvCollected;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    TextView mTvOrder;
    EditText etReply;
    ImageView mVoiceButton;
    LinearLayout imgBtn;
    TextImageView tvRecommend;
    LinearLayout anonyBtn;

    /**
     * Null until the detail request answers, so onItemFmImageClicked ignores taps made before
     * then.
     */
    private ZJTopicDTO mTopic;
    /**
     * Local recommend count. It is seeded from the topic, and each successful recommend adds one
     * without refetching, so 12 becomes 13. A recommend made before the detail arrives counts up
     * from 0 and is overwritten when the detail lands.
     */
    private int mRecommendNum;
    /**
     * Starts false, is sent with every comment request and is flipped by listOrderClick.
     */
    private boolean mNewestFirst;
    /**
     * Built in onViewCreated from the bound views and released in onDestroyView.
     */
    private RadioPlayControls mControls;
    private CommentBar mBar;
    /**
     * One adapter for the fragment's whole life. Each load replaces its full data set through
     * setNewData.
     */
    private final CommentAdapter mComments = new CommentAdapter();

    /**
     * Keeps the id in the arguments so it is still there when the system recreates the fragment.
     * getTopicId reads it back.
     */
    public static RadioFormDetailFragment newInstance(String topicId) {
        RadioFormDetailFragment fragment = new RadioFormDetailFragment();
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_FORUM_POST_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs arguments, so the fragment must be created through newInstance.
     */
    private String getTopicId() {
        return getArguments().getString(Constants.IntentKey.KEY_FORUM_POST_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_form_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mControls = new RadioPlayControls(this, mIvPlay, mSbProgress, mTvTimeStart, mTvTimeEnd, mTvCollected, mTvAuthor);
        mBar = new CommentBar(this, etReply, populateImgLayout, imgNum, imgContainer, emojiContainer, addContainer);
        refreshView.getRefreshableView().setAdapter(mComments);
        // Both PullRefresh callbacks reload the same full list, because loadComments takes no page
        // argument.
        refreshView.setOnRefreshListener(new PullRefresh(this::loadComments, this::loadComments));
        mRefreshSwipe.setOnRefreshListener(this::loadComments);
        // When the detail answers, fills the header, keeps the topic for the info screen and hands
        // the programme id to the play controls.
        RadioApi.on(this, RadioApi.getTopicDetail(getTopicId()), topic -> {
            mTopic = topic;
            mTvForumTitle.setText(topic.title);
            tvContent.setText(topic.content);
            userName.setText(topic.userName);
            tvDate.setText(topic.createTime);
            mRecommendNum = topic.recommendNum;
            tvRecommend.setText(getString(R.string.radio_recommend_count, mRecommendNum));
            mIvPlayBg.setImageURI(topic.img);
            mControls.setProgram(topic.programId);
        });
        // Comments are requested at once without waiting for the detail, because both need only
        // the id.
        loadComments();
    }

    /**
     * Requests the comments in the current order. On the answer it replaces the list, ends both
     * refresh indicators whichever started it, and updates the empty view and the count. For
     * example, three comments hide the empty view and show a count of 3.
     */
    private void loadComments() {
        RadioApi.on(this, RadioApi.getComments(RadioApi.APP_TOPIC, "commentList", "topicId", getTopicId(), mNewestFirst),
                comments -> {
                    mComments.setNewData(comments);
                    refreshView.onRefreshComplete();
                    mRefreshSwipe.setRefreshing(false);
                    mRelEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                    // The count is the size of this answer, not a total kept by the server.
                    mAssessCount.setText(getString(R.string.radio_comment_count, comments.size()));
                });
    }

    /**
     * Opens the info screen with the topic's title, content and image. Does nothing until the
     * detail has arrived.
     */
    void onItemFmImageClicked() {
        if (mTopic != null) {
            startActivity(PostInfoActivity.intent(getContext(), mTopic.title, mTopic.content, mTopic.img));
        }
    }

    void onCollectedClicked() {
        mControls.toggleCollect();
    }

    void onViewPreviousClicked() {
        mControls.previous();
    }

    void onViewPlayClicked() {
        mControls.togglePlay();
    }

    void onViewNextClicked() {
        mControls.next();
    }

    /**
     * Flips the order, sets the label to match and reloads. The newest-first order shows
     * zjfm_list_un_order.
     */
    void listOrderClick() {
        mNewestFirst = !mNewestFirst;
        mTvOrder.setText(mNewestFirst ? R.string.zjfm_list_un_order : R.string.zjfm_list_order);
        loadComments();
    }

    void keybroadOnClick() {
        mBar.hidePanels();
    }

    /** Switches between typing and the press-to-talk button. */
    void topicDetailVoiceClick() {
        // The voice icon's selected state is the mode flag. Selected shows the record button and
        // hides the text field.
        boolean voice = !mVoiceButton.isSelected();
        mVoiceButton.setSelected(voice);
        mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
        // Any open panel is closed on both switches.
        mBar.hidePanels();
    }

    void imgOnClick() {
        mBar.pickImage();
    }

    /**
     * Sends a recommend and, on success, raises the local count instead of refetching the topic.
     */
    void reCommentClick() {
        RadioApi.on(this, RadioApi.invoke(RadioApi.fields(RadioApi.APP_TOPIC, "recommend", "topicId", getTopicId())),
                record -> tvRecommend.setText(getString(R.string.radio_recommend_count, ++mRecommendNum)));
    }

    void anonyOnClick() {
        mBar.toggleAnonymous(anonyIcon, anonyTv);
    }

    void finishPage() {
        getActivity().finish();
    }

    void sendMsg() {
        // The reply goes to the topic's addComment call, and the list reloads once CommentBar
        // reports that it was sent.
        mBar.send(RadioApi.fields(RadioApi.APP_TOPIC, "addComment", "topicId", getTopicId()), this::loadComments);
    }

    void addOnClick() {
        mBar.toggle(addContainer);
    }

    void emojiOnClick() {
        mBar.toggle(emojiContainer);
    }

    void commentLlClick() {
        // Collapses the app bar so the comment area gets the screen.
        mAppBarLayout.setExpanded(false);
    }

    void onViewClicked() {
        mControls.openReplays();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to CommentBar, so images picked through its pickImage come
        // back to it.
        mBar.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Releases the controls before the view is torn down.
        mControls.release();
        super.onDestroyView();
    }
}
