package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

import java.util.List;

/**
 * The replays of a broadcast programme (its play list, page by page): a tap plays one, and the
 * one playing is marked.
 */
public class AllReturnHearActivity extends BaseActivity<Object> {

    public static final String KEY_PROGRAM_ID = com.evmetro.znj.util.Constants.IntentKey.KEY_PROGRAM_ID;

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private final ZjRadioDlgPlayItemAdapter<ZjProgramPlayItem> mAdapter = new ZjRadioDlgPlayItemAdapter<>();
    private String mProgramId;
    private int mPage;
    private boolean mHasMore;

    @Override
    protected void parserIntent() {
        mProgramId = getIntent().getStringExtra(KEY_PROGRAM_ID);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_return_hear);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPullRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRecyclerView.setOnRefreshListener(new PullRefresh(() -> load(1), this::loadMore));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZjProgramPlayItem item = mAdapter.getItem(position);
            mAdapter.setSelectPlayId(item.getAudioPlayId());
            ZjRadioPlayManager.getInstance().startNewAudio(item, position);
        });
        ZjAbsAudioPlayItem playing = ZjRadioPlayManager.getInstance().getPlayItem();
        mAdapter.setSelectPlayId(playing == null ? null : playing.getAudioPlayId());
        load(1);
    }

    private void loadMore() {
        if (mHasMore) {
            load(mPage + 1);
        } else {
            mPullRecyclerView.onRefreshComplete();
        }
    }

    private void load(int page) {
        ZJApi.getBcPlayList(mProgramId, page).subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>() {
            @Override
            public void onNext(List<ZjProgramPlayItem> items) {
                if (page == 1) {
                    mAdapter.setNewData(items);
                } else {
                    mAdapter.addData(items);
                }
                mPage = page;
                mHasMore = items.size() >= ZjV2Api.PAGE_SIZE;
                mPullRecyclerView.onRefreshComplete();
                mNoData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    void onViewClicked() {
        finish();
    }
}
