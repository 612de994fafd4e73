/*
 * A dialog listing the coupons for the host's goods and letting a logged-in user take one by
 * tapping it. The list is requested when the view is created and fills the adapter when it
 * returns. A successful take marks the coupon as obtained locally and redraws the list, so its row
 * switches to the obtained text.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bean.CouponItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** The coupons of the goods' shop; a coupon not yet taken is taken by a tap. */
public class ObtainCouponsListFragment extends DialogFragment {

    RecyclerView mRecyclerView;
    Button mBtnOk;

    private BaseQuickAdapter<CouponItem, BaseViewHolder> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obtain_coupons, container, false);
        ButterKnife.bind(this, view);
        // Each row is one text line whose wording depends on whether the coupon is already
        // obtained.
        mAdapter = new BaseQuickAdapter<CouponItem, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, CouponItem item) {
                helper.setText(android.R.id.text1, getString(item.obtained ? R.string.locallife_coupon_obtained
                        : R.string.locallife_coupon_obtain, item.name));
            }
        };
        mAdapter.setOnItemClickListener((adapter, v, position) -> obtain(mAdapter.getItem(position)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Needs the host's goods to be loaded, since the goods id comes from it.
        int goodsId = ((ProductDetailActivity) getActivity()).getGoods().id;
        LocalLifeService.run(mRecyclerView, LocalLifeService.api().getCouponList("gdmmCoupon", "goodsCoupons", goodsId),
                list -> mAdapter.setNewData(list));
        return view;
    }

    private void obtain(CouponItem coupon) {
        // A coupon already taken is ignored, so repeat taps send nothing.
        if (coupon.obtained) {
            return;
        }
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        LocalLifeService.run(mRecyclerView, LocalLifeService.api().invoke("gdmmCoupon", "obtainCoupon",
                LocalLifeService.params("couponId", coupon.id)), record -> {
            // The local item is updated rather than refetching the list.
            coupon.obtained = true;
            mAdapter.notifyDataSetChanged();
            ToastUtil.showShortToast(R.string.locallife_coupon_done);
        });
    }

    void onClickComplete() {
        dismiss();
    }
}
