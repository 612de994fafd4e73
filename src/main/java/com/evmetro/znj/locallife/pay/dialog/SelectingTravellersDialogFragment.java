/*
 * Lets the user tick any number of visitors and hands the ticked ones to the listener on confirm.
 * Ticks are kept as visitor ids in mChecked, so they survive the list being replaced. onResume
 * asks the settings service for the visitors each time, which also picks up one added through
 * addTraveller's screen. The row binder and the tips line both read mChecked. The hosting activity
 * must be a LifeBaseActivity, since its request method performs the load.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Picks the order's travellers from the user's visitors, read again on resume (after one is added).
 */
public class SelectingTravellersDialogFragment extends DialogFragment {

    public interface OnTravellersSelectedListener {
        void onTravellersSelected(List<VisitorInfo> travellers);
    }

    StatefulLayout mStatefulLayout;
    PullToRefreshRecyclerView mPtr;
    TextView mTips;
    View content;
    View bg;

    private Unbinder mUnbinder;
    /**
     * The ticks are stored as ids, not positions, so a reload that reorders rows keeps each tick
     * on its visitor.
     */
    private final Set<Integer> mChecked = new HashSet<>();
    private OnTravellersSelectedListener mListener;
    private final BaseQuickAdapter<VisitorInfo, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<VisitorInfo, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice) {
                @Override
                protected void convert(BaseViewHolder helper, VisitorInfo item) {
                    CheckedTextView text = helper.getView(android.R.id.text1);
                    text.setText(getString(R.string.traveller_item, item.getName(), Tool.getPhone(item.getPhone())));
                    // The checked mark comes from the id set, so a row rebound after scrolling
                    // shows the right state.
                    text.setChecked(mChecked.contains(item.getId()));
                }
            };

    public void setOnTravellersSelectedListener(OnTravellersSelectedListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selecting_travellers, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAdapter.setOnItemClickListener((adapter, item, position) -> {
            int id = mAdapter.getItem(position).getId();
            // remove returns true when the id was ticked, which unticks it; otherwise the id is
            // added. Tapping the same row twice returns the set to its first state.
            if (!mChecked.remove(id)) {
                mChecked.add(id);
            }
            // Only the tapped row is rebound, and the tips count is updated right after.
            mAdapter.notifyItemChanged(position);
            showTips();
        });
        mPtr.getRefreshableView().setAdapter(mAdapter);
        // This shows the count at creation, which is 0 in a fresh dialog.
        showTips();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LifeBaseActivity) getActivity()).request(RetrofitManager.getInstance().getSettingsService()
                .getVisitors("gdmmVisitor", "visitorList"), mAdapter::setNewData);
    }

    private void showTips() {
        mTips.setText(getString(R.string.traveller_tips, mChecked.size()));
    }

    void cancel() {
        dismiss();
    }

    void confirm() {
        List<VisitorInfo> chosen = new ArrayList<>();
        // The ticked visitors are collected in list order, and an id whose visitor is no longer in
        // the loaded data is left out.
        for (VisitorInfo traveller : mAdapter.getData()) {
            if (mChecked.contains(traveller.getId())) {
                chosen.add(traveller);
            }
        }
        // The listener is called without a null check, so it must be set before confirm is tapped.
        mListener.onTravellersSelected(chosen);
        dismiss();
    }

    void addTraveller() {
        startActivity(new Intent(getActivity(), VisitorAddOrEditActivity.class));
    }

    @Override
    public void onDestroyView() {
        // The ButterKnife bindings are released before the view goes, so the fields no longer
        // point at the old views.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
