/*
 * Builds a plain list screen whose rows show each auction's name and the user's price, fills it
 * from the myList call, and opens the matching detail screen on a tap.
 */
package com.evmetro.znj.auction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.util.ZjUi;
import com.google.gson.JsonElement;

import static com.evmetro.znj.mine.MineService.num;
import static com.evmetro.znj.mine.MineService.str;

/** The auctions the user has offered on (both kinds) with the user's offer, each opening its detail. */
public class MyAuctionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first function gives the row's name; the second formats its price field with the
        // quick-offer string.
        RowAdapter adapter = new RowAdapter(row -> str(row, "name"), row -> getString(R.string.auction_rise_quick, num(row, "price")));
        adapter.setOnItemClickListener((list, view, position) -> {
            JsonElement row = adapter.getItem(position);
            // A row whose rise field is the text "true" opens the rising-price detail; any other
            // value, or none, opens the plain detail. The id comes back as a number and is cut to
            // an int, so 12.0 gives 12.
            startActivity(new Intent(this, "true".equals(str(row, "rise")) ? AuctionRiseDetailActivity.class : AuctionDetailActivity.class)
                    .putExtra(Constants.IntentKey.KEY_AUCTION_ID, (int) num(row, "id")));
        });
        setContentView(ZjUi.list(this, adapter));
        MineService.run(this, MineService.list("gdmmAuction", "myList"), rows -> adapter.setNewData(MineService.rows(rows)));
    }
}
