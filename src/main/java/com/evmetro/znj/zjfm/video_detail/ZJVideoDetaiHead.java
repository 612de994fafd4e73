/*
 * Header view of the video detail screen. It shows the current episode's title, date, play count,
 * description and comment count, along with a horizontal episode picker, a favourite toggle and a
 * sort-order selector. Views are bound in onFinishInflate, then either setEpisodeList with
 * setCurEpisodeItem or setData fills them. The chosen episode and its index live in episodeItem
 * and pos, which the picker, the anthology dialog and the host's ChangePlayInfo callback all
 * update. Sort order is read from and saved to Realm per album, and the favourite state is kept in
 * tvCollect's selected flag.
 */
package com.evmetro.znj.zjfm.video_detail;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.bean.ZjAlbumSort;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.util.ZjDialogUtil;
import com.evmetro.znj.zjfm.video_detail.adatper.VideoSelectionTxtAdapter;
import com.evmetro.znj.zjfm.view.ExpandableTextView;

import java.math.BigDecimal;
import java.util.List;

public class ZJVideoDetaiHead extends LinearLayout {
    TextView videoTitle;
    TextView videoDate;
    TextView playNum;
    ExpandableTextView tvDesc;
    ImageView ivOpenClose;
    TextView tvCollect;
    RecyclerView rvSelections;
    TextView tvCommentNum;
    TextView tvSortType;
    TextView headerTip;

    /**
     * Index of the selected episode in episodeItems; it stays -1 until a matching episode id is
     * found.
     */
    private int pos = -1;
    private int collectStatus = 0;
    /**
     * 1 shows the ordered label and 2 the reversed one; 2 is used until an album's saved order is
     * read.
     */
    private int sortType = 2;

    private ZjEpisodeItem episodeItem;

    private VideoSelectionTxtAdapter mAdapter;

    private ChangePlayInfo callback;

    private List<ZjEpisodeItem> episodeItems;

    DialogVideoAnthologyFragment anthologyFragment;

    public ZJVideoDetaiHead(Context context) {
        super(context);
    }

    public ZJVideoDetaiHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZJVideoDetaiHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds this view's own children, so lookups happen only after inflation finishes; the
        // setters below need this to have run first.
        ButterKnife.bind(this, this);

    }

    public void setCommentNum(int num) {
        tvCommentNum.setText("( " + num + " )");
    }

    /**
     * Rebuilds the picker adapter for the list and marks the episode whose id equals episodeId.
     * With a null list, an empty id or no match, pos keeps its previous value (-1 at first).
     */
    public void setEpisodeList(List<ZjEpisodeItem> episodeList, String episodeId, ChangePlayInfo callback) {
        episodeItems = episodeList;
        this.callback = callback;

        mAdapter = new VideoSelectionTxtAdapter(episodeItems);
        rvSelections.setAdapter(mAdapter);
        // Inside the lambda, callback is this method's parameter, which shadows the field. Tapping
        // the position that is already selected does nothing, so the host is not asked to reload
        // it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pos == position) {
                return;
            }
            pos = position;
            episodeItem = mAdapter.getData().get(position);
            mAdapter.setSelectIndex(pos);
            mAdapter.notifyDataSetChanged();

            if (callback != null) {
                callback.getPlayInfo(episodeItem, pos);
            }

        });

        // Example: ids [a, b, c] with episodeId "b" give pos 1, and the adapter highlights index
        // 1.
        if (episodeItems != null && !TextUtils.isEmpty(episodeId)) {
            for (int i = 0; i < episodeItems.size(); i++) {
                if (episodeItems.get(i).getEpisodeId().equals(episodeId)) {
                    pos = i;
                    break;
                }
            }
        }
        // The selection is applied directly, so no click callback fires for the initial mark.
        mAdapter.setSelectIndex(pos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Status 1 means favourited; any other value shows the not-favourited state.
     */
    public void setFavorite(int status) {
        collectStatus = status;
        setIsFavorite(status == 1);
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Fills the header from one episode. If the album id is not empty, the saved sort order is
     * read from Realm and overrides sortType.
     */
    public void setCurEpisodeItem(ZjEpisodeItem episodeItem) {

        this.episodeItem = episodeItem;

        if (!StringUtils.isEmpty(this.episodeItem.getAlbumId())) {
            ZjAlbumSort albumSort = RealmHelper.getAlbumSort(this.episodeItem.getAlbumId());
            if (albumSort != null) {
                sortType = albumSort.getAlbumSort();
                tvSortType.setText(sortType == 1 ? R.string.zjfm_list_order : R.string.zjfm_list_un_order);
            }
        }

        videoTitle.setText(this.episodeItem.getEpisodeName());

        // The episode time must contain a space, and the part before the first space is shown;
        // without a space, indexOf gives -1 and substring throws.
        videoDate.setText(this.episodeItem.getEpisodeTime().substring(0,
                this.episodeItem.getEpisodeTime().indexOf(" ")));

        tvDesc.setText(this.episodeItem.getEpisodeDesc());

        findViewById(R.id.linear_desc).setVisibility(GONE);

        String playCnt = this.episodeItem.getEpisodePlayCnt();
        StringBuffer playNumText = new StringBuffer();
        // The play count must be a decimal integer string, or parseLong throws.
        long num = Long.parseLong(playCnt);
        // 超过 9999 次时以万为单位显示，保留一位小数
        if (num > 9999) {

            // 123456 / 10000 = 12.3456, rounded half-up to 12.3, and 10000 becomes 1.0. A count
            // of 9999 is shown as-is.
            playNumText.append(Util.getString(R.string.zjfm_video_live_list_view_num, BigDecimal.valueOf(num).movePointLeft(4).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
        } else {
            // Counts up to 9999 keep the raw string as sent.
            playNumText.append(playCnt);
        }
        playNumText.append("次播放");
        playNum.setText(playNumText.toString());


        // Set again here so that the label also reflects the default 2 when no saved order was
        // found.
        tvSortType.setText(sortType == 1 ? R.string.zjfm_list_order : R.string.zjfm_list_un_order);
        tvCommentNum.setText("( "+episodeItem.getPostNum()+" )");

        // The layout manager and expand listener are set on every call, replacing the earlier
        // ones.
        rvSelections.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The arrow icon's selected state follows the description's expanded state.
        tvDesc.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                ivOpenClose.setSelected(true);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                ivOpenClose.setSelected(false);
            }
        });


    }


    /**
     * Second fill path. It stores the list and the item, and finds the item's index by episode id,
     * keeping the old pos if none matches. It then reads the album's saved sort order and draws
     * the header through initView. Unlike setEpisodeList, it builds no adapter.
     */
    public void setData(List<ZjEpisodeItem> episodeList, ZjEpisodeItem item, ChangePlayInfo callback) {
        episodeItems = episodeList;
        episodeItem = item;
        for (int i = 0; i < episodeList.size(); i++) {
            if (episodeList.get(i).getEpisodeId().equals(item.getEpisodeId())) {
                pos = i;
                break;
            }
        }
        this.callback = callback;

        if (!StringUtils.isEmpty(this.episodeItem.getAlbumId())) {
            ZjAlbumSort albumSort = RealmHelper.getAlbumSort(this.episodeItem.getAlbumId());
            if (albumSort != null) {
                sortType = albumSort.getAlbumSort();
                tvSortType.setText(sortType == 1 ? R.string.zjfm_list_order : R.string.zjfm_list_un_order);
            }
        }

        initView();
    }

    /**
     * Redraws the text views from episodeItem; it is called by setData and after a pick in the
     * anthology dialog.
     */
    private void initView() {
        videoTitle.setText(episodeItem.getEpisodeName());

        videoDate.setText(episodeItem.getEpisodeTime().substring(0,
                episodeItem.getEpisodeTime().indexOf(" ")));

        tvDesc.setText(episodeItem.getEpisodeDesc());

        findViewById(R.id.linear_desc).setVisibility(GONE);

         // The play count here is the raw string, not the 万 format used by setCurEpisodeItem.
         playNum.setText(episodeItem.getEpisodePlayCnt()+"人次播放");
        tvCommentNum.setText("( "+episodeItem.getPostNum()+" )");

        rvSelections.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        tvDesc.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                ivOpenClose.setSelected(true);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                ivOpenClose.setSelected(false);
            }
        });

        // Only this path sets the header tip text.
        headerTip.setText("观众评论");
    }


    /**
     * 是否收藏
     */
    private void setIsFavorite(boolean isFavorite) {
        // The selected flag doubles as the stored favourite state that sendCollectRequest reads.
        tvCollect.setSelected(isFavorite);
        tvCollect.setText(isFavorite?"已收藏":"收藏");
    }

    /**
     * 收藏
     */
    private void sendCollectRequest() {
        // A user who is not logged in is sent to login instead; the context must be an Activity
        // for the cast.
        if (!ZjBridge.instance().isLogin()) {
            NavigationUtil.toLogin((Activity) getContext());
            return;
        }

        // The flag sent is the opposite of the current state: "0" when selected (remove) and "1"
        // otherwise (add).
        ZjV2Api.setCollectStatus(episodeItem.getEpisodeId(), 3, tvCollect.isSelected() ? "0" : "1")
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                        super.onNext(o);
                        // The state is read again when the response arrives and then flipped, so
                        // the toast and label match the request sent as long as nothing changed
                        // tvCollect in between.
                        boolean isFavorite = tvCollect.isSelected();
                        ToastUtil.showShortToast(isFavorite ? "取消收藏！" : "添加收藏成功！");
                        setIsFavorite(!isFavorite);
                    }
                });
    }

    /**
     * Handles all four clicks routed from the binding, dispatching by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open_close:
                // toggle expands or shrinks the description, and the expand listener then updates
                // the arrow.
                tvDesc.toggle();
                break;
            case R.id.tv_collect:
                sendCollectRequest();
                break;
            case R.id.tv_selections:
                // Opens the episode list dialog for the current album, with the current episode
                // marked.
                anthologyFragment = DialogVideoAnthologyFragment.newInstance(episodeItem.getAlbumId(), episodeItem.getEpisodeId());
                // A pick in the dialog moves the picker's selection by id, tells the host and
                // redraws the header. mAdapter must already exist, so setEpisodeList must have
                // run.
                anthologyFragment.setCallback((episodeItem1, position) -> {
                    pos = position;
                    episodeItem = episodeItem1;
                    mAdapter.setSelectId(episodeItem1.getEpisodeId());
                    if (callback != null)
                        callback.getPlayInfo(episodeItem1, pos);

                    //更新话 相关信息
                    initView();

                });

                // The context must be a ZJVideoDetailActivity, since its fragment manager hosts
                // the dialog.
                anthologyFragment.show(((ZJVideoDetailActivity) getContext()).getSupportFragmentManager(), "DialogVideoAnthologyFragment");
                break;

            case R.id.tv_sort_type:
                //弹窗
                ZjDialogUtil.showEditPop(getContext(), view, id -> {
                    switch (id) {
                        case R.id.tv_default_order:
                            tvSortType.setText(R.string.zjfm_list_order);
                            sortType = 1;
                            EventBusUtil.postEvent(new EventBean<>(11));
                            break;

                        case R.id.tv_reverse_order:
                            tvSortType.setText(R.string.zjfm_list_un_order);
                            sortType = 2;
                            EventBusUtil.postEvent(new EventBean<>(22));
                            break;
                        default:
                            break;
                    }

                    //保存
                    ZjAlbumSort albumSort = new ZjAlbumSort();
                    albumSort.setAlbumId(episodeItem.getAlbumId());
                    albumSort.setAlbumSort(sortType);
                    RealmHelper.insertAlbumSort(albumSort);

                });
                break;
            default:
                break;
        }
    }

    /**
     * The host implements this to load the chosen episode; pos is that episode's index in the
     * list.
     */
    public interface ChangePlayInfo {
        void getPlayInfo(ZjEpisodeItem episodeItem, int pos);
    }

}
