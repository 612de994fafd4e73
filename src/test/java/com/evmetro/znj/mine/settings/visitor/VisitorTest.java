package com.evmetro.znj.mine.settings.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.mine.settings.SettingsTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisitorTest extends SettingsTestCase {

    private static void saveAndWait(VisitorAddOrEditActivity edit, String name) {
        edit.nameEditText.setText(name);
        edit.saveTv.performClick();
        TestServer.waitUntil(edit::isFinishing);
    }

    @Test
    public void aVisitorIsAddedThenEdited() {
        ActivityController<VisitorListActivity> controller = Robolectric.buildActivity(VisitorListActivity.class).setup();
        VisitorListActivity list = controller.get();
        RecyclerView recycler = ((PullToRefreshRecyclerView) list.findViewById(R.id.pull_refresh_recycler))
                .getRefreshableView();
        TestServer.waitUntil(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.add_btn_ll).performClick();
        VisitorAddOrEditActivity add = Robolectric.buildActivity(VisitorAddOrEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        add.phoneEditText.setText("13912345678");
        add.idEditText.setText("410105198511124567");
        add.switchView.setChecked(true);
        saveAndWait(add, "李四");

        controller.pause().resume();
        TestServer.waitUntil(() -> recycler.getAdapter().getItemCount() == 1 && recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        VisitorAddOrEditActivity edit = Robolectric.buildActivity(VisitorAddOrEditActivity.class, open).setup().get();
        assertEquals("13912345678", edit.phoneEditText.getText().toString());
        assertTrue(edit.switchView.isChecked());
        saveAndWait(edit, "李思");

        controller.pause().resume();
        TestServer.waitUntil(() -> "李思".equals(((VisitorInfo) ((BaseQuickAdapter<?, ?>) recycler.getAdapter())
                .getItem(0)).getName()));
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void saveChecksTheFormFirst() {
        VisitorAddOrEditActivity add = Robolectric.buildActivity(VisitorAddOrEditActivity.class).setup().get();
        add.nameEditText.setText("李四");
        add.phoneEditText.setText("1391234");
        add.saveTv.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
