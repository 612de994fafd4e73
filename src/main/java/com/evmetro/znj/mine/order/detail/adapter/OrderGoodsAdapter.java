/*
 * A RecyclerView adapter that puts one header row at position 0 and then one row per goods of the
 * order. Subclasses choose the header layout and supply a Header holder whose bind fills it. Goods
 * rows share item_order_goods, and tapping one opens that goods. Header also offers the shared
 * navigation to the order detail or back to the main screen.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.model.OrderDetail;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/** An order's header row, then one row per goods. */
public abstract class OrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GOODS = 1;

    /**
     * Subclass headers read the order from here.
     */
    protected final OrderDetail mOrder;
    /**
     * A layout resource that is inflated only for the header row.
     */
    private final int mHeaderLayout;

    OrderGoodsAdapter(OrderDetail order, int headerLayout) {
        mOrder = order;
        mHeaderLayout = headerLayout;
    }

    abstract Header createHeader(View view);

    @Override
    public int getItemCount() {
        // The header is always counted, so 3 goods give 4 rows and a null goods list gives just
        // the header.
        return 1 + (mOrder.goods == null ? 0 : mOrder.goods.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean header = viewType == TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? mHeaderLayout : R.layout.item_order_goods, parent, false);
        // Goods rows use a plain anonymous holder because onBindViewHolder looks their views up by
        // id each time.
        return header ? createHeader(view) : new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is detected by its holder class rather than by its position, then bound by
        // the subclass.
        if (holder instanceof Header) {
            ((Header) holder).bind();
            return;
        }
        // The index is shifted by one for the header, so position 1 shows goods 0.
        OrderDetail.Goods goods = mOrder.goods.get(position - 1);
        View row = holder.itemView;
        ((SimpleDraweeView) row.findViewById(R.id.order_goods_img)).setImageURI(goods.img);
        ((TextView) row.findViewById(R.id.order_goods_name)).setText(goods.name);
        ((TextView) row.findViewById(R.id.order_goods_price)).setText(
                row.getContext().getString(R.string.order_goods_price, goods.price, goods.num));
        // The listener is set again on every bind, so a recycled row opens the goods it now shows.
        row.setOnClickListener(v -> NavigationUtil.toGoodsDetail(v.getContext(), goods.goodsId));
    }

    /** The header row, bound by ButterKnife; leads to the order or back to shopping. */
    abstract class Header extends RecyclerView.ViewHolder {

        /**
         * Binding happens in the constructor, so a subclass's view fields are filled before bind
         * is ever called.
         */
        Header(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        abstract void bind();

        void queryOrder() {
            NavigationUtil.toOrderDetail(itemView.getContext(), mOrder.orderId);
        }

        void goOn() {
            // Passes true to NavigationUtil.toMain.
            NavigationUtil.toMain(itemView.getContext(), true);
        }
    }
}
