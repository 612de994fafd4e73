package com.evmetro.znj.locallife.message;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.LifeTests;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailTest {

    private IMessageDetailActivity open(int friendUid, String name) {
        Intent intent = new Intent().putExtra(Constants.IntentKey.KEY_FRIEND_UID, friendUid)
                .putExtra(Constants.IntentKey.KEY_USERNAME, name);
        return Robolectric.buildActivity(IMessageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void sendsAMessageWithAnEmojiAndTheFriendSeesIt() {
        TestServer.get();
        LifeTests.login("13800000001");
        IMessageDetailActivity activity = open(1002, "张伟");
        RecyclerView list = activity.mPullToRefreshRecyclerView.getRefreshableView();
        assertEquals("张伟", activity.toolBar.getTitle().toString());

        click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.icon_forum_post_emjo));
        assertEquals(View.VISIBLE, activity.emojiContainer.getVisibility());
        activity.replyEditText.setText("你好");
        activity.replyEditText.setSelection(2);
        click(((ViewGroup) activity.emojiContainer.getChildAt(0)).getChildAt(5));
        assertEquals("你好👍", activity.replyEditText.getText().toString());
        click(activity.replyEditText);
        assertEquals(View.GONE, activity.emojiContainer.getVisibility());

        click(activity.sendButton);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("", activity.replyEditText.getText().toString());

        LifeTests.login("13800000002");
        IMessageDetailActivity friend = open(1001, "李华");
        RecyclerView friendList = friend.mPullToRefreshRecyclerView.getRefreshableView();
        TestServer.waitUntil(() -> friendList.getAdapter().getItemCount() == 1);
        friendList.measure(0, 0);
        friendList.layout(0, 0, 1000, 1000);
        assertTrue(friendList.getChildCount() > 0);
        assertEquals("李华：你好👍", ((android.widget.TextView) friendList.getChildAt(0)).getText().toString());

        click(friend.findViewById(R.id.icon_forum_post_emjo));
        click(friend.findViewById(R.id.root_layout));
        assertEquals(View.GONE, friend.emojiContainer.getVisibility());
    }
}
