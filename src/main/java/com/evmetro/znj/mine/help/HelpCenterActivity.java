package com.evmetro.znj.mine.help;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import static com.evmetro.znj.mine.MineService.str;

/**
 * The help center: the usual questions and their answers.
 */
public class HelpCenterActivity extends BaseActivity<Object> {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = refreshRecyclerView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(this));
        RowAdapter adapter = new RowAdapter(row -> str(row, "title"), row -> str(row, "content"));
        list.setAdapter(adapter);
        MineService.run(this, MineService.list("gdmmHelp", "list"), rows -> adapter.setNewData(MineService.rows(rows)));
    }

    void back() {
        finish();
    }
}
