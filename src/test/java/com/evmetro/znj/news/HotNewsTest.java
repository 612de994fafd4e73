/*
 * Robolectric tests open MainActivity, whose hot-news list loads from the TestServer's hotList
 * route. They check what each row shows and where a click on it leads. The first test waits for
 * five adapter rows, a header and four articles, then lays the list out so the row views exist.
 * The second replaces the route with one that blocks on a latch and registers a data observer
 * before releasing it, so the change for the empty answer is not missed. It then re-registers the
 * standard news routes.
 */
package com.evmetro.znj.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import server.AppServer;
import server.NewsRoutes;

@RunWith(RobolectricTestRunner.class)
public class HotNewsTest {

    /**
     * Shared server instance; a route replaced through it stays replaced for later tests unless
     * restored.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    private static RecyclerView newsList(MainActivity activity) {
        return activity.findViewById(R.id.hot_news_recycler_view);
    }

    /** Lays the list out off screen so its rows exist. */
    private static void layOut(RecyclerView list) {
        // An exact 1080x6000 size is tall enough to lay out every row, so getChildAt(i) matches
        // adapter position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newsTabListsTheHotArticlesAndOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = newsList(activity);
        // Five rows: the header plus the four hot articles the server returns.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 5);
        layOut(list);

        View first = list.getChildAt(1);
        assertEquals("地铁6号线首段开通试运营", text(first, R.id.news_child_item_title));
        assertEquals(View.VISIBLE, visibility(first, R.id.hot_news_no_iv));
        assertEquals(View.GONE, visibility(first, R.id.hot_news_no_tv));
        assertEquals("郑州日报", text(first, R.id.news_child_item_source_text));
        // The count is shown as the server gives it; the second row's larger count appears in
        // abbreviated form.
        assertEquals("12580", text(first, R.id.news_child_item_count));
        assertEquals(View.VISIBLE, visibility(first, R.id.news_child_item_count_icon));
        // Hot-list rows hide the date.
        assertEquals(View.GONE, visibility(first, R.id.news_child_item_date));

        View second = list.getChildAt(2);
        assertEquals(View.GONE, visibility(second, R.id.news_child_item_source_text));
        assertEquals("3.2万", text(second, R.id.news_child_item_count));

        View third = list.getChildAt(3);
        assertEquals(View.VISIBLE, visibility(third, R.id.hot_news_no_iv));
        assertEquals(View.GONE, visibility(third, R.id.news_child_item_source_text));
        // The third article has no source or count, so the source text, the count and its icon are
        // all hidden.
        assertEquals(View.GONE, visibility(third, R.id.news_child_item_count));
        assertEquals(View.GONE, visibility(third, R.id.news_child_item_count_icon));

        View fourth = list.getChildAt(4);
        // Ranks 1 to 3 show a rank image; the fourth row hides the image and shows the number "4"
        // as text.
        assertEquals(View.GONE, visibility(fourth, R.id.hot_news_no_iv));
        assertEquals("4", text(fourth, R.id.hot_news_no_tv));

        // A click on the header row starts no activity.
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the first article passes its id "1001" and news type 1 to the detail screen.
        assertEquals("1001", detail.getStringExtra(Constants.IntentKey.KEY_NEWS_ID));
        assertEquals(1, detail.getIntExtra(Constants.IntentKey.KEY_NEWS_TYPE, 0));
    }

    @Test
    public void anEmptyAnswerShowsTheNoDataRow() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // This route waits up to 10 seconds on the latch, then answers with an empty list, which
        // gives time to attach the observer first.
        server.invoke("gdmmArticle", "hotList", call -> {
            release.await(10, TimeUnit.SECONDS);
            return AppServer.ok(new ArrayList<>());
        });
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = newsList(activity);
            AtomicBoolean answered = new AtomicBoolean();
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    answered.set(true);
                }
            });
            // Released only after the observer is registered, so the onChanged call for the empty
            // answer is seen.
            release.countDown();
            TestServer.waitUntil(answered::get);
            layOut(list);

            // The empty answer leaves two children: the header and a TextView no-data row with the
            // news_no_data text.
            assertEquals(2, list.getChildCount());
            assertTrue(list.getChildAt(1) instanceof TextView);
            assertEquals(activity.getString(R.string.news_no_data), ((TextView) list.getChildAt(1)).getText().toString());
        } finally {
            // Restores the normal hotList route even if an assertion failed, so other tests see
            // the standard articles.
            NewsRoutes.register(server);
        }
    }
}
