/*
 * A Robolectric test of NewsSearchActivity: it types a word, clicks search and waits for the
 * result rows from the TestServer. It then checks the rows, the search history saved in
 * SharedPreferenceManager, and clearing that history. setUp empties the stored history, so the
 * history header starts hidden. The history outlives the activity, as the fresh activity at the
 * end shows.
 */
package com.evmetro.znj.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
        SharedPreferenceManager.instance().clearNewsSearchHistory();
    }

    /**
     * Puts the word in the input and clicks search; the results arrive asynchronously.
     */
    private static void search(NewsSearchActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.result_home_title_input)).setText(word);
        activity.findViewById(R.id.result_home_title_search).performClick();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.news_child_item_title)).getText().toString();
    }

    @Test
    public void searchFindsArticlesByWordAndTheHistoryClears() {
        NewsSearchActivity activity = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        ViewGroup results = activity.findViewById(R.id.news_search_result_ll);
        assertEquals(View.GONE, activity.mSearchHistoryHeader.getVisibility());

        search(activity, "地铁");
        // The word matches two titles, which are listed in this order.
        TestServer.waitUntil(() -> results.getChildCount() == 2);
        assertEquals("地铁6号线首段开通试运营", title(results.getChildAt(0)));
        assertEquals("地铁站周边新增公共自行车点", title(results.getChildAt(1)));
        assertEquals(View.VISIBLE, activity.mSearchHistoryHeader.getVisibility());
        // After a search, the word is saved to the history and the history header is shown.
        assertEquals(Arrays.asList("地铁"), SharedPreferenceManager.instance().getNewsSearchHistory());

        // The second result opens the detail screen for article 1006.
        results.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1006", detail.getStringExtra(Constants.IntentKey.KEY_NEWS_ID));

        // a word no title has: the no-data row; the latest word goes first in the history
        search(activity, "火星");
        // The no-data row is recognised as the only child, and it has no title view.
        TestServer.waitUntil(() -> results.getChildCount() == 1
                && results.getChildAt(0).findViewById(R.id.news_child_item_title) == null);
        assertEquals(Arrays.asList("火星", "地铁"), SharedPreferenceManager.instance().getNewsSearchHistory());

        // Runs the tasks the searches posted to the main looper before the clear button is
        // clicked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.search_history_clear_iv).performClick();
        assertTrue(SharedPreferenceManager.instance().getNewsSearchHistory().isEmpty());
        assertEquals(View.GONE, activity.mSearchHistoryHeader.getVisibility());
        // A new activity reads the cleared history, so its header also stays hidden.
        NewsSearchActivity again = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        assertEquals(View.GONE, again.mSearchHistoryHeader.getVisibility());
    }
}
