package com.evmetro.znj.radio.shortvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.RadioApi;
import com.evmetro.znj.radio.model.ShortVideoItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.zjfm.ZjBridge;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * The head of a short video's page: title, time, source, author, description, comment count,
 * the praise button (gdmmShortVideo, praise) and the comments' order.
 */
public class ShortVideoHeadView extends LinearLayout {

    public interface OnSortChangedListener {
        void onSortChanged(boolean newestFirst);
    }

    TextView tvVideoTitle;
    TextView tvVideoPubTime;
    TextView tvVideoFrom;
    TextView tvAuthor;
    TextView tvDesc;
    TextView tvCommentNum;
    TextImageView tvPraise;
    TextImageView tvSort;

    private ShortVideoItem mVideo;
    private int mPraiseNum;
    private boolean mNewestFirst;
    private OnSortChangedListener mSortListener;

    public ShortVideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setVideo(ShortVideoItem video) {
        mVideo = video;
        mPraiseNum = video.getPraiseNum();
        tvVideoTitle.setText(video.getTitle());
        tvVideoPubTime.setText(video.getPubTime());
        tvVideoFrom.setText(video.getFrom());
        tvAuthor.setText(video.getAuthor());
        tvDesc.setText(video.getDesc());
        tvCommentNum.setText(getContext().getString(R.string.radio_comment_count, video.getCommentNum()));
        tvPraise.setText(String.valueOf(mPraiseNum));
    }

    public void setOnSortChangedListener(OnSortChangedListener listener) {
        mSortListener = listener;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sort) {
            mNewestFirst = !mNewestFirst;
            tvSort.setText(mNewestFirst ? R.string.zjfm_list_un_order : R.string.zjfm_list_order);
            if (mSortListener != null) {
                mSortListener.onSortChanged(mNewestFirst);
            }
        } else if (mVideo != null && !tvPraise.isSelected()) {
            praise();
        }
    }

    private void praise() {
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin((Activity) getContext());
            return;
        }
        Map<String, Object> fields = RadioApi.fields(RadioApi.APP_SHORT_VIDEO, "praise");
        fields.put("videoId", mVideo.getId());
        RadioApi.invoke(fields).subscribeWith(new SimpleDisposableObserver<Object>() {
            @Override
            public void onNext(Object record) {
                tvPraise.setSelected(true);
                tvPraise.setText(String.valueOf(++mPraiseNum));
            }
        });
    }
}
