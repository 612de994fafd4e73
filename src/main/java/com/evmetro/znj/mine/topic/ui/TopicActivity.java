package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;

import java.util.ArrayList;
import java.util.List;

import static com.evmetro.znj.mine.MineService.str;

/**
 * The user's topics: their categories.
 */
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
        MineService.run(this, MineService.list("gdmmTopic", "category"), rows -> {
            List<String> categories = new ArrayList<>();
            rows.getAsJsonArray().forEach(row -> categories.add(str(row, "name")));
            mCategoryTabView.setCategories(categories);
        });
    }

    void onBackClicked() {
        finish();
    }
}
