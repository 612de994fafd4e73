package com.evmetro.znj.zjfm;

import static com.evmetro.znj.zjfm.ZjScreensSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.search.ZjSearchAfterActivity;
import com.evmetro.znj.zjfm.search.ZjSerachActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZjSearchTest {

    private ZjSerachActivity search;
    private EditText edit;

    @Before
    public void setUp() {
        TestServer.get();
        enableClicks();
        SharedPreferenceManager.instance().clearZjSearchHistory();
        search = open(ZjSerachActivity.class, new Intent());
        edit = search.findViewById(R.id.et_search_edit);
    }

    private Intent search(String word) {
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void aSearchIsKeptFirstInTheHistoryAndShowsWhatItFound() {
        TagGroup hot = search.findViewById(R.id.search_home_tag_group);
        TestServer.waitUntil(() -> hot.getTags().size() == 3);
        assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
        search("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search("早安");
        hot.getChildAt(0).performClick();
        assertEquals(Arrays.asList("夜话", "早安"), ((TagGroup) search.findViewById(R.id.search_history_tag_group)).getTags());
        assertEquals(View.VISIBLE, search.findViewById(R.id.id_group_history).getVisibility());

        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals("夜话", found.getStringExtra(Constants.IntentKey.KEY_STRING));
        ViewGroup pages = open(ZjSearchAfterActivity.class, found).findViewById(R.id.viewpager);
        TestServer.waitUntil(() -> pages.getChildCount() >= 2 && count((RecyclerView) pages.getChildAt(0)) == 1);
        assertEquals("夜话郑州", title((RecyclerView) pages.getChildAt(0), 0));
        assertEquals(0, count((RecyclerView) pages.getChildAt(1)));

        click(search.getWindow().getDecorView(), R.id.search_history_clear_iv);
        assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
        assertTrue(SharedPreferenceManager.instance().getZjSearchHistory().isEmpty());
    }

    @Test
    public void theResultsGoBackToClearTheWordOrCloseTheSearch() {
        Intent found = search("音乐");
        ZjSearchAfterActivity after = open(ZjSearchAfterActivity.class, found);
        click(after.getWindow().getDecorView(), R.id.iv_search_close);
        shadowOf(search).receiveResult(found, shadowOf(after).getResultCode(), null);
        assertEquals("", edit.getText().toString());
        assertFalse(search.isFinishing());

        after = open(ZjSearchAfterActivity.class, found);
        click(after.getWindow().getDecorView(), R.id.iv_back);
        shadowOf(search).receiveResult(found, shadowOf(after).getResultCode(), null);
        assertTrue(search.isFinishing());
    }
}
