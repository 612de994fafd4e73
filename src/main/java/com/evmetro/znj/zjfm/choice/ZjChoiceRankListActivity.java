/*
 * Lists the albums of one kind, audio or video, in the server's rank order; a tap opens the
 * album's ZjAlbumActivity. The kind comes from the Intent. Only the first page of
 * ZjV2Api.PAGE_SIZE albums is requested, and the request is disposed in onDestroy.
 */
package com.evmetro.znj.zjfm.choice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;

import io.reactivex.disposables.CompositeDisposable;

/** The rank of the audio or the video albums. */
public class ZjChoiceRankListActivity extends BaseActivity<Object> {

    View topView;
    View roundView;
    PullToRefreshRecyclerView mPTRRecyclerView;

    private int mType;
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
        // A missing extra falls back to audio; HomeChoiceHeadView's more links pass TYPE_AUDIO or
        // TYPE_VIDEO.
        mType = getIntent().getIntExtra(Constants.IntentKey.KEY_TYPE, ZjChoiceItem.TYPE_AUDIO);
        // The pull-to-refresh view wraps a RecyclerView, which shows no items until it has a
        // layout manager.
        RecyclerView list = mPTRRecyclerView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter.onClick(item -> ZjAlbumActivity.start(this, item.getId())));
        ZjUi.load(mDisposables, ZjUi.api().getChoiceRankList(mType, 1, ZjV2Api.PAGE_SIZE), mAdapter::setNewData);
    }

    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the rank request so its callback cannot reach this destroyed activity's
        // adapter.
        mDisposables.clear();
        super.onDestroy();
    }
}
