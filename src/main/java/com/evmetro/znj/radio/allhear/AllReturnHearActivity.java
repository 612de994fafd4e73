/*
 * Lists a programme's play list from ZJApi.getBcPlayList page by page in a pull-to-refresh list.
 * parserIntent reads the programme id, and onCreate wires the list, marks the player's item and
 * loads page 1. A pull down reloads page 1 and a pull up asks for mPage + 1. onCreate uses the
 * view fields right after super.onCreate, so they must be set by then.
 */
package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.PullRefresh;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;

/** The replays of a programme (its play list): a tap plays one, the one playing is marked. */
public class AllReturnHearActivity extends BaseActivity<Object> {

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private final ZjRadioDlgPlayItemAdapter<ZjProgramPlayItem> mAdapter = new ZjRadioDlgPlayItemAdapter<>();
    private String mProgramId;
    /**
     * The last page that answered. It is set only in the answer, so after a failed request the
     * next pull up asks for the same page again.
     */
    private int mPage;

    @Override
    protected void parserIntent() {
        mProgramId = getIntent().getStringExtra(Constants.IntentKey.KEY_PROGRAM_ID);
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
        // mPage is read when the pull happens, not when the listener is created.
        mPullRecyclerView.setOnRefreshListener(new PullRefresh(() -> load(1), () -> load(mPage + 1)));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZjProgramPlayItem item = mAdapter.getItem(position);
            // The row is marked before the player starts, and its list position is passed as the
            // player's index.
            mAdapter.setSelectPlayId(item.getAudioPlayId());
            ZjRadioPlayManager.getInstance().startNewAudio(item, position);
        });
        ZjAbsAudioPlayItem playing = ZjRadioPlayManager.getInstance().getPlayItem();
        // Nothing is marked when the player has no item.
        mAdapter.setSelectPlayId(playing == null ? null : playing.getAudioPlayId());
        load(1);
    }

    private void load(int page) {
        RadioApi.on(this, ZJApi.getBcPlayList(mProgramId, page), items -> {
            // Page 1 replaces the rows and later pages append: a page 3 answer goes after the rows
            // of pages 1 and 2.
            if (page == 1) {
                mAdapter.setNewData(items);
            } else {
                mAdapter.addData(items);
            }
            mPage = page;
            mPullRecyclerView.onRefreshComplete();
            // The no-data label depends on all rows, so an empty later page keeps the earlier rows
            // on show.
            mNoData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    void onViewClicked() {
        finish();
    }
}
