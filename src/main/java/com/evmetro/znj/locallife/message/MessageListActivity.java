/*
 * Lists the user's conversations in a bare RecyclerView, each row showing the friend's nickName
 * over the last content, and opens the conversation with the tapped friend. The list is requested
 * again in every onResume, so returning from a conversation shows its new last message.
 */
package com.evmetro.znj.locallife.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.Constants.IntentKey;

import static com.evmetro.znj.mine.MineService.str;

/** The user's conversations, each with its friend's name and last message; a row opens it. */
public class MessageListActivity extends AppCompatActivity {

    private final RowAdapter mAdapter = new RowAdapter(row -> str(row, "nickName"), row -> str(row, "content"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        // friendUid is read as a number and cast to int because the detail screen reads the uid
        // with getIntExtra.
        mAdapter.into(list, row -> startActivity(new Intent(this, IMessageDetailActivity.class)
                .putExtra(IntentKey.KEY_FRIEND_UID, (int) MineService.num(row, "friendUid"))
                .putExtra(IntentKey.KEY_USERNAME, str(row, "nickName"))));
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MineService.run(this, MineService.invoke("gdmmMessage", "conversations"),
                answer -> mAdapter.setNewData(MineService.rows(answer)));
    }
}
