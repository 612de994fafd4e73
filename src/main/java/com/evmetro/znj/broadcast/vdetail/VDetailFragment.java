package com.evmetro.znj.broadcast.vdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.CommentAdapter;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.model.RadioComment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.WeiXinShareUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A live broadcast: its player while it is on air, otherwise the channel's picture and "not on
 * air"; below, its messages (gdmmLive, messageList) and the message bar. Messages that come with
 * a refresh while the list is not at its end are announced on tvNewMsg.
 */
public class VDetailFragment extends MessageFragment {

    private static final String KEY_CHANNEL = "channel_name";
    private static final String KEY_IMG_URL = "img_url";
    private static final String KEY_ON_AIR = "on_air";

    PlayerCallViewController mController;
    FrameLayout mNoLiveContainer;
    TextView mTvLiveStatus;
    TextView mLiveChannelName;
    SimpleDraweeView mNoLiveImg;
    PullToRefreshRecyclerView mPullRecyclerViewLayout;
    ErrorView mLayoutEmpty;
    TextView tvNewMsg;
    View viewInputMask;

    private final CommentAdapter mAdapter = new CommentAdapter();

    public static VDetailFragment newInstance(String liveId, String channelName, String imgUrl, boolean onAir) {
        VDetailFragment fragment = withLiveId(new VDetailFragment(), liveId);
        fragment.getArguments().putString(KEY_CHANNEL, channelName);
        fragment.getArguments().putString(KEY_IMG_URL, imgUrl);
        fragment.getArguments().putBoolean(KEY_ON_AIR, onAir);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.radio_fragment_live_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean onAir = getArguments().getBoolean(KEY_ON_AIR);
        mController.setVisibility(onAir ? View.VISIBLE : View.GONE);
        mNoLiveContainer.setVisibility(onAir ? View.GONE : View.VISIBLE);
        mLiveChannelName.setText(getArguments().getString(KEY_CHANNEL));
        mTvLiveStatus.setText(onAir ? R.string.radio_on_air : R.string.radio_not_on_air);
        String imgUrl = getArguments().getString(KEY_IMG_URL);
        if (!TextUtils.isEmpty(imgUrl)) {
            mNoLiveImg.setImageURI(imgUrl);
        }
        mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
        mPullRecyclerViewLayout.setOnRefreshListener(new PullRefresh(this::loadMessages, this::loadMessages));
        mLayoutEmpty.setOnClickListener(v -> loadMessages());
        loadMessages();
    }

    private void loadMessages() {
        RadioApi.getComments(RadioApi.APP_LIVE, "messageList", "liveId", getLiveId(), false)
                .subscribeWith(new SimpleDisposableObserver<List<RadioComment>>() {
                    @Override
                    public void onNext(List<RadioComment> messages) {
                        if (mPullRecyclerViewLayout == null) {
                            return;
                        }
                        RecyclerView list = mPullRecyclerViewLayout.getRefreshableView();
                        int shown = mAdapter.getItemCount();
                        boolean unseen = shown > 0 && messages.size() > shown && list.canScrollVertically(1);
                        mAdapter.setNewData(messages);
                        mPullRecyclerViewLayout.onRefreshComplete();
                        mLayoutEmpty.setVisibility(View.GONE);
                        mEmptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                        tvNewMsg.setVisibility(unseen ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mPullRecyclerViewLayout != null) {
                            mPullRecyclerViewLayout.onRefreshComplete();
                            mLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onPanelsChanged() {
        boolean open = emojiContainer.getVisibility() == View.VISIBLE
                || imgContainer.getVisibility() == View.VISIBLE || addContainer.getVisibility() == View.VISIBLE;
        viewInputMask.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onMessageSent() {
        loadMessages();
    }

    void clickNewMsg() {
        mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(mAdapter.getItemCount() - 1);
        tvNewMsg.setVisibility(View.GONE);
    }

    void clicviewInputMask(View view) {
        mBar.hidePanels();
        onPanelsChanged();
    }

    void clickBack(View view) {
        getActivity().finish();
    }

    /** Sends the live broadcast's page to a WeChat chat. */
    void clickShare(View view) {
        WeiXinShareUtil.shareWebPage(getActivity(), Constants.Url.SHARE_FM_VIDEO_LIVE_DETAIL_URL + getLiveId(),
                getArguments().getString(KEY_CHANNEL), "", false);
    }
}
