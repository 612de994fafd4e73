/*
 * Loads the programme on air once the view exists, fills the header from it, hands its programme
 * id to a RadioPlayControls bound to the player views, and then loads its topics. mLive stays null
 * until that answer, and until then loadTopics and the info click do nothing. The click handlers
 * pass to the controls or collapse the app bar. onDestroyView releases the controls.
 */
package com.evmetro.znj.radio.bcastlive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.RadioPlayControls;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;
import com.evmetro.znj.radio.model.LiveProgram;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.facebook.drawee.view.SimpleDraweeView;

/** The programme on air, its play controls, collect button and topics, which open their detail. */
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
                    helper.setText(R.id.radio_topic_title, item.title);
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast_live;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The author view serves as the controls' title, so the track title replaces the programme
        // title there once the play list answers.
        mControls = new RadioPlayControls(this, mIvPlay, mSbProgress, mTvTimeStart, mTvTimeEnd, mTvCollected, mTvAuthor);
        mPullRecyclerView.getRefreshableView().setAdapter(mTopics);
        // The topic's id is sent under the forum post id key.
        mTopics.setOnItemClickListener((adapter, row, position) -> startActivity(
                new Intent(getContext(), RadioFormDetailActivity.class)
                        .putExtra(Constants.IntentKey.KEY_FORUM_POST_ID, mTopics.getItem(position).id)));
        // Both pull directions reload the whole topic list, since it has no pages.
        mPullRecyclerView.setOnRefreshListener(new PullRefresh(this::loadTopics, this::loadTopics));
        RadioApi.on(this, RadioApi.getLive(), live -> {
            // mLive is set before setProgram and loadTopics, and loadTopics depends on it.
            mLive = live;
            mTVRadio.setText(live.radioName);
            mTvAuthor.setText(live.title);
            mTvDesc.setText(live.desc);
            mItemFmImage.setImageURI(live.imgUrl);
            mControls.setProgram(live.programId);
            loadTopics();
        });
    }

    private void loadTopics() {
        if (mLive != null) {
            RadioApi.on(this, RadioApi.getTopicList(mLive.programId), topics -> {
                mTopics.setNewData(topics);
                // The pull is completed only when the topics answer.
                mPullRecyclerView.onRefreshComplete();
            });
        }
    }

    void onViewClicked() {
        mControls.openReplays();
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
        mControls.toggleCollect();
    }

    void onMGbForumGotoTvClicked() {
        // Collapses the app bar, as the handler below also does.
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
            // Sends nothing until the live programme has answered.
            startActivity(PostInfoActivity.intent(getContext(), mLive.title, mLive.desc, mLive.imgUrl));
        }
    }

    @Override
    public void onDestroyView() {
        // Releases before super, so the ticks and the EventBus registration end with the view.
        mControls.release();
        super.onDestroyView();
    }
}
