package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;

/** The user's topics. */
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
    }

    void onBackClicked() {
        finish();
    }
}
