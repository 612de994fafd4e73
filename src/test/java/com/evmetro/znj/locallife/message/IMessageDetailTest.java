/*
 * Robolectric test of the chat screen and the talk list. A signed-in user opens a chat with friend
 * 1002 and is refused on an empty send. The test then inserts an emoji at the cursor, sends text,
 * and sends a picture after a cancelled pick. Each message is checked as a new row of the chat
 * list. The main screen's local-life tab then opens the talk list, whose only row leads back to
 * the chat with the same friend.
 */
package com.evmetro.znj.locallife.message;

import static com.evmetro.znj.locallife.LifeTests.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.main.MainActivity;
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
    public void sendsAMessageWithAnEmojiAndAPictureAndListsTheTalk() {
        OrderTests.login();
        Intent intent = new Intent().putExtra(Constants.IntentKey.KEY_FRIEND_UID, 1002)
                .putExtra(Constants.IntentKey.KEY_USERNAME, "张伟");
        IMessageDetailActivity activity = Robolectric.buildActivity(IMessageDetailActivity.class, intent).setup().get();
        // Sending with empty input shows a toast and adds nothing.
        click(activity.sendButton);
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.icon_forum_post_emjo));
        assertEquals(View.VISIBLE, activity.emojiContainer.getVisibility());
        activity.replyEditText.setText("你好");
        // Putting the cursor after the two characters makes the emoji land at the end, giving 你好👍.
        activity.replyEditText.setSelection(2);
        // The sixth key of the first emoji page inserts 👍 at the cursor.
        click(((ViewGroup) activity.emojiContainer.getChildAt(0)).getChildAt(5));
        assertEquals("你好👍", activity.replyEditText.getText().toString());
        // Touching the input field hides the emoji panel again.
        click(activity.replyEditText);
        assertEquals(View.GONE, activity.emojiContainer.getVisibility());
        click(activity.sendButton);

        RecyclerView list = activity.mPullToRefreshRecyclerView.getRefreshableView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The list needs a measure and layout before getChildAt can return bound rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Messages sent by the user are shown with the 我： prefix.
        assertEquals("我：你好👍", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        click(activity.findViewById(R.id.icon_forum_post_add));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The cancelled pick adds no row; only the OK result with a picture URI brings the count
        // to 2.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A new layout pass binds the second row, whose image view is shown for a picture message.
        list.layout(0, 0, 1000, 1000);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.im_image).getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(Constants.TAB_INDEX_LOCALLIFE);
        click(main.findViewById(R.id.search_msg));
        MessageListActivity talks = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The talk list is the first child of the content view rather than a view with its own id.
        RecyclerView rows = (RecyclerView) ((ViewGroup) talks.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        // Clicking the single talk opens the chat with the same friend id.
        assertEquals(1002, shadowOf(talks).getNextStartedActivity().getIntExtra(Constants.IntentKey.KEY_FRIEND_UID, 0));
    }
}
