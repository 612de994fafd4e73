/*
 * Shows the help entries of one module, named by an intent extra, as rows of title and content.
 * The rows come from the help center list call and fill the pull-to-refresh list once the answer
 * arrives.
 */
package com.evmetro.znj.mine.help;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

import static com.evmetro.znj.mine.MineService.str;

/** The help center: the entries of its module (KEY_HELP_CENTER_MODULE). */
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
        // Each row shows its title as the first text and its content as the second.
        RowAdapter adapter = new RowAdapter(row -> str(row, "title"), row -> str(row, "content"));
        refreshRecyclerView.getRefreshableView().setAdapter(adapter);
        // The module extra is passed on as the "module" parameter; if the intent lacks it, a null
        // value is sent.
        MineService.run(this, MineService.invoke("gdmmHelpCenter", "list", "module",
                getIntent().getStringExtra(Constants.IntentKey.KEY_HELP_CENTER_MODULE)),
                rows -> adapter.setNewData(MineService.rows(rows)));
    }

    void back() {
        finish();
    }
}
