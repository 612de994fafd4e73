/*
 * Extends the message bar into a full live-broadcast page. The on-air flag from the arguments
 * decides whether the player or the placeholder picture shows. The overridden loadMessages runs
 * when the view is created and on pulls, and is the callback for sent messages. Opening the bar's
 * panels shows an input mask, and tapping it closes them again. A reload that adds messages to a
 * list already showing some reveals a new-message hint, which scrolls to the end when tapped.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.CommentAdapter;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.WeiXinShareUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** A live broadcast: its player while on air, else its picture; its messages and message bar. */
public class VDetailFragment extends MessageFragment {

    /**
     * Arguments key for the on-air flag. The other three arguments use the shared IntentKey
     * constants.
     */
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

    /**
     * Created once per fragment. loadMessages replaces its whole contents on every reload.
     */
    private final CommentAdapter mAdapter = new CommentAdapter();

    public static VDetailFragment newInstance(String liveId, String channelName, String imgUrl, boolean onAir) {
        VDetailFragment fragment = new VDetailFragment();
        Bundle args = new Bundle();
        args.putString(Constants.IntentKey.KEY_LIVE_TV_ID, liveId);
        args.putString(Constants.IntentKey.KEY_TITLE, channelName);
        args.putString(Constants.IntentKey.KEY_URL, imgUrl);
        args.putBoolean(KEY_ON_AIR, onAir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.radio_fragment_live_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super creates mBar, which the panel listener below needs.
        super.onViewCreated(view, savedInstanceState);
        boolean onAir = getArguments().getBoolean(KEY_ON_AIR);
        mController.setVisibility(onAir ? View.VISIBLE : View.GONE);
        mNoLiveContainer.setVisibility(onAir ? View.GONE : View.VISIBLE);
        mLiveChannelName.setText(getArguments().getString(Constants.IntentKey.KEY_TITLE));
        mTvLiveStatus.setText(onAir ? R.string.radio_on_air : R.string.radio_not_on_air);
        mNoLiveImg.setImageURI(getArguments().getString(Constants.IntentKey.KEY_URL));
        mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
        // The same loader is given for both pull directions, so either one reloads the full list.
        mPullRecyclerViewLayout.setOnRefreshListener(new PullRefresh(this::loadMessages, this::loadMessages));
        mBar.setOnPanelsChanged(() -> viewInputMask.setVisibility(mBar.isOpen() ? View.VISIBLE : View.GONE));
        loadMessages();
    }

    @Override
    protected void loadMessages() {
        RadioApi.on(this, RadioApi.getComments(RadioApi.APP_LIVE, "messageList", "liveId", getLiveId(), false),
                messages -> {
                    // Example: with 5 messages shown and 7 arriving, the hint appears. On the
                    // first load, shown is 0 and no hint shows; the same holds when a reload
                    // returns the same number of messages or fewer.
                    int shown = mAdapter.getItemCount();
                    mAdapter.setNewData(messages);
                    // Ends the pull spinner whether or not a pull started this load.
                    mPullRecyclerViewLayout.onRefreshComplete();
                    mEmptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                    tvNewMsg.setVisibility(shown > 0 && messages.size() > shown ? View.VISIBLE : View.GONE);
                });
    }

    void clickNewMsg() {
        // Jumps to the newest message, the adapter's last item, and hides the hint.
        mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(mAdapter.getItemCount() - 1);
        tvNewMsg.setVisibility(View.GONE);
    }

    void clicviewInputMask(View view) {
        mBar.hidePanels();
    }

    void clickBack(View view) {
        getActivity().finish();
    }

    void clickShare(View view) {
        // The share link is the fixed share URL followed by the live id, titled with the channel
        // name passed to newInstance.
        WeiXinShareUtil.shareWebPage(getActivity(), Constants.Url.SHARE_FM_VIDEO_LIVE_DETAIL_URL + getLiveId(),
                getArguments().getString(Constants.IntentKey.KEY_TITLE), "", false);
    }
}
