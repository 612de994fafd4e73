package com.evmetro.znj.zjfm.choice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The rank of the audio or the video albums, page by page (pull down for the first page again, up
 * for the next). A tap on an album opens it.
 */
public class ZjChoiceRankListActivity extends BaseActivity<Object> {

    View topView;
    View roundView;
    PullToRefreshRecyclerView mPTRRecyclerView;

    private int mType;
    private int mPage;
    private final ZjItemAdapter<ZjChoiceItem> mAdapter = new ZjItemAdapter<>(ZjChoiceItem::getName,
            ZjChoiceItem::getDesc, ZjChoiceItem::getLogo);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, ZjChoiceRankListActivity.class).putExtra(Constants.IntentKey.KEY_TYPE, type));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_zj_choice_rank_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra(Constants.IntentKey.KEY_TYPE, ZjChoiceItem.TYPE_AUDIO);
        RecyclerView list = mPTRRecyclerView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter.onClick(item -> ZjAlbumActivity.start(this, item.getId())));
        mPTRRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPTRRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                fetch(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                fetch(mPage + 1);
            }
        });
        fetch(1);
    }

    private void fetch(int page) {
        ZjUi.<List<ZjChoiceItem>>load(mDisposables, ZjUi.api().getChoiceRankList(mType, page, ZjV2Api.PAGE_SIZE), list -> {
            mPage = page;
            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
            mPTRRecyclerView.onRefreshComplete();
        });
    }

    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
