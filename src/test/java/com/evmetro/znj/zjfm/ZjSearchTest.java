package com.evmetro.znj.zjfm;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZjSearchTest {

    @Before
    public void setUp() {
        ZjScreensSupport.enableClicks();
        TestServer.get();
        SharedPreferenceManager.instance().clearZjSearchHistory();
    }

    @Test
    public void aSearchIsKeptFirstInTheHistoryAndShowsWhatItFound() {
        ZjSerachActivity search = Robolectric.buildActivity(ZjSerachActivity.class).setup().get();
        TagGroup hot = search.findViewById(R.id.search_home_tag_group);
        TestServer.waitUntil(() -> hot.getTags().size() == 3);
        assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
        EditText edit = search.findViewById(R.id.et_search_edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        edit.setText("早安");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        hot.getChildAt(0).performClick();
        assertEquals(Arrays.asList("夜话", "早安"), ((TagGroup) search.findViewById(R.id.search_history_tag_group)).getTags());
        assertEquals(View.VISIBLE, search.findViewById(R.id.id_group_history).getVisibility());

        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals("夜话", found.getStringExtra(Constants.IntentKey.KEY_STRING));
        ZjSearchAfterActivity after = Robolectric.buildActivity(ZjSearchAfterActivity.class, found).setup().get();
        ViewGroup pages = after.findViewById(R.id.viewpager);
        TestServer.waitUntil(() -> pages.getChildCount() >= 2
                && ((RecyclerView) pages.getChildAt(0)).getAdapter().getItemCount() == 1);
        assertEquals("夜话郑州", ZjScreensSupport.title((RecyclerView) pages.getChildAt(0), 0));
        assertEquals(0, ((RecyclerView) pages.getChildAt(1)).getAdapter().getItemCount());

        search.findViewById(R.id.search_history_clear_iv).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.id_group_history).getVisibility());
        assertTrue(SharedPreferenceManager.instance().getZjSearchHistory().isEmpty());
    }

    @Test
    public void theResultsGoBackToClearTheWordOrCloseTheSearch() {
        ZjSerachActivity search = Robolectric.buildActivity(ZjSerachActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.et_search_edit);
        edit.setText("音乐");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent found = shadowOf(search).getNextStartedActivity();

        ZjSearchAfterActivity after = Robolectric.buildActivity(ZjSearchAfterActivity.class, found).setup().get();
        after.findViewById(R.id.iv_search_close).performClick();
        shadowOf(search).receiveResult(found, shadowOf(after).getResultCode(), null);
        assertEquals("", edit.getText().toString());
        assertTrue(!search.isFinishing());

        after = Robolectric.buildActivity(ZjSearchAfterActivity.class, found).setup().get();
        after.findViewById(R.id.iv_back).performClick();
        shadowOf(search).receiveResult(found, shadowOf(after).getResultCode(), null);
        assertTrue(search.isFinishing());
    }
}
