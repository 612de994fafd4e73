/*
 * Lists the user's collected goods as checkable rows and lets the checked ones be removed from the
 * collection. Tapping a row toggles its id in a shared set of checked ids. The adapter reads that
 * set to draw each row's check mark, and the cancel button is enabled only while the set is
 * non-empty. A removal sends the checked ids and then reloads the list, and each reload clears all
 * checks.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.MineService;
import com.google.gson.JsonElement;

import java.util.LinkedHashSet;
import java.util.Set;

import static com.evmetro.znj.mine.MineService.str;

/** The user's collected goods; the checked ones can be taken out of the collection. */
public class CollectFragment extends BaseFragment {

    PullToRefreshRecyclerView ptrRecyclerView;
    Button cancelButton;

    /**
     * Ids of the checked rows; the LinkedHashSet keeps the order they were checked in, so the ids
     * sent on removal follow that order.
     */
    private final Set<String> mChecked = new LinkedHashSet<>();
    private final BaseQuickAdapter<JsonElement, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<JsonElement, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice) {
                @Override
                protected void convert(BaseViewHolder helper, JsonElement row) {
                    CheckedTextView item = helper.getView(android.R.id.text1);
                    item.setText(getString(R.string.mine_collect_item, str(row, "name"), str(row, "price")));
                    // The check mark comes from the id set, not the view, because row views are
                    // reused and would otherwise show another row's state.
                    item.setChecked(mChecked.contains(str(row, "id")));
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = ptrRecyclerView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, item, position) -> {
            String id = str(mAdapter.getItem(position), "id");
            // Toggle: remove returns false when the id was not checked, and only then is it added;
            // a second tap on the same row unchecks it.
            if (!mChecked.remove(id)) {
                mChecked.add(id);
            }
            // Redraws just the tapped row so its check mark follows the set.
            mAdapter.notifyItemChanged(position);
            cancelButton.setEnabled(!mChecked.isEmpty());
        });
        load();
    }

    private void load() {
        MineService.run(getViewLifecycleOwner(), MineService.list("gdmmCollect", "list"), rows -> {
            // The new rows may no longer contain the old checked ids, so checks are dropped and
            // the button disabled before the rows are replaced.
            mChecked.clear();
            cancelButton.setEnabled(false);
            mAdapter.setNewData(MineService.rows(rows));
        });
    }

    void cancelCollect() {
        // Ids are comma-joined, e.g. checking "3" then "7" sends "3,7"; on the answer the list is
        // reloaded, which also clears the checks.
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmCollect", "cancel",
                "ids", TextUtils.join(",", mChecked)), done -> load());
    }
}
