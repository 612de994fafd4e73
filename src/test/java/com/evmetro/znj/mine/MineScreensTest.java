package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.CropImageActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import static com.evmetro.znj.mine.MineTabTest.click;
import static com.evmetro.znj.mine.MineTabTest.opened;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        TestServer.get();
        LoginManager.clearAll();
        MineTabTest.login();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        return ((PullToRefreshRecyclerView) activity.findViewById(id)).getRefreshableView();
    }

    /** Waits for the list to hold count rows and lays them out. */
    private static RecyclerView rows(RecyclerView list, int count) {
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        int size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1920, 1920);
        return list;
    }

    private static String row(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return text(item.findViewById(android.R.id.text1)) + " " + text(item.findViewById(android.R.id.text2));
    }

    @Test
    public void addressIsAddedWithItsRegionAndEdited() {
        AddressAddOrEditActivity add = open(AddressAddOrEditActivity.class, null);
        click(add, R.id.address_save_tv);
        assertEquals(add.getString(R.string.mine_address_incomplete), ShadowToast.getTextOfLatestToast());
        type(add, R.id.address_name_edittext, "王芳");
        type(add, R.id.address_phone_edittext, "13900000002");
        type(add, R.id.address_detail_edittext, "大学路8号");
        ((SwitchView) add.findViewById(R.id.address_slip_button)).setChecked(true);
        click(add, R.id.address_region_layout);
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("郑州市 二七区", text(add, R.id.address_region_tv));
        click(add, R.id.address_save_tv);
        TestServer.waitUntil(add::isFinishing);

        AddressManageActivity manage = open(AddressManageActivity.class, null);
        RecyclerView addresses = rows(list(manage, R.id.ptr_address_manage), 2);
        assertEquals("李华  13800000001 郑州市 金水区 花园路1号", row(addresses, 0));
        assertEquals("王芳  13900000002 [默认] 郑州市 二七区 大学路8号", row(addresses, 1));
        addresses.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editing = shadowOf(manage).getNextStartedActivity();
        assertEquals(AddressAddOrEditActivity.class.getName(), editing.getComponent().getClassName());

        AddressAddOrEditActivity edit = open(AddressAddOrEditActivity.class, editing);
        assertEquals("郑州市 二七区", text(edit, R.id.address_region_tv));
        type(edit, R.id.address_detail_edittext, "大学路9号");
        click(edit, R.id.address_save_tv);
        TestServer.waitUntil(edit::isFinishing);
        AddressManageActivity again = open(AddressManageActivity.class, null);
        assertEquals("王芳  13900000002 [默认] 郑州市 二七区 大学路9号", row(rows(list(again, R.id.ptr_address_manage), 2), 1));
    }

    @Test
    public void balanceHidesAsKeptAndRechargeAddsToIt() {
        SharedPreferenceManager.instance().setHideBalance(false);
        UserBalanceActivity balance = open(UserBalanceActivity.class, null);
        View available = balance.findViewById(R.id.balance_available_amount);
        TestServer.waitUntil(() -> text(available).startsWith("¥"));
        double before = Double.parseDouble(text(available).substring(1));

        click(balance, R.id.balance_show_hide);
        assertEquals("****", text(available));
        UserBalanceActivity hidden = open(UserBalanceActivity.class, null);
        TestServer.waitUntil(() -> text(hidden, R.id.balance_total_amount).equals("****"));
        click(hidden, R.id.balance_show_hide);
        assertFalse(SharedPreferenceManager.instance().isHideBalance());

        assertEquals(BalanceRechargeActivity.class.getName(), opened(balance, R.id.balance_recharge));
        assertEquals(RefundActivity.class.getName(), opened(balance, R.id.balance_refund));
        BalanceRechargeActivity recharge = open(BalanceRechargeActivity.class, null);
        EditText amount = recharge.findViewById(R.id.recharge_money_edit_text);
        amount.setText("6000");
        click(recharge, R.id.recharge_confirm_pay);
        assertEquals("请输入0到5000元之间的金额", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) recharge.findViewById(R.id.recharge_amount_option_layout)).getChildAt(1).performClick();
        assertEquals("¥100.00", text(recharge, R.id.recharge_total_amount));
        click(recharge, R.id.recharge_confirm_pay);
        TestServer.waitUntil(recharge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());

        UserBalanceActivity after = open(UserBalanceActivity.class, null);
        String expected = String.format("¥%.2f", before + 100);
        TestServer.waitUntil(() -> text(after, R.id.balance_available_amount).equals(expected));
    }

    @Test
    public void checkedCollectionsAreCancelled() {
        CollectActivity activity = open(CollectActivity.class, null);
        RecyclerView collects = list(activity, R.id.collect_recycler_view);
        TestServer.waitUntil(() -> collects.getAdapter().getItemCount() > 1);
        int count = collects.getAdapter().getItemCount();
        rows(collects, count);
        View cancel = activity.findViewById(R.id.btn_collect_cancel);
        assertFalse(cancel.isEnabled());
        String first = text(collects.findViewHolderForAdapterPosition(0).itemView);
        collects.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(cancel.isEnabled());
        click(activity, R.id.btn_collect_cancel);
        rows(collects, count - 1);
        for (int i = 0; i < count - 1; i++) {
            assertFalse(text(collects.findViewHolderForAdapterPosition(i).itemView).equals(first));
        }
    }

    @Test
    public void couponIsObtainedOnce() {
        CouponsActivity activity = open(CouponsActivity.class, null);
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        rows(list, 2);
        TextView obtain = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_coupons_obtain);
        assertEquals("领取", text(obtain));
        obtain.performClick();
        TestServer.waitUntil(() -> text(obtain).equals("已领取"));
        assertFalse(obtain.isEnabled());
        ShadowLooper.idleMainLooper();
        obtain.performClick();
        TestServer.waitUntil(() -> "已经领取过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void invitationsListAndTheirLinkIsShared() {
        InviteDetailActivity activity = open(InviteDetailActivity.class, null);
        TestServer.waitUntil(() -> text(activity, R.id.invite_detail_total_tv).equals("已邀请 2 人"));
        assertEquals(View.GONE, activity.findViewById(R.id.rel_empty).getVisibility());
        assertEquals(CopyLinkActivity.class.getName(), opened(activity, R.id.invite_detail_link));

        CopyLinkActivity link = open(CopyLinkActivity.class, null);
        TestServer.waitUntil(() -> link.findViewById(R.id.invite_share_btn).isEnabled());
        assertEquals("李华", text(link, R.id.invite_username_tv));
        Intent share = click(link, R.id.invite_share_btn);
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://www.portal.example/invite?uid=1001"));
    }

    @Test
    public void redEnvelopeIsConfirmedAndExpiredOnesShown() {
        RedEnvelopeActivity activity = open(RedEnvelopeActivity.class, null);
        RecyclerView envelopes = rows(list(activity, R.id.pull_to_recycler_view), 2);
        click(activity, R.id.btn_ok);
        assertEquals("请选择红包", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.red_envelope_button);
        rows(envelopes, 1);
        assertEquals("查看可用红包", text(activity, R.id.red_envelope_button));
        click(activity, R.id.red_envelope_button);
        rows(envelopes, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(activity, R.id.btn_ok);
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra(Constants.IntentKey.KEY_OBJECT).contains("\"id\":2"));
    }

    @Test
    public void everyScreenOpensWithItsViews() {
        Class<?>[] screens = {AddressManageActivity.class, AddressAddOrEditActivity.class, UserBalanceActivity.class,
                BalanceRechargeActivity.class, CollectActivity.class, CouponsActivity.class, HelpCenterActivity.class,
                InviteDetailActivity.class, CopyLinkActivity.class, RedEnvelopeActivity.class, TopicActivity.class,
                CropImageActivity.class};
        for (Class<?> screen : screens) {
            assertNotNull(open(screen.asSubclass(Activity.class), null).getWindow().getDecorView());
        }
        open(MainActivity.class, null).selectTab(Constants.TAB_INDEX_MINE);
        MyPageActivity page = open(MyPageActivity.class, null);
        click(page, R.id.me_to_edit);
        assertNotNull(page.findViewById(R.id.me_add_photo_box));
        assertNotNull(page.findViewById(R.id.my_page_community_post));
        assertNotNull(page.findViewById(R.id.my_page_fm_post));
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static MyPageActivity page(int userId) {
        Intent intent = new Intent().putExtra(Constants.IntentKey.KEY_USER_ID, userId);
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> text(activity, R.id.me_fans).length() > 0);
        return activity;
    }

    private static AlertDialog dialog() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anotherUsersPageFollowsAndShields() {
        MyPageActivity activity = page(1002);
        assertEquals("张伟", text(activity, R.id.me_nick_name));
        assertEquals(View.GONE, activity.findViewById(R.id.me_to_edit).getVisibility());
        String fans = text(activity, R.id.me_fans);

        click(activity, R.id.me_follow_button);
        TestServer.waitUntil(() -> text(activity, R.id.me_follow_button).equals("已关注"));
        assertEquals("粉丝 2", text(activity, R.id.me_fans));
        click(activity, R.id.me_fans);
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(2, dialog().getListView().getAdapter().getCount());
        click(activity, R.id.me_follow_button);
        TestServer.waitUntil(() -> text(activity, R.id.me_follow_button).equals("关注"));
        assertEquals(fans, text(activity, R.id.me_fans));

        click(activity, R.id.me_toolbar_shield);
        TestServer.waitUntil(() -> activity.findViewById(R.id.me_toolbar_cancel_shield_user).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.me_toolbar_shield).getVisibility());
        click(activity, R.id.me_toolbar_cancel_shield_user);
        TestServer.waitUntil(() -> activity.findViewById(R.id.me_toolbar_shield).getVisibility() == View.VISIBLE);
    }

    @Test
    public void profileFieldsAreEditedAndSaved() {
        MyPageActivity activity = page(LoginManager.getUid());
        click(activity, R.id.me_to_edit);
        TestServer.waitUntil(() -> activity.findViewById(R.id.me_username) != null
                && text(activity, R.id.me_username).equals("李华"));

        click(activity, R.id.me_education_box);
        dialog().getListView().performItemClick(null, 2, 2);
        TestServer.waitUntil(() -> text(activity, R.id.me_education_et).equals("本科"));

        click(activity, R.id.me_motto_box);
        AlertDialog input = dialog();
        findEdit(input).setText("每天进步一点");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> text(activity, R.id.me_motto_et).equals("每天进步一点"));

        click(activity, R.id.me_birthday_box);
        AlertDialog birthday = dialog();
        Calendar day = Calendar.getInstance();
        day.set(1990, Calendar.JANUARY, 2);
        ((CalendarView) birthday.findViewById(R.id.birthday_calendar)).setDate(day.getTimeInMillis());
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> text(activity, R.id.me_birthday_et).equals("1990-01-02"));

        assertEquals(KindsOfAuthActivity.class.getName(), opened(activity, R.id.me_real_name));
        View edit = activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1).getView();
        edit.findViewById(R.id.me_toolbar_back).performClick();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        TestServer.waitUntil(() -> text(activity, R.id.me_motto).equals("每天进步一点"));
    }

    private static EditText findEdit(AlertDialog dialog) {
        return (EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
    }

    @Test
    public void cropGivesTheFramedImage() throws Exception {
        File image = new File(Robolectric.setupActivity(Activity.class).getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().setData(Uri.fromFile(image));
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        click(activity, R.id.chooseBtn);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new File(shadowOf(activity).getResultIntent().getData().getPath()).length() > 0);
    }
}
