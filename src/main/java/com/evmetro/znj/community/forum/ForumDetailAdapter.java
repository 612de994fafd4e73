/*
 * Feeds a RecyclerView with one post and its replies. Position 0 is a header built from the post,
 * and each later position is a one-line row with a reply's content. setPost and setReplies replace
 * the data and redraw the whole list. Nothing is shown until a post is set, even if replies
 * arrived first. The header holder reads the post through the str and num helpers and offers
 * actions that open the video, the forum module or the goods detail of the bound post.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import static com.evmetro.znj.mine.MineService.num;
import static com.evmetro.znj.mine.MineService.str;

/**
 * A post (the header) and its replies, oldest first.
 */
public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setPost; while null the adapter reports no items.
     */
    private JsonElement mPost;
    /**
     * Starts empty rather than null so counting and header binding work before replies arrive;
     * setReplies keeps the caller's list itself.
     */
    private List<JsonElement> mReplies = new ArrayList<>();

    public void setPost(JsonElement post) {
        mPost = post;
        notifyDataSetChanged();
    }

    public void setReplies(List<JsonElement> replies) {
        mReplies = replies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header plus one row per reply, so three replies give 4 items, but no post gives 0
        // even with replies.
        return mPost == null ? 0 : 1 + mReplies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for the header and 1 for every reply; onCreateViewHolder picks the layout by
        // this.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_forum_detail_header, parent, false));
        }
        // Replies use the platform's one-line layout in an anonymous holder, since
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((HeaderViewHolder) holder).bind(mPost, mReplies.size());
            return;
        }
        // Shifted by one because the header takes position 0, so position 1 shows reply 0.
        JsonElement reply = mReplies.get(position - 1);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(str(reply, "content"));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView forumLogo;
        TextImageView forumInfo;
        TextView ivRecommend;
        MyImageView userIcon;
        TextView userName;
        AwesomeTextView userLevel;
        ImageView ivHost;
        TextView tvDate;
        TextImageView tvRecommend;
        TextImageView tvViewCount;
        LinearLayout imgContainer;
        LinearLayout otherContainer;
        TextView forumTitle;
        TextView forumContent;
        FrameLayout mFrameLayout;
        RelativeLayout videoContainer;
        SimpleDraweeView videoBg;
        TextImageView limitVis;
        TextView assessCount;
        TextImageView tvSort;
        LinearLayout ll_forum_card_hide;
        TextView tv_forum_card_hide_title;
        LinearLayout ll_forum_card_hide_content;
        TextView tv_forum_card_hide_content;
        MyReward myReward;
        View goodsInfoBox;
        SimpleDraweeView goodsThumbnail;
        TextView goodsTitle;
        TextView goodsSubTitle;
        TextView goodsPrice;
        TextView goodsOriginalPrice;
        ImageView goodsImgFlag;
        TextImageView noData;
        RelativeLayout container;
        ImageView playBtn;
        TextView arrowRightView;
        View intoBuyView;

        /**
         * Kept from the last bind so the click actions use the post that is shown.
         */
        private JsonElement mPost;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * replies is the reply count, shown as the reply number and used to show the empty hint
         * when it is 0.
         */
        void bind(JsonElement post, int replies) {
            mPost = post;
            forumInfo.setText(str(post, "forumName"));
            userName.setText(str(post, "userName"));
            forumTitle.setText(str(post, "title"));
            forumContent.setText(str(post, "content"));
            // The video box shows only for a non-empty video value, and the goods box only for a
            // non-zero goodsId.
            videoContainer.setVisibility(str(post, "video").isEmpty() ? View.GONE : View.VISIBLE);
            goodsInfoBox.setVisibility(num(post, "goodsId") == 0 ? View.GONE : View.VISIBLE);
            goodsTitle.setText(str(post, "goodsName"));
            goodsPrice.setText(str(post, "goodsPrice"));
            assessCount.setText(itemView.getContext().getString(R.string.forum_reply_count, replies));
            noData.setVisibility(replies == 0 ? View.VISIBLE : View.GONE);
        }

        void playVideo() {
            Context context = itemView.getContext();
            context.startActivity(new Intent(context, ShortVideoDetailActivity.class)
                    .putExtra(Constants.IntentKey.KEY_VIDEO_PATH, str(mPost, "video")));
        }

        void goToModuleDetail() {
            Context context = itemView.getContext();
            context.startActivity(new Intent(context, ForumModuleDetailActivity.class)
                    .putExtra(Constants.IntentKey.KEY_FORUM_ID, (int) num(mPost, "forumId")));
        }

        void intoBuy() {
            NavigationUtil.toGoodsDetail(itemView.getContext(), (int) num(mPost, "goodsId"));
        }
    }
}
