package com.evmetro.znj.radio.formdetail;

import android.net.Uri;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.CommentAdapter;
import com.evmetro.znj.radio.CommentBar;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.RadioPlayControls;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.model.RadioComment;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.radio.shortvideo.widget.ZjDialogSelectPic;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Map;

/**
 * A topic of a broadcast programme (id in Constants.IntentKey.KEY_FORUM_POST_ID): the post, the
 * programme's play controls and collect button, the comments in either order, and the comment
 * bar (text or voice, emoji, pictures, anonymity); comments go out through the generic call
 * (gdmmRadioTopic, addComment).
 */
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

    private ZJTopicDTO mTopic;
    private int mRecommendNum;
    private boolean mNewestFirst;
    private RadioPlayControls mControls;
    private CommentBar mBar;
    private final CommentAdapter mComments = new CommentAdapter();

    public static RadioFormDetailFragment newInstance(String topicId) {
        RadioFormDetailFragment fragment = new RadioFormDetailFragment();
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_FORUM_POST_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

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
        mControls = new RadioPlayControls(mIvPlay, mSbProgress, mTvTimeStart, mTvTimeEnd,
                item -> mTvAuthor.setText(item.getAudioTitle()));
        mBar = new CommentBar(emojiContainer, imgContainer, addContainer);
        refreshView.getRefreshableView().setAdapter(mComments);
        refreshView.setOnRefreshListener(new PullRefresh(this::loadComments, this::loadComments));
        mRefreshSwipe.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        RadioApi.getTopicDetail(getTopicId()).subscribeWith(new SimpleDisposableObserver<ZJTopicDTO>() {
            @Override
            public void onNext(ZJTopicDTO topic) {
                if (mControls != null) {
                    showTopic(topic);
                }
            }
        });
        loadComments();
    }

    private void showTopic(ZJTopicDTO topic) {
        boolean first = mTopic == null;
        mTopic = topic;
        mRefreshSwipe.setRefreshing(false);
        mTvForumTitle.setText(topic.getTitle());
        tvContent.setText(topic.getContent());
        userName.setText(topic.getUserName());
        userLevel.setText(getString(R.string.radio_level, topic.getLevel()));
        ivHost.setVisibility(topic.isHost() ? View.VISIBLE : View.GONE);
        ivRecommend.setVisibility(topic.isRecommend() ? View.VISIBLE : View.GONE);
        tvDate.setText(topic.getCreateTime());
        mRadioTime.setText(topic.getCreateTime());
        tvViewCount.setText(getString(R.string.radio_view_count, topic.getViewCount()));
        mRecommendNum = topic.getRecommendNum();
        tvRecommend.setText(getString(R.string.radio_recommend_count, mRecommendNum));
        if (!TextUtils.isEmpty(topic.getImg())) {
            mIvPlayBg.setImageURI(topic.getImg());
            mMyImageView.setImageURI(topic.getImg());
        }
        if (first) {
            ZJApi.getBcPlayList(topic.getProgramId(), 1).subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
                @Override
                public void onNext(List<ZjProgramPlayItem> items) {
                    if (mControls != null) {
                        mControls.setItems(items);
                    }
                }
            });
            RadioPlayControls.checkCollect(mTvCollected, topic.getProgramId());
        }
    }

    private void loadComments() {
        RadioApi.getComments(RadioApi.APP_TOPIC, "commentList", "topicId", getTopicId(), mNewestFirst)
                .subscribeWith(new SimpleDisposableObserver<List<RadioComment>>() {
                    @Override
                    public void onNext(List<RadioComment> comments) {
                        if (refreshView == null) {
                            return;
                        }
                        mComments.setNewData(comments);
                        refreshView.onRefreshComplete();
                        mRelEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                        mAssessCount.setText(getString(R.string.radio_comment_count, comments.size()));
                    }
                });
    }

    void onItemFmImageClicked() {
        if (mTopic != null) {
            startActivity(PostInfoActivity.intent(getContext(), mTopic.getTitle(), mTopic.getContent(), mTopic.getImg()));
        }
    }

    void onCollectedClicked() {
        if (mTopic != null) {
            RadioPlayControls.toggleCollect(getActivity(), mTvCollected, mTopic.getProgramId());
        }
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
        boolean voice = !mVoiceButton.isSelected();
        mVoiceButton.setSelected(voice);
        mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
        mBar.hidePanels();
    }

    void imgOnClick() {
        mBar.show(imgContainer);
        if (populateImgLayout.getImages().isEmpty()) {
            ZjDialogSelectPic.show(this);
        }
    }

    /** Recommends the topic, once. */
    void reCommentClick() {
        if (mTopic == null || tvRecommend.isSelected()) {
            return;
        }
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        Map<String, Object> fields = RadioApi.fields(RadioApi.APP_TOPIC, "recommend");
        fields.put("topicId", getTopicId());
        RadioApi.invoke(fields).subscribeWith(new SimpleDisposableObserver<Object>() {
            @Override
            public void onNext(Object record) {
                tvRecommend.setSelected(true);
                tvRecommend.setText(getString(R.string.radio_recommend_count, ++mRecommendNum));
            }
        });
    }

    void anonyOnClick() {
        mBar.toggleAnonymous(anonyIcon, anonyTv);
    }

    void finishPage() {
        getActivity().finish();
    }

    void sendMsg() {
        Map<String, Object> fields = RadioApi.fields(RadioApi.APP_TOPIC, "addComment");
        fields.put("topicId", getTopicId());
        mBar.send(getActivity(), etReply, populateImgLayout, fields, () -> {
            imgNum.setBadgeCount(0);
            loadComments();
        });
    }

    void addOnClick() {
        mBar.toggle(addContainer);
    }

    void emojiOnClick() {
        mBar.toggle(emojiContainer);
    }

    /** Collapses the topic's head, so its comments fill the screen. */
    void commentLlClick() {
        mAppBarLayout.setExpanded(false);
    }

    void onViewClicked() {
        if (mTopic != null) {
            startActivity(new Intent(getContext(), AllReturnHearActivity.class)
                    .putExtra(AllReturnHearActivity.KEY_PROGRAM_ID, mTopic.getProgramId()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String image = ZjDialogSelectPic.pickedImage(getContext(), requestCode, resultCode, data);
        if (image != null) {
            populateImgLayout.addImage(Uri.parse(image));
            imgNum.setBadgeCount(populateImgLayout.getImages().size());
            mBar.show(imgContainer);
        }
    }

    @Override
    public void onDestroyView() {
        mControls.release();
        mControls = null;
        super.onDestroyView();
    }
}
