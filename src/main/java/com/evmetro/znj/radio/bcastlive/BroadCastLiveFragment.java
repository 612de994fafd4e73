package com.evmetro.znj.radio.bcastlive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.RadioPlayControls;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.model.LiveProgram;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The FM tab: the programme the broadcast is airing, its play list under the play controls, its
 * collect button, and the programme's topics below.
 */
public class BroadCastLiveFragment extends BaseFragment {

    PullToRefreshRecyclerView mPullRecyclerView;
    FmNavTopBar mFmNavTopBar;
    SimpleDraweeView mRlTopParentBg;
    TextView mTVRadio;
    AppBarLayout mAppBarLayout;
    SimpleDraweeView mItemFmImage;
    MySeekbar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    TextView mTvAuthor;
    TextView mTvDesc;
    Toolbar mToolbar;
    TextView mTvGoallHear;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    TextView mTvCollected;

    private LiveProgram mLive;
    private RadioPlayControls mControls;
    private final BaseQuickAdapter<ZJTopicDTO, BaseViewHolder> mTopics =
            new BaseQuickAdapter<ZJTopicDTO, BaseViewHolder>(R.layout.radio_item_topic) {
                @Override
                protected void convert(BaseViewHolder helper, ZJTopicDTO item) {
                    helper.setText(R.id.radio_topic_title, item.getTitle());
                    helper.setText(R.id.radio_topic_content, item.getContent());
                    helper.setText(R.id.radio_topic_meta, item.getUserName() + "  " + item.getCreateTime());
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast_live;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mControls = new RadioPlayControls(mIvPlay, mSbProgress, mTvTimeStart, mTvTimeEnd, this::showItem);
        mPullRecyclerView.getRefreshableView().setAdapter(mTopics);
        mPullRecyclerView.setOnRefreshListener(new PullRefresh(this::loadTopics, this::loadTopics));
        RadioApi.getLive().subscribeWith(new SimpleDisposableObserver<LiveProgram>() {
            @Override
            public void onNext(LiveProgram live) {
                if (mControls != null) {
                    showLive(live);
                }
            }
        });
    }

    private void showLive(LiveProgram live) {
        mLive = live;
        mTVRadio.setText(live.getRadioName());
        mTvAuthor.setText(live.getTitle());
        mTvDesc.setText(live.getDesc());
        if (!TextUtils.isEmpty(live.getBgUrl())) {
            mRlTopParentBg.setImageURI(live.getBgUrl());
        }
        if (!TextUtils.isEmpty(live.getImgUrl())) {
            mItemFmImage.setImageURI(live.getImgUrl());
        }
        ZJApi.getBcPlayList(live.getProgramId(), 1).subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
            @Override
            public void onNext(List<ZjProgramPlayItem> items) {
                if (mControls != null) {
                    mControls.setItems(items);
                }
            }
        });
        RadioPlayControls.checkCollect(mTvCollected, live.getProgramId());
        loadTopics();
    }

    private void showItem(ZjProgramPlayItem item) {
        mTvAuthor.setText(item.getAudioTitle());
        if (!TextUtils.isEmpty(item.getAudioThumbImgUrl())) {
            mItemFmImage.setImageURI(item.getAudioThumbImgUrl());
        }
    }

    private void loadTopics() {
        if (mLive == null) {
            return;
        }
        RadioApi.getTopicList(mLive.getProgramId()).subscribeWith(new SimpleDisposableObserver<List<ZJTopicDTO>>() {
            @Override
            public void onNext(List<ZJTopicDTO> topics) {
                if (mPullRecyclerView != null) {
                    mTopics.setNewData(topics);
                    mPullRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    void onViewClicked() {
        if (mLive != null) {
            startActivity(new Intent(getContext(), AllReturnHearActivity.class)
                    .putExtra(AllReturnHearActivity.KEY_PROGRAM_ID, mLive.getProgramId()));
        }
    }

    void onViewPreviousClicked() {
        mControls.previous();
    }

    void onViewPlayClicked(View view) {
        mControls.togglePlay();
    }

    void onViewNextClicked() {
        mControls.next();
    }

    void onCollectedClicked() {
        if (mLive != null) {
            RadioPlayControls.toggleCollect(getActivity(), mTvCollected, mLive.getProgramId());
        }
    }

    /** Collapses the programme's header, so its topics fill the screen. */
    void onMGbForumGotoTvClicked() {
        mAppBarLayout.setExpanded(false);
    }

    void onGbForumRefreshClicked() {
        loadTopics();
    }

    void onMGbForumGotoLlClicked() {
        mAppBarLayout.setExpanded(false);
    }

    void onViewBackClicked() {
        getActivity().finish();
    }

    void onViewGotoInfoClick() {
        if (mLive != null) {
            startActivity(PostInfoActivity.intent(getContext(), mLive.getTitle(), mLive.getDesc(), mLive.getImgUrl()));
        }
    }

    @Override
    public void onDestroyView() {
        mControls.release();
        mControls = null;
        super.onDestroyView();
    }
}
