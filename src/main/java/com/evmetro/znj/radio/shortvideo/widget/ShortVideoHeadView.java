/*
 * Header of a short video's page, bound by ButterKnife once it is inflated. setVideo fills the
 * texts and keeps the video, its praise count and a sort callback. After that, a click either
 * flips the sort toggle and reports the new order, or sends a praise and raises the shown count by
 * one when it succeeds. Every click is ignored before setVideo has run.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.model.ShortVideoItem;

import java.util.Map;

import butterknife.ButterKnife;

/** The head of a short video's page: its details, the praise button and the comments' order. */
public class ShortVideoHeadView extends LinearLayout {

    TextView tvVideoTitle;
    TextView tvVideoPubTime;
    TextView tvVideoFrom;
    TextView tvAuthor;
    TextView tvDesc;
    TextView tvCommentNum;
    TextImageView tvPraise;
    TextImageView tvSort;

    private ShortVideoItem mVideo;
    /**
     * Local praise count seeded from the video. Each success adds one without refetching, so 7
     * becomes 8.
     */
    private int mPraiseNum;
    /**
     * Receives the sort toggle's new selected state.
     */
    private RadioApi.OnAnswer<Boolean> mOnSort;

    public ShortVideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds once the children exist; the view fields stay null before this.
        ButterKnife.bind(this);
    }

    /** Shows the video; onSort gets true when the newest comments are to come first. */
    public void setVideo(ShortVideoItem video, RadioApi.OnAnswer<Boolean> onSort) {
        // A second call replaces the video, the callback and the count, but the sort toggle keeps
        // its state.
        mVideo = video;
        mOnSort = onSort;
        mPraiseNum = video.praiseNum;
        tvVideoTitle.setText(video.title);
        tvVideoPubTime.setText(video.pubTime);
        tvVideoFrom.setText(video.from);
        tvAuthor.setText(video.author);
        tvDesc.setText(video.desc);
        tvCommentNum.setText(getContext().getString(R.string.radio_comment_count, video.commentNum));
        tvPraise.setText(String.valueOf(mPraiseNum));
    }

    /**
     * Any bound click other than tv_sort is taken as a praise.
     */
    void onViewClicked(View view) {
        if (mVideo == null) {
            return;
        }
        if (view.getId() == R.id.tv_sort) {
            // The toggle's selected state is the order flag: selected means newest first.
            tvSort.setSelected(!tvSort.isSelected());
            tvSort.setText(tvSort.isSelected() ? R.string.zjfm_list_un_order : R.string.zjfm_list_order);
            mOnSort.on(tvSort.isSelected());
        } else {
            Map<String, Object> fields = RadioApi.fields(RadioApi.APP_SHORT_VIDEO, "praise", "videoId", mVideo.id);
            RadioApi.on(getContext(), RadioApi.invoke(fields), record -> tvPraise.setText(String.valueOf(++mPraiseNum)));
        }
    }
}
