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

/**
 * An order's header row and then its goods, one row each; a goods row opens the goods.
 */
public abstract class OrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GOODS = 1;

    interface Header {
        void bind();
    }

    protected final OrderDetail mOrder;
    private final int mHeaderLayout;

    OrderGoodsAdapter(OrderDetail order, int headerLayout) {
        mOrder = order;
        mHeaderLayout = headerLayout;
    }

    abstract RecyclerView.ViewHolder createHeader(View view);

    @Override
    public int getItemCount() {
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
        return header ? createHeader(view) : new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Header) {
            ((Header) holder).bind();
        } else {
            ((GoodsViewHolder) holder).bind(mOrder.goods.get(position - 1));
        }
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        GoodsViewHolder(View view) {
            super(view);
        }

        void bind(OrderDetail.Goods goods) {
            ((SimpleDraweeView) itemView.findViewById(R.id.order_goods_img)).setImageURI(goods.img);
            ((TextView) itemView.findViewById(R.id.order_goods_name)).setText(goods.name);
            ((TextView) itemView.findViewById(R.id.order_goods_price)).setText(
                    itemView.getContext().getString(R.string.order_goods_price, goods.price, goods.num));
            itemView.setOnClickListener(v -> NavigationUtil.toGoodsDetail(v.getContext(), goods.goodsId));
        }
    }
}
