/*
 * Unit tests feed HotNewsAdapter article lists that Gson parses from JSON, then check the row
 * layout and which preview image each display mode binds. Row 0 is a header with no item, and
 * articles follow from row 1. An empty list gets a single no-data row, whose view type differs
 * from the type of an article row.
 */
package com.evmetro.znj.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.znj.R;
import com.evmetro.znj.common.AbstractItemViewHolder;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.adapter.HotNewsAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotNewsAdapterTest {

    private static HotNewsAdapter adapterOf(String json) {
        // Gson reads these strings leniently, so the unquoted keys and single-quoted values in the
        // tests parse.
        List<NewsArticle> articles = new Gson().fromJson(json, new TypeToken<List<NewsArticle>>() { }.getType());
        HotNewsAdapter adapter = new HotNewsAdapter();
        // The server time of 0 plays no part in the assertions below.
        adapter.setData(new ResponseWithServerTime<>(articles, 0L));
        return adapter;
    }

    @Test
    public void rowsAreTheHeaderThenArticlesOrOneNoDataRow() {
        HotNewsAdapter empty = adapterOf("[]");
        // An empty list gives a header plus a no-data row, so 2 rows, both with a null item.
        assertEquals(2, empty.getItemCount());
        assertTrue(empty.getItemViewType(0) != empty.getItemViewType(1));
        assertNull(empty.getItem(0));
        assertNull(empty.getItem(1));

        HotNewsAdapter three = adapterOf("[{articleId:'a'},{articleId:'b'},{articleId:'c'}]");
        // Three articles give 4 rows; getItem(p) returns article p-1, so row 1 is "a" and row 3 is
        // "c", while rows 0, 4 and -1 give null rather than throwing.
        assertEquals(4, three.getItemCount());
        assertEquals(three.getItemViewType(1), three.getItemViewType(3));
        // Article rows use a view type different from the no-data row's type.
        assertTrue(three.getItemViewType(1) != empty.getItemViewType(1));
        assertNull(three.getItem(0));
        assertEquals("a", three.getItem(1).getArticleId());
        assertEquals("c", three.getItem(3).getArticleId());
        assertNull(three.getItem(4));
        assertNull(three.getItem(-1));
    }

    /** The image of each display mode: 1 and 3 the preview, 2 the first of the list, others none. */
    @Test
    public void displayModesChooseThePreviewImage() {
        HotNewsAdapter adapter = adapterOf("[{displayMode:1,previewImage:'http://i/one.jpg'},"
                + "{displayMode:2,previewImage:'http://i/first.jpg;http://i/second.jpg'},"
                + "{displayMode:3,previewImage:'http://i/large.jpg'},"
                + "{displayMode:0,previewImage:'http://i/never.jpg'}]");
        String[] shown = new String[4];
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Positions 1 to 4 are the four articles; each gets a fresh holder of its own view type
        // before binding.
        for (int position = 1; position <= 4; position++) {
            AbstractItemViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            SimpleDraweeView image = holder.itemView.findViewById(R.id.news_child_item_image);
            // The test reads the bound image URL from the string form of the drawee's controller.
            shown[position - 1] = String.valueOf(image.getController());
        }
        assertTrue(shown[0].contains("http://i/one.jpg"));
        assertTrue(shown[1].contains("http://i/first.jpg"));
        // For mode 2, previewImage holds a ';'-separated list and only its first URL is bound.
        assertTrue(!shown[1].contains("second.jpg"));
        assertTrue(shown[2].contains("http://i/large.jpg"));
        assertTrue(!shown[3].contains("never.jpg"));
    }
}
