/*
 * Runs the combined goods-or-shop search: a type toggle picks which search a keyword goes to, and
 * the title box, hot-word tags and history tags all call the same search. The static results and
 * search helpers are shared with the shop-only screen; search saves the word, fetches matching
 * rows and swaps the history area for the result list.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.RowAdapter;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

import java.util.List;

import static com.evmetro.znj.mine.MineService.str;

/** Searching the local-life goods or shops by a typed word, a hot word or one of the history. */
public class SearchHomeActivity extends BaseActivity<Object> {

    LinearLayout searchContentLayout;
    TagGroup searchShopTg;
    SearchHistoryLayout searchHisLayout;
    ResultHomeTitleLayout titleLayout;
    LinearLayout hotLayout;
    LinearLayout rootLayout;

    /**
     * Starts as goods; selectType flips it between the two types, and search reads it to choose
     * the "shop" or "goods" request.
     */
    private int mType = Constants.SearchKeyType.TYPE_GOODS;
    private RecyclerView mResults;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResults = results(this);
        showType();
        titleLayout.setOnSearchListener(this::search);
        searchShopTg.setOnTagClickListener(this::search);
        searchHisLayout.setOnWordClickListener(this::search);
        // Hot words are requested once; when they arrive Gson turns them into a list for the tags,
        // and only then is the hot-word section made visible.
        MineService.run(this, MineService.list("gdmmSearch", "hotWords"), words -> {
            searchShopTg.setTags(new Gson().fromJson(words, List.class));
            hotLayout.setVisibility(View.VISIBLE);
        });
    }

    void selectType() {
        mType = mType == Constants.SearchKeyType.TYPE_GOODS ? Constants.SearchKeyType.TYPE_SHOP
                : Constants.SearchKeyType.TYPE_GOODS;
        showType();
    }

    private void showType() {
        ((TextView) findViewById(R.id.search_home_type_tv)).setText(
                mType == Constants.SearchKeyType.TYPE_SHOP ? R.string.search_shop : R.string.search_goods);
    }

    void search(String word) {
        // Putting the word in the title box makes hot-word and history clicks show what was
        // searched.
        titleLayout.setKeyword(word);
        search(this, mType == Constants.SearchKeyType.TYPE_SHOP ? "shop" : "goods", word, searchHisLayout,
                searchContentLayout, mResults);
    }

    /** The result list: a goods (it has a shopId) opens its detail, a shop its home. */
    static RecyclerView results(AppCompatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.search_result_list);
        // Each row's title is its name, and its second line is its desc and address joined with no
        // separator.
        new RowAdapter(row -> str(row, "name"), row -> str(row, "desc") + str(row, "address")).into(list, row -> {
            int id = (int) MineService.num(row, "id");
            // A row with a shopId is a goods and opens by its own id: {"id":12,"shopId":3} opens
            // goods 12, while {"id":5} opens shop 5.
            if (row.getAsJsonObject().has("shopId")) {
                NavigationUtil.toGoodsDetail(activity, id);
            } else {
                NavigationUtil.toShopHome(activity, id);
            }
        });
        return list;
    }

    static void search(AppCompatActivity activity, String act, String word, SearchHistoryLayout history,
                       View content, RecyclerView results) {
        // The word is saved and the history redrawn before the request, so it shows even if the
        // search fails; goods and shop searches share this one history.
        SharedPreferenceManager.instance().addShopSearchHistory(word);
        history.refresh();
        MineService.run(activity, MineService.list("gdmmSearch", act, "keyword", word), rows -> {
            ((RowAdapter) results.getAdapter()).setNewData(MineService.rows(rows));
            content.setVisibility(View.GONE);
            results.setVisibility(View.VISIBLE);
        });
    }
}
