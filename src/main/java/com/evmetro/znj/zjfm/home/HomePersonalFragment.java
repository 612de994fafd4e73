/*
 * Shows the signed-in user's nickname and head picture, or a login prompt, each time the page
 * resumes, and turns taps on its entries into lists. onResume starts the user fetch through
 * ZjUi.on with mDisposables, and onPause clears that set, so an answer arriving after the pause no
 * longer reaches the views. onViewClicked checks login, then picks a ZjV2Service call and an
 * adapter by the tapped view's id. show hands both to ZjUi.showList, titled with the entry's text.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.album.ZjAlbumActivity;
import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.bean.ZjMsgComment;
import com.evmetro.znj.zjfm.bean.ZjMsgReplyWrapper;
import com.evmetro.znj.zjfm.bean.ZjMyInteractionItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.evmetro.znj.zjfm.view.ZjItemAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** The radio home's own page: the user, or logging in; its entries open the user's lists. */
public class HomePersonalFragment extends BaseFragment {

    TextView mTvUserLevel;
    TextView userName;
    SimpleDraweeView iv_head;
    TextView tv_num;
    View v_real_head_bg;

    /**
     * Cleared rather than disposed, since a cleared CompositeDisposable still accepts the
     * subscriptions the next onResume adds.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zj_home_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out only the name line changes; the head picture is left as it was.
        if (!ZjBridge.instance().isLogin()) {
            userName.setText(R.string.zjfm_click_login);
            return;
        }
        ZjUi.<UserInfo>on(mDisposables, LoginManager.getUserInfo(), user -> {
            userName.setText(user.getNickName());
            iv_head.setImageURI(user.getHeadImg());
        });
    }

    /** Logged in, an entry opens its list: followed anchors, collected albums, interactions, replies. */
    public void onViewClicked(View view) {
        if (!ZjUi.checkLogin(getActivity())) {
            return;
        }
        ZjV2Service api = ZjUi.api();
        // Every list asks for page 1 with PAGE_SIZE (10) items.
        int size = ZjV2Api.PAGE_SIZE;
        int id = view.getId();
        if (id == R.id.tv_attention) {
            show(view, ZjUi.call(api.getMyAttention(1, size)),
                    new ZjItemAdapter<ZjZhuBoItem>(ZjZhuBoItem::getName, ZjZhuBoItem::getDesc, ZjZhuBoItem::getLogo));
        } else if (id == R.id.tv_selected) {
            show(view, ZjUi.call(api.getMyCollect(String.valueOf(ZjAlbumActivity.COLLECT_TYPE_ALBUM), 1, size)),
                    new ZjItemAdapter<ZjAlbumItem>(ZjAlbumItem::getTitle, ZjAlbumItem::getDesc, ZjAlbumItem::getImgUri));
        } else if (id == R.id.tv_interact) {
            show(view, ZjUi.call(api.getMyInteraction(1, 1, size)),
                    new ZjItemAdapter<ZjMyInteractionItem>(item -> item.content, null, null));
        } else if (id == R.id.tv_message) {
            // The reply call answers with a wrapper, so map takes out its list to give show the
            // Observable<List<ZjMsgComment>> it needs.
            show(view, ZjUi.<ZjMsgReplyWrapper>call(api.getMyReply(1, 1, size)).map(reply -> reply.list),
                    new ZjItemAdapter<ZjMsgComment>(item -> item.userName, item -> item.content, null));
        }
    }

    private <T> void show(View entry, Observable<List<T>> items, ZjItemAdapter<T> adapter) {
        // The tapped entry must be a TextView, because its text becomes the list's title; any
        // other view fails the cast.
        ZjUi.showList(getContext(), ((TextView) entry).getText(), items, adapter);
    }

    @Override
    public void onPause() {
        mDisposables.clear();
        super.onPause();
    }
}
