/*
 * Loads red envelopes from MineService into a single-choice list and keeps the one the user tapped
 * in mChosen. A toggle switches between the valid list ("list") and the expired list
 * ("expiredList") and reloads. Only valid rows can be chosen. Check marks are redrawn from mChosen
 * in convert, so a change of choice only needs notifyDataSetChanged.
 */
package com.evmetro.znj.mine.redenvelope;

import android.widget.Button;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.mine.MineService;
import com.google.gson.JsonElement;

import static com.evmetro.znj.mine.MineService.str;

/** The user's red envelopes, one of which can be chosen; or the expired ones. */
public class RedEnvelopeFragment extends BaseRecyclerViewFragment {

    Button mBtnQueryExpired;

    private boolean mExpired;
    private JsonElement mChosen;
    private final BaseQuickAdapter<JsonElement, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<JsonElement, BaseViewHolder>(android.R.layout.simple_list_item_single_choice) {
                @Override
                protected void convert(BaseViewHolder helper, JsonElement row) {
                    CheckedTextView item = helper.getView(android.R.id.text1);
                    item.setText(getString(R.string.mine_red_envelope_item, str(row, "amount"), str(row, "expiry")));
                    // Compares with Gson's structural equals, so rows with equal content both show
                    // as checked.
                    item.setChecked(row.equals(mChosen));
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    public JsonElement getChosen() {
        return mChosen;
    }

    @Override
    protected void loadData() {
        // The adapter and click listener are installed on the first load only. Later loads from
        // the toggle reuse them.
        if (getRecyclerView().getAdapter() == null) {
            getRecyclerView().setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // In expired mode taps are ignored, so an expired envelope can never be returned
                // by getChosen.
                if (!mExpired) {
                    mChosen = mAdapter.getItem(position);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        MineService.run(getViewLifecycleOwner(), MineService.list("gdmmRedEnvelope", mExpired ? "expiredList" : "list"), rows -> {
            // Every load clears the choice before the new rows arrive, so a row chosen in the
            // other list never survives a switch. getChosen then returns null until the next tap.
            mChosen = null;
            mAdapter.setNewData(MineService.rows(rows));
        });
    }

    void onClickQueryExpiredRedEnvelope() {
        mExpired = !mExpired;
        // The button names the list the next tap switches to, not the one shown.
        mBtnQueryExpired.setText(mExpired ? R.string.mine_red_envelope_valid : R.string.mine_red_envelope_expired);
        loadData();
    }
}
