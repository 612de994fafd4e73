package com.evmetro.znj.locallife.pay.dialog;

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
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.util.RetrofitManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Picks the order's travellers from the user's saved ones, and adds new ones. Hosted by a
 * {@link LifeBaseActivity}, which runs its requests.
 */
public class SelectingTravellersDialogFragment extends DialogFragment {

    public interface OnTravellersSelectedListener {
        void onTravellersSelected(List<LifeService.Traveller> travellers);
    }

    private static final String APP = "gdmmTraveller";
    private static final String ACT = "saveTraveller";

    StatefulLayout mStatefulLayout;
    PullToRefreshRecyclerView mPtr;
    TextView mTips;
    View content;
    View bg;

    private Unbinder mUnbinder;
    private final Set<Integer> mChecked = new HashSet<>();
    private OnTravellersSelectedListener mListener;
    private final BaseQuickAdapter<LifeService.Traveller, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<LifeService.Traveller, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice) {
                @Override
                protected void convert(BaseViewHolder helper, LifeService.Traveller item) {
                    CheckedTextView text = helper.getView(android.R.id.text1);
                    text.setText(getString(R.string.traveller_item, item.name, item.idCard));
                    text.setChecked(mChecked.contains(item.id));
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
            int id = mAdapter.getItem(position).id;
            if (!mChecked.remove(id)) {
                mChecked.add(id);
            }
            mAdapter.notifyItemChanged(position);
            showTips();
        });
        mPtr.getRefreshableView().setAdapter(mAdapter);
        showTips();
        mStatefulLayout.showLoading();
        load();
        return view;
    }

    private LifeBaseActivity host() {
        return (LifeBaseActivity) getActivity();
    }

    private LifeService service() {
        return RetrofitManager.getInstance().getLifeService();
    }

    private void load() {
        host().request(service().travellers(APP, ACT), travellers -> {
            mAdapter.setNewData(travellers);
            if (travellers.isEmpty()) {
                mStatefulLayout.showEmpty(getString(R.string.traveller_empty));
            } else {
                mStatefulLayout.showContent();
            }
        });
    }

    private void showTips() {
        mTips.setText(getString(R.string.traveller_tips, mChecked.size()));
    }

    void cancel() {
        dismiss();
    }

    void confirm() {
        List<LifeService.Traveller> chosen = new ArrayList<>();
        for (LifeService.Traveller traveller : mAdapter.getData()) {
            if (mChecked.contains(traveller.id)) {
                chosen.add(traveller);
            }
        }
        if (mListener != null) {
            mListener.onTravellersSelected(chosen);
        }
        dismiss();
    }

    void addTraveller() {
        host().askTexts(R.string.traveller_add, texts ->
                host().request(service().saveTraveller(APP, ACT, texts[0], texts[1]), traveller -> {
                    mChecked.add(traveller.id);
                    mAdapter.addData(Collections.singletonList(traveller));
                    mStatefulLayout.showContent();
                    showTips();
                }), R.string.traveller_name, R.string.traveller_id_card);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
