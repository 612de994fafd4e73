package com.evmetro.znj.locallife.message;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.mine.OrderTests;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailTest {

    @Test
    public void sendsAMessageWithAnEmoji() {
        OrderTests.login();
        Intent intent = new Intent().putExtra(Constants.IntentKey.KEY_FRIEND_UID, 1002)
                .putExtra(Constants.IntentKey.KEY_USERNAME, "张伟");
        IMessageDetailActivity activity = Robolectric.buildActivity(IMessageDetailActivity.class, intent).setup().get();
        click(activity.sendButton);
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

        RecyclerView list = activity.mPullToRefreshRecyclerView.getRefreshableView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("我：你好👍", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
