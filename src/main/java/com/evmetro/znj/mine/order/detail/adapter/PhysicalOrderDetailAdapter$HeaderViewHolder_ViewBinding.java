/*
 * Binds the header of PhysicalOrderDetailAdapter. Twenty-three required views are resolved under
 * the supplied row view and assigned to the holder, covering status, recipient, note, store,
 * return, order-info and amount fields. Only the shop-title row gets a handler, a debounced click
 * that calls goToShopHome(). unbind() nulls every one of those fields, detaches that listener and
 * throws if called twice.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;

public class PhysicalOrderDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind(); the second call relies on this to
     * throw.
     */
    private PhysicalOrderDetailAdapter.HeaderViewHolder target;

    /**
     * The only clickable view. It is not a field on the holder, so it is tracked here for
     * unbinding.
     */
    private View relShopTitleView;

    /**
     * source is the holder's row, so ids shared with other layouts, such as pay_status or
     * order_detail_pay_time, resolve only within this header.
     */
    public PhysicalOrderDetailAdapter$HeaderViewHolder_ViewBinding(final PhysicalOrderDetailAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // These lookups run in sequence, so the first missing or mistyped id throws and leaves the
        // later fields unassigned.
        target.statusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'statusImg'", ImageView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'statusText'", TextView.class);
        target.statusCountTime = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'statusCountTime'", TextView.class);
        // The recipient views are three text fields and an image, each required even if the holder
        // later hides it.
        target.nickName = Utils.findRequiredViewAsType(source, R.id.recipient_nickname, "field 'nickName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.recipient_phone, "field 'mPhone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.recipient_address, "field 'address'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.recipient_arrow, "field 'arrow'", ImageView.class);
        // noteContainer is typed as LinearLayout and remark as TextView; changing either widget in
        // the layout requires changing the class passed here.
        target.noteContainer = Utils.findRequiredViewAsType(source, R.id.buy_note, "field 'noteContainer'", LinearLayout.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.payed_buyer_note, "field 'remark'", TextView.class);
        // storeName and orderStatusLabelView use project widget classes, so the layout must
        // declare exactly those types or the cast check throws.
        target.storeName = Utils.findRequiredViewAsType(source, R.id.order_store_name, "field 'storeName'", TextImageView.class);
        target.orderStatusLabelView = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'orderStatusLabelView'", OrderStatusLabelView.class);
        // These five views are all required; there is no optional variant in this class, so the
        // layout must always contain them.
        target.returnGoodsContainer = Utils.findRequiredViewAsType(source, R.id.linear_return_goods, "field 'returnGoodsContainer'", LinearLayout.class);
        target.peroidTv = Utils.findRequiredViewAsType(source, R.id.peroid, "field 'peroidTv'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'rightArrow'", ImageView.class);
        target.refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'refuseReason'", TextView.class);
        // The order-info views are plain TextViews read by id.
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_no, "field 'orderNo'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        target.timeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'timeType'", TextView.class);
        target.payStyle = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payStyle'", TextView.class);
        // The project's own FlexboxLayout is expected here, not another flexbox class.
        target.mFlexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexBoxLayout'", FlexboxLayout.class);
        // These three amount views use three different widget types: MoneyTextView,
        // PlaceHolderTextView and SummaryAmountLayout.
        target.pay = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'pay'", MoneyTextView.class);
        target.fee = Utils.findRequiredViewAsType(source, R.id.order_logistics_fee, "field 'fee'", PlaceHolderTextView.class);
        target.amountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_container, "field 'amountLayout'", SummaryAmountLayout.class);
        View view;
        // The listener captures target, which is why unbind() must detach it.
        view = Utils.findRequiredView(source, R.id.rel_shop_title, "method 'goToShopHome'");
        relShopTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToShopHome();
            }
        });
    }

    @Override
    public void unbind() {
        PhysicalOrderDetailAdapter.HeaderViewHolder target = this.target;
        // The null check runs before any field is cleared, so a repeated call changes nothing
        // before it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the order they were bound, one for each assignment in the
        // constructor.
        target.statusImg = null;
        target.statusText = null;
        target.statusCountTime = null;
        target.nickName = null;
        target.mPhone = null;
        target.address = null;
        target.arrow = null;
        target.noteContainer = null;
        target.remark = null;
        target.storeName = null;
        target.orderStatusLabelView = null;
        target.returnGoodsContainer = null;
        target.peroidTv = null;
        target.rightArrow = null;
        target.refuseReason = null;
        target.orderNo = null;
        target.payTime = null;
        target.timeType = null;
        target.payStyle = null;
        target.mFlexBoxLayout = null;
        target.pay = null;
        target.fee = null;
        target.amountLayout = null;

        // Detaching the listener releases the captured holder, and nulling the field keeps this
        // binding from reaching the view again.
        relShopTitleView.setOnClickListener(null);
        relShopTitleView = null;
    }
}
