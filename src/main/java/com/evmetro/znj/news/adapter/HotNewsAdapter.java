/*
 * A RecyclerView adapter for a ranked hot-news list shown under a fixed header row. Position 0 is
 * always the header. Positions 1 to n map to mArticles at index position - 1. When the list is
 * empty, one no-data row follows the header, so the adapter always reports at least two rows.
 * setData swaps in a new list and server time, then rebinds everything. onBindViewHolder passes
 * each row to its holder's bindViewHolder. The item holder is an inner class, so it reads
 * mArticles from the enclosing adapter directly.
 */
package com.evmetro.znj.news.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.AbstractItemViewHolder;
import com.evmetro.znj.main.model.NewsArticle;

import java.util.List;

public class HotNewsAdapter extends RecyclerView.Adapter<AbstractItemViewHolder> {

    /**
     * Articles in display order; index i is drawn at adapter position i + 1 because the header
     * takes position 0.
     */
    private List<NewsArticle> mArticles;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_NO_DATA = 3;

    /**
     * The server time from the last response, kept as a decimal string by setServerTime.
     */
    private String serverTime;

    @Override
    public int getItemViewType(int position) {
        // The header never moves, whatever the data.
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With data, every position after the header is an article row; without data, the only
        // other row is the no-data row.
        if (!ListUtils.isEmpty(mArticles)) {
            return TYPE_ITEM;
        } else {
            return TYPE_NO_DATA;
        }
    }

    /**
     * Returns null for the header, for positions past the end and for an empty list. For example,
     * with 5 articles, position 5 gives index 4 and position 6 gives null.
     */
    public NewsArticle getItem(int position) {
        if ((!ListUtils.isEmpty(mArticles))
                && position > 0 && position <= mArticles.size()) {
            return mArticles.get(position - 1);
        }
        return null;
    }

    public void setServerTime(long time) {
        serverTime = String.valueOf(time);
    }

    @Override
    public AbstractItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case TYPE_HEADER: {
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.layout_hot_news_header, parent, false));
            }
            case TYPE_ITEM: {
                return new HotNewsItemViewHolder(layoutInflater.inflate(R.layout.layout_hot_news_item, parent, false));
            }
            case TYPE_NO_DATA: {
                return new NoDataViewHolder(layoutInflater.inflate(R.layout.layout_forum_home_item_no_data, parent, false));
            }

            // An unknown view type falls back to the same no-data layout as TYPE_NO_DATA.
            default: {
                return new NoDataViewHolder(layoutInflater.inflate(R.layout.layout_forum_home_item_no_data, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(AbstractItemViewHolder holder, int position) {
        // Each holder type renders its own row, so binding logic lives in the holders, not here.
        holder.bindViewHolder(position);
    }

    @Override
    public int getItemCount() {
        // One header row plus either the article count or a single no-data row. For example, 3
        // articles give 4 rows and an empty list gives 2.
        return 1 + (!ListUtils.isEmpty(mArticles) ? mArticles.size() : 1);
    }

    /**
     * Replaces the list wholesale and calls notifyDataSetChanged, so every row is rebound,
     * including the header and the no-data row.
     */
    public void setData(ResponseWithServerTime<List<NewsArticle>> response) {
        mArticles = response.getData();
        setServerTime(response.getServerTime());
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends AbstractItemViewHolder {

        View mTopForCategory;

        public HeaderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(int position) {

            // Only the top edge is rounded, with a 20dp radius converted to pixels using the
            // density of the view's own context.
            ViewUtils.setBackgroundDrawable(mTopForCategory,
                    // 圆角矩形背景设置为白色
                    DrawableUtils.makeRoundDrawable(Color.WHITE,
                    DensityUtils.dpToPixel(mTopForCategory.getContext(), 20),
                    AwesomeTextView.ViewGroupPosition.TOP));

        }
    }

    class HotNewsItemViewHolder extends AbstractItemViewHolder {

        ImageView mNoIv;
        TextView mNoTv;
        SimpleDraweeView mPreviewImage;
        TextView mTitle;
        TextView mDate;
        AwesomeTextView mTag;
        SimpleDraweeView mSourceIcon;
        TextView mSourceText;
        TextView mCount;
        View mCountIcon;

        public HotNewsItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(int position) {
            // Subtracts one to skip the header; the list must hold an entry for every position
            // this holder is bound to.
            NewsArticle article = mArticles.get(position - 1);
            if (article == null) return;
            // Ranks 1 to 3 show a badge image and later ranks show the number as text. For
            // example, position 4 hides the image and shows "4".
            final int SHOW_IMAGE_COLUMN = 3;
            // Both views get their visibility set on every bind because holders are recycled, and
            // a row reused from a top-three position must not keep its badge.
            if (position <= SHOW_IMAGE_COLUMN) {
                mNoIv.setVisibility(View.VISIBLE);
                mNoTv.setVisibility(View.GONE);
                switch (position) {
                    case 1:
                        mNoIv.setImageResource(R.drawable.ic_hot_news_no1);
                        break;
                    case 2:
                        mNoIv.setImageResource(R.drawable.ic_hot_news_no2);
                        break;
                    case 3:
                        mNoIv.setImageResource(R.drawable.ic_hot_news_no3);
                        break;

                }
            } else {
                mNoIv.setVisibility(View.GONE);
                mNoTv.setVisibility(View.VISIBLE);
                mNoTv.setText(String.valueOf(position));
            }

            // 根据显示模式取预览图，模式2取第一张
            int displayMode = article.getDisplayMode();
            String imgUrl = "";
            // Modes 1 and 3 use the whole preview string. Mode 2 takes the text before the first
            // ';', so "a.jpg;b.jpg" gives "a.jpg". Any other mode leaves imgUrl empty.
            switch (displayMode) {

                case 1:
                    imgUrl = article.getPreviewImage();
                    break;
                case 2:
                    String[] urls = article.getPreviewImage().split(";");
                    if (urls.length > 0) {
                        imgUrl = urls[0];
                    }
                    break;
                case 3:
                    imgUrl = article.getPreviewImage();
                    break;
            }
            mPreviewImage.setImageURI(imgUrl);
            mTitle.setText(article.getTitle());

            // 热点新闻，不显示日期 标签
            mDate.setVisibility(View.GONE);
            mTag.setVisibility(View.GONE);

            // 是否展示来源 1-展示
            if (article.getIsSource() == 1) {
                mSourceText.setVisibility(View.VISIBLE);
                String source = article.getSource();
                if (!TextUtils.isEmpty(source)) {
                    mSourceText.setVisibility(View.VISIBLE);
                    mSourceText.setText(source);
                } else {
                    mSourceText.setVisibility(View.GONE);
                }
            } else {
                mSourceText.setVisibility(View.GONE);
            }
            // 来源icon， 暂无显示
            mSourceIcon.setVisibility(View.GONE);
            // 是否展示阅读量 1-展示
            if (article.getIsClickNum() == 1) {
                mCount.setVisibility(View.VISIBLE);
                mCountIcon.setVisibility(View.VISIBLE);
                mCount.setText(article.getViewed());
            } else {
                mCount.setVisibility(View.GONE);
                mCountIcon.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Shown under the header when there are no articles; binding only sets a white background.
     */
    class NoDataViewHolder extends AbstractItemViewHolder {

        NoDataViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(int position) {
            itemView.setBackgroundColor(Color.WHITE);
        }
    }

}
