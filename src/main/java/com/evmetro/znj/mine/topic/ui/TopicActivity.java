/*
 * Shows the topics the user started as a two-line list, with the title over the creation time.
 * onCreate builds an adapter on the platform's simple_list_item_2 layout and loads the list once
 * through MineService.run.
 */
package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;

import java.util.List;

/** The topics the user started. */
public class TopicActivity extends BaseActivity<Object> {

    CategoryTabView mCategoryTabView;
    TextView title;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_topic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(R.string.mine_topic);
        // simple_list_item_2 supplies text1 and text2, which convert fills for each topic.
        BaseQuickAdapter<ZjTopicItem, BaseViewHolder> adapter = new BaseQuickAdapter<ZjTopicItem, BaseViewHolder>(
                android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, ZjTopicItem topic) {
                helper.setText(android.R.id.text1, topic.title).setText(android.R.id.text2, topic.createTime);
            }
        };
        RecyclerView list = findViewById(R.id.topic_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Only page 1 is requested, with ZjV2Api.PAGE_SIZE items, so at most one page ever shows.
        // unwrap yields the plain list, and setNewData replaces the adapter's contents.
        MineService.run(this, RetrofitManager.getInstance().getZjV2Service().getMyTopic(1, ZjV2Api.PAGE_SIZE)
                .compose(ZJApi.<List<ZjTopicItem>>unwrap()), adapter::setNewData);
    }

    /**
     * The screen's own back control just finishes the activity.
     */
    void onBackClicked() {
        finish();
    }
}
