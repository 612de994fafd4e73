/*
 * Builds a plain RecyclerView in code, with no layout file, and fills it with the rows of the
 * gdmmForum forumList list call. Each row shows its name and a today-post line, and a tap opens
 * ForumModuleDetailActivity with that row's id.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.Constants;

import static com.evmetro.znj.mine.MineService.str;

/** MainActivity's community tab: the forum modules, each opening its module page. */
public class CommunityFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        // num returns a double, so the id is cast to int for the extra; a missing id parses as 0.
        RowAdapter modules = new RowAdapter(row -> str(row, "name"),
                row -> getString(R.string.forum_today_num, str(row, "todayPostNum"))).into(list, row ->
                startActivity(new Intent(getContext(), ForumModuleDetailActivity.class)
                        .putExtra(Constants.IntentKey.KEY_FORUM_ID, (int) MineService.num(row, "id"))));
        // MineService.run ties the request to this fragment and disposes it on ON_DESTROY. The
        // answer must be a JSON array, or rows throws and run reports that as an error.
        MineService.run(this, MineService.list("gdmmForum", "forumList"), rows -> modules.setNewData(MineService.rows(rows)));
        return list;
    }
}
