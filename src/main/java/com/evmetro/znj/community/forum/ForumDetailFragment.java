/*
 * Shows one post and its replies through ForumDetailAdapter, loading both by post id on creation
 * and on pull-to-refresh, and runs the reply bar below them: emoji and image panels, keyboard, an
 * anonymous toggle, image picking and sending. A sent reply clears the input and images, closes
 * the panels and reloads. The static topics helper lets other screens list the topics for a forum
 * or goods id and open this fragment for the tapped one.
 */
package com.evmetro.znj.community.forum;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import static com.evmetro.znj.mine.MineService.num;
import static com.evmetro.znj.mine.MineService.str;

/** A post, its replies and the reply bar. */
public class ForumDetailFragment extends ComposeFragment {

    View bottomLayout;
    LinearLayout relKeybroad;
    PullToRefreshRecyclerView refreshView;
    BadgeView imgNum;
    LinearLayout addContainer;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextImageView goodsName;
    EditText etReply;
    AwesomeTextView btnSend;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    TextImageView intoGoodsDetail;

    private int mGoodsId;
    View replyMask;

    /**
     * Created with the fragment, so it outlives the view and keeps the last loaded post and
     * replies.
     */
    private final ForumDetailAdapter mAdapter = new ForumDetailAdapter();

    public static ForumDetailFragment newInstance(int postId) {
        ForumDetailFragment fragment = new ForumDetailFragment();
        Bundle args = new Bundle();
        args.putInt(Constants.IntentKey.KEY_FORUM_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    /** Lists the topics whose key (forumId or goodsId) is id, newest first; a topic opens its detail. */
    public static void topics(AppCompatActivity activity, RecyclerView list, String key, int id) {
        RowAdapter topics = new RowAdapter(row -> str(row, "title"), row -> str(row, "userName")).into(list,
                row -> show(activity, newInstance((int) num(row, "id"))));
        MineService.run(activity, MineService.list("gdmmForumPost", "postList", key, id),
                rows -> topics.setNewData(MineService.rows(rows)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = refreshView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        // Pulling runs load, which refetches both the post and the replies.
        refreshView.setOnRefreshListener(MineService.onPull(this::load));
        fillEmoji(emojiContainer, emoji -> insert(etReply, emoji));
        load();
    }

    private int postId() {
        return arg(Constants.IntentKey.KEY_FORUM_POST_ID);
    }

    void load() {
        // Post and replies are two separate requests; only the reply request ends the refresh
        // indicator, so it can stop before the post updates.
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmForumPost", "postDetail", "postId", postId()), post -> {
            mAdapter.setPost(post);
            // Kept for intoGoodsDetail; 0 when the post has no goods, which also hides the goods
            // box.
            mGoodsId = (int) num(post, "goodsId");
            goodsInfoBox.setVisibility(num(post, "goodsId") == 0 ? View.GONE : View.VISIBLE);
            goodsName.setText(str(post, "goodsName"));
        });
        MineService.run(getViewLifecycleOwner(), MineService.list("gdmmForumPost", "replyList", "postId", postId()), rows -> {
            mAdapter.setReplies(MineService.rows(rows));
            refreshView.onRefreshComplete();
        });
    }

    void clickEt() {
        panels(null);
        keyboard(etReply, true);
    }

    void imgOnClick() {
        panels(imgContainer);
    }

    void emojiOnClick() {
        panels(emojiContainer);
    }

    /**
     * Shows at most one panel, the one passed; null or etReply closes both. The mask is always
     * raised, and the keyboard is hidden for any non-null argument, etReply included.
     */
    private void panels(View panel) {
        emojiContainer.setVisibility(panel == emojiContainer ? View.VISIBLE : View.GONE);
        imgContainer.setVisibility(panel == imgContainer ? View.VISIBLE : View.GONE);
        replyMask.setVisibility(View.VISIBLE);
        if (panel != null) {
            keyboard(etReply, false);
        }
    }

    void keybroadOnClick() {
        // Passing etReply closes both panels and hides the keyboard; the mask is then lowered
        // again.
        panels(etReply);
        replyMask.setVisibility(View.GONE);
    }

    void anonyOnClick() {
        // The icon's selected state is the flag itself; sendMsg sends it as 1 or 0.
        boolean anonymous = !anonyIcon.isSelected();
        anonyIcon.setSelected(anonymous);
        anonyTv.setSelected(anonymous);
    }

    void addOnClick() {
        pickImage();
    }

    @Override
    protected void onImage(Uri uri) {
        populateImgLayout.addImage(uri);
        // The badge follows the number of images held in the layout after the add.
        imgNum.setBadgeCount(populateImgLayout.getImages().size());
    }

    void sendMsg() {
        // The trimmed text is what gets sent; blank input only shows a toast.
        String content = etReply.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast(R.string.forum_empty);
            return;
        }
        // On success the bar resets and load refreshes the list so the new reply shows; images go
        // as one comma-joined string.
        send("reply", () -> {
            etReply.setText("");
            populateImgLayout.clear();
            imgNum.setBadgeCount(0);
            keybroadOnClick();
            load();
        }, "postId", postId(), "content", content, "anonymous", anonyIcon.isSelected() ? 1 : 0,
                "images", TextUtils.join(",", populateImgLayout.getImages()));
    }

    void intoGoodsDetail() {
        NavigationUtil.toGoodsDetail(getContext(), mGoodsId);
    }
}
