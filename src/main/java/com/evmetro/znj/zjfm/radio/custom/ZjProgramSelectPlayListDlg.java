/*
 * A bottom dialog that loads play items page by page and reports the item the user taps. The
 * caller passes fromType, requestId, the current play id and a callback through show(fm, tag,
 * ...). When the view is created, initView styles the dialog, wires item clicks and fetches the
 * first page. fetchData calls ZjV2Api.getEpisodeList for fromType 0 or ZJApi.getBcPlayList for
 * fromType 1, hands each page to fetchResult, then marks curPlayId as selected. A tap updates the
 * adapter's selection and, only when that call returns true, passes the item and the whole loaded
 * list to the callback.
 */
package com.evmetro.znj.zjfm.radio.custom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.utils.recyclerview.ComposeDividerItemDecoration;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.zjfm.bean.ZjAbsAudioPlayItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.net.ZJApi;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.radio.adapter.ZjRadioDlgPlayItemAdapter;
import com.evmetro.znj.zjfm.view.ZjRefreshBtmFixedDlg;

import java.util.List;

public class ZjProgramSelectPlayListDlg<T extends ZjAbsAudioPlayItem> extends ZjRefreshBtmFixedDlg {

    /**
     * Typed view of mAdapter, set in initView; it stays null until then, which is why fetchData
     * checks it before use.
     */
    private ZjRadioDlgPlayItemAdapter<T> curAdapter;
    /**
     * Play id to highlight; it is applied to the adapter again on every fetchData call.
     */
    private String curPlayId;
    private ICallBack callBack;
    private int type;
    /**
     * 0 selects ZjV2Api.getEpisodeList and 1 selects ZJApi.getBcPlayList; any other value makes
     * fetchData start no request.
     */
    private int fromType;

    private String requestId;


    public void setType(int type) {
        this.type = type;
    }

    /**
     * Assigned by ZjProgramSelectPlayListDlg_ViewBinding; it must be bound before initView runs,
     * or setText throws a NullPointerException.
     */
    TextView tv_title;

    private void initView(View dlgView) {

        tv_title.setText("\u64ad\u653e\u5217\u8868");

        // A 0.5 dp horizontal divider in opaque light grey between list rows.
        ComposeDividerItemDecoration itemDecoration = new ComposeDividerItemDecoration(null,
                DrawableUtils.makeDividerHorizontal(DensityUtils.dpToPixel(getContext(), 0.5f),
                        0, 0, 0xfff5f5f5));
        // White background rounded by 10 dp at the TOP position, replacing the root view's
        // background from the layout.
        ViewUtils.setBackgroundDrawable(dlgView,
                DrawableUtils.makeRoundDrawable(
                        Color.WHITE, 0, 0, 0, DensityUtils.dpToPixel(getActivity(), 10f),
                        AwesomeTextView.ViewGroupPosition.TOP));


        rvContent.addItemDecoration(itemDecoration);
        // The cast holds only if mAdapter is the object built by createAdapter.
        curAdapter = (ZjRadioDlgPlayItemAdapter<T>) mAdapter;

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // setSelectPlayId's result gates the callback; the data list is passed as a raw List
            // so the List<T> fits the callback's List<ZjAbsAudioPlayItem> parameter.
            if (curAdapter.setSelectPlayId(curAdapter.getItem(position).getAudioPlayId())) {
                if (callBack != null) {
                    callBack.onItemClick(curAdapter.getItem(position), (List) curAdapter.getData());
                }
            }
        });

        // Runs after the click listener is set and after show has stored requestId and fromType,
        // so the first request uses them.
        fetchFirstPage();

        // 设置更新模式
        mPTRRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ZjRadioDlgPlayItemAdapter<T>();
    }

    @Override
    public void fetchData(int page) {
        // page goes to the API unchanged, and RxUtil.applyLoadingIndicator ties the loading
        // indicator to this dialog.
        if (fromType == 0) {
            ZjV2Api.getEpisodeList(requestId, 1, page).compose(RxUtil.applyLoadingIndicator(this))
                    .subscribeWith(new SimpleDisposableObserver<List<ZjEpisodeItem>>() {
                        @Override
                        public void onNext(List<ZjEpisodeItem> value) {
                            super.onNext(value);
                            fetchResult(value);
                        }
                    });
        } else if (fromType == 1) {
            ZJApi.getBcPlayList(requestId, page).compose(RxUtil.applyLoadingIndicator(this))
                    .subscribeWith(new SimpleDisposableObserver<List<ZjProgramPlayItem>>(this) {
                        @Override
                        public void onNext(List<ZjProgramPlayItem> value) {
                            super.onNext(value);
                            fetchResult(value);
                        }
                    });
        }
        // These run right after the request is started, on every fetchData call; curAdapter is
        // null only before initView has run.
        if (curAdapter != null) {
            curAdapter.setSelectPlayId(curPlayId);
        }
        showContentOrEmptyView();
    }


    /**
     * Stores the arguments before show(fm, tag) so they are already set when onViewCreated leads
     * to the first fetch.
     */
    public void show(FragmentManager fm, String tag, int fromType,
                     String requestId, String curSelectPlayId, ICallBack callBack) {

        this.fromType = fromType;
        this.requestId = requestId;
        this.curPlayId = curSelectPlayId;
        this.callBack = callBack;
        show(fm, tag);
    }

    @Override
    public int getDlgHeight() {
        // 60% of the screen height, truncated to int: on a 1920 px screen, 1920 * 0.6 = 1152 px.
        return (int) (DensityUtils.getScreenHeightPixel(getActivity()) * 0.6f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_dialog_play_list;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Called after super.onViewCreated so the base class has done its work before initView
        // uses rvContent, mAdapter and mPTRRecyclerView.
        initView(v);
    }

    /**
     * Receives the tapped item and the adapter's full current data list.
     */
    public interface ICallBack {
        void onItemClick(ZjAbsAudioPlayItem playItem, List<ZjAbsAudioPlayItem> playItems);
    }

    /**
     * Bound to iv_close; dismissAllowingStateLoss dismisses even after the host's state is saved,
     * where dismiss would throw.
     */
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }
}
