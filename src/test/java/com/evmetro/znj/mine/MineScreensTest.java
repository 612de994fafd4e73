/*
 * Walks the screens reached from the Mine tab against TestServer, logged in as the seeded user. It
 * covers settings and logout, addresses, balance and recharge, collections, invitations with their
 * QR code, topics, help, red envelopes, user pages, profile editing and image cropping. The
 * helpers open fully started screens, click and return the intent of any screen the click started,
 * and lay lists out so their row text can be read. Content from the server is checked by polling
 * with TestServer.waitUntil, while input validated locally is checked right after the click. Tests
 * open the next screen themselves from the captured intent.
 */
package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.login.LoginActivity;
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
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.bank.ui.MyBankCardActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.util.Constants;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /** Logs in as the seeded user 1001 (李华). */
    @Before
    public void setUp() {
        TestServer.get();
        AtomicBoolean done = new AtomicBoolean();
        // The subscribe callback runs when the login reply arrives, so the flag is polled until it
        // does.
        LoginManager.getUserInfo("13800000001", "123456").subscribe(user -> done.set(true));
        TestServer.waitUntil(done::get);
    }

    /**
     * setup() runs create, start and resume, so views and the first load are in place.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and gives the intent of the screen it started (or null). */
    private static Intent click(Activity from, int id) {
        // Idles before the click so the view is ready, and after it so the click's posted work,
        // such as starting a screen, has run.
        ShadowLooper.idleMainLooper();
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the started intent off the shadow's queue, so each call sees only screens started
        // since the last one was taken.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void opens(Activity from, int id, Class<?> screen) {
        // Compares the started component with the expected screen class.
        assertEquals(screen.getName(), click(from, id).getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the list to hold count rows and lays them out. */
    private static RecyclerView rows(Activity activity, int id, int count) {
        View view = activity.findViewById(id);
        // The list may be a pull-to-refresh wrapper, a RecyclerView itself, or a group whose first
        // child is the RecyclerView.
        RecyclerView list = view instanceof PullToRefreshRecyclerView ? ((PullToRefreshRecyclerView) view).getRefreshableView()
                : view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) ((ViewGroup) view).getChildAt(0);
        // Waits for exactly count items, so a list that is still loading or holds more items keeps
        // the wait going.
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measuring and laying out at 1920 by 1920 creates the view holders; without this,
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1920, 1920);
        return list;
    }

    private static View item(RecyclerView list, int position) {
        // Only positions laid out inside the 1920 square have a holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String first(Activity activity, int id) {
        // Requires the list to hold one row whose item view is itself a TextView.
        return ((TextView) item(rows(activity, id, 1), 0)).getText().toString();
    }

    private static String row(RecyclerView list, int position) {
        // Row text is text1, one space, then text2.
        return ((TextView) item(list, position).findViewById(android.R.id.text1)).getText() + " "
                + ((TextView) item(list, position).findViewById(android.R.id.text2)).getText();
    }

    private static AlertDialog dialog() {
        // Waits for any dialog and casts the latest one to the support AlertDialog.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static MainActivity mineTab() {
        MainActivity activity = open(MainActivity.class, null);
        // Selects the Mine tab directly instead of clicking the bar.
        activity.selectTab(Constants.TAB_INDEX_MINE);
        return activity;
    }

    @Test
    public void loggedOutTheTabAsksForLogin() {
        // Drops the login made in setUp, so the tab shows its logged-out state.
        LoginManager.clearAll();
        MainActivity activity = mineTab();
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_has_login_box).getVisibility());
        // Each entry that needs an account sends the user to LoginActivity instead.
        opens(activity, R.id.user_info_has_not_login, LoginActivity.class);
        opens(activity, R.id.user_info_collection, LoginActivity.class);
        opens(activity, R.id.user_info_top_settings, LoginActivity.class);
        opens(activity, R.id.user_info_msg_box, LoginActivity.class);
    }

    @Test
    public void settingsOpenEachSettingsScreenAndLogOut() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().selectTab(Constants.TAB_INDEX_MINE);
        SettingsActivity settings = open(SettingsActivity.class, click(main.get(), R.id.user_info_top_settings));
        // The settings list is the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // Row positions map to the screens they start; row 3 starts no screen, so no intent is
        // checked for it.
        Class<?>[] screens = {KindsOfAuthActivity.class, MyBankCardActivity.class, FingerPrintPasswordActivity.class,
                null, VisitorListActivity.class, AddressManageActivity.class, SecurityVerificationActivity.class};
        Intent next = null;
        for (int row = 0; row < screens.length; row++) {
            list.performItemClick(null, row, row);
            if (screens[row] != null) {
                next = shadowOf(settings).getNextStartedActivity();
                assertEquals(screens[row].getName(), next.getComponent().getClassName());
                // Each started screen is also opened from its intent to check that it starts with
                // it.
                open(screens[row].asSubclass(Activity.class), next);
            }
        }
        // Once all rows have been clicked, the settings screen holds the pattern toggle view.
        assertNotNull(settings.findViewById(R.id.toggle_pattern));
        // The last intent, from row 6, carries ModifyLoginPasswordActivity's class name under
        // KEY_STRING.
        assertEquals(ModifyLoginPasswordActivity.class.getName(), next.getStringExtra(Constants.IntentKey.KEY_STRING));
        // Row 7 logs out and finishes the settings screen.
        list.performItemClick(null, 7, 7);
        assertTrue(settings.isFinishing());
        // Pausing and resuming the main screen refreshes the tab, which then hides the logged-in
        // box.
        main.pause().resume();
        assertEquals(View.GONE, main.get().findViewById(R.id.user_info_has_login_box).getVisibility());
    }

    @Test
    public void loggedInTheTabShowsTheUserAndOpensItsScreens() {
        MainActivity activity = mineTab();
        assertEquals("李华", text(activity, R.id.user_info_nickname));
        opens(activity, R.id.user_info_nickname, MyPageActivity.class);
        opens(activity, R.id.user_info_collection, CollectActivity.class);
        opens(activity, R.id.user_info_bill, UserBalanceActivity.class);
        opens(activity, R.id.user_info_coupon, CouponsActivity.class);
        opens(activity, R.id.user_info_red_packets, RedEnvelopeActivity.class);
        // Share opens a chooser rather than one of the app's screens.
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.user_info_share).getAction());
    }

    @Test
    public void addressIsAddedWithItsRegionAndEdited() {
        AddressAddOrEditActivity add = open(AddressAddOrEditActivity.class, null);
        ((EditText) add.findViewById(R.id.address_name_edittext)).setText("王芳");
        ((EditText) add.findViewById(R.id.address_phone_edittext)).setText("13900000002");
        ((EditText) add.findViewById(R.id.address_detail_edittext)).setText("大学路8号");
        // Toggles the slip button, after which the new address shows as the default in the list.
        add.findViewById(R.id.address_slip_button).performClick();
        click(add, R.id.address_region_layout);
        // Item 1 of the region dialog gives the district seen in the second row.
        dialog().getListView().performItemClick(null, 1, 1);
        click(add, R.id.address_save_tv);
        TestServer.waitUntil(add::isFinishing);

        AddressManageActivity manage = open(AddressManageActivity.class, null);
        // Two rows: the seeded address and the new one.
        RecyclerView addresses = rows(manage, R.id.ptr_address_manage, 2);
        // Row text is name, two spaces, phone, an optional default marker, then city, district and
        // street.
        assertEquals("李华  13800000001 郑州市 金水区 花园路1号", row(addresses, 0));
        assertEquals("王芳  13900000002 [默认] 郑州市 二七区 大学路8号", row(addresses, 1));
        item(addresses, 1).performClick();
        // Clicking a row starts the edit screen for that address, which is opened from the
        // captured intent.
        AddressAddOrEditActivity edit = open(AddressAddOrEditActivity.class, shadowOf(manage).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.address_detail_edittext)).setText("大学路9号");
        click(edit, R.id.address_save_tv);
        TestServer.waitUntil(edit::isFinishing);
        // A fresh manage screen reloads and shows the edited street.
        AddressManageActivity again = open(AddressManageActivity.class, null);
        assertEquals("王芳  13900000002 [默认] 郑州市 二七区 大学路9号", row(rows(again, R.id.ptr_address_manage, 2), 1));
    }

    /** The balance's records are all of this month, from the seeded 500. */
    @Test
    public void balanceHidesAsKeptAndRechargeAddsToItAndItsRecords() {
        UserBalanceActivity balance = open(UserBalanceActivity.class, click(mineTab(), R.id.user_info_bill));
        // Waits for the loaded amount with its currency sign, then parses the number after the
        // sign.
        TestServer.waitUntil(() -> text(balance, R.id.balance_available_amount).startsWith("¥"));
        double before = Double.parseDouble(text(balance, R.id.balance_available_amount).substring(1));
        // Hiding is stored, so a fresh balance screen shows masked totals; clicking again on that
        // screen shows them again for later screens.
        click(balance, R.id.balance_show_hide);
        UserBalanceActivity hidden = open(UserBalanceActivity.class, null);
        TestServer.waitUntil(() -> text(hidden, R.id.balance_total_amount).equals("****"));
        click(hidden, R.id.balance_show_hide);
        opens(balance, R.id.balance_recharge, BalanceRechargeActivity.class);
        opens(balance, R.id.balance_refund, RefundActivity.class);

        BalanceRechargeActivity recharge = open(BalanceRechargeActivity.class, null);
        ((EditText) recharge.findViewById(R.id.recharge_money_edit_text)).setText("6000");
        click(recharge, R.id.recharge_confirm_pay);
        // 6000 is over the limit and is rejected locally, so the toast is read at once.
        assertEquals("请输入0到5000元之间的金额", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) recharge.findViewById(R.id.recharge_amount_option_layout)).getChildAt(1).performClick();
        assertEquals("¥100.00", text(recharge, R.id.recharge_total_amount));
        click(recharge, R.id.recharge_confirm_pay);
        // Outside TestServer.paying the payment does not complete, so the screen stays open.
        TestServer.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        // Inside paying, the same confirm succeeds and finishes the screen.
        TestServer.paying(() -> {
            click(recharge, R.id.recharge_confirm_pay);
            TestServer.waitUntil(recharge::isFinishing);
        });
        // A fresh screen, made visible, reloads the balance.
        UserBalanceActivity after = Robolectric.buildActivity(UserBalanceActivity.class).setup().visible().get();
        // Available rises by the 100 recharged; for example, 480.00 before becomes 580.00.
        TestServer.waitUntil(() -> text(after, R.id.balance_available_amount).equals(String.format("¥%.2f", before + 100)));
        assertEquals("¥10.00", text(after, R.id.balance_freeze_amount));
        // This month's amount is the new available minus the seeded 500, so with 480.00 before it
        // is 480 + 100 - 500 = 80.00.
        assertEquals(String.format("¥%.2f", before + 100 - 500), text(after, R.id.balance_current_month_amount));
        // The records list is the pager's first child and is laid out by hand so that its rows
        // exist.
        RecyclerView records = (RecyclerView) ((ViewGroup) after.findViewById(R.id.balance_viewpager)).getChildAt(0);
        records.measure(0, 0);
        records.layout(0, 0, 1920, 1920);
        // The newest record is a recharge row: a label, two single-word fields, two spaces, then
        // +100.00.
        assertTrue(row(records, 0).matches("充值 \\S+ \\S+  \\+100.00"));
    }

    @Test
    public void checkedCollectionsAreCancelled() {
        CollectActivity activity = open(CollectActivity.class, null);
        RecyclerView collects = rows(activity, R.id.collect_recycler_view, 2);
        // Cancel stays disabled until a row is checked.
        assertFalse(activity.findViewById(R.id.btn_collect_cancel).isEnabled());
        // Each row view is itself a TextView.
        String cancelled = ((TextView) item(collects, 0)).getText().toString();
        item(collects, 0).performClick();
        click(activity, R.id.btn_collect_cancel);
        // After the cancel, the one row left is not the checked one.
        assertFalse(first(activity, R.id.collect_recycler_view).equals(cancelled));
    }

    @Test
    public void invitationsListAndTheirLinkIsSharedAsAQrCode() throws Exception {
        InviteDetailActivity activity = open(InviteDetailActivity.class, click(mineTab(), R.id.user_info_invite));
        // The single invitee's phone is masked, and the total reports one person.
        assertTrue(row(rows(activity, R.id.invite_detail_ptr_recyclerview, 1), 0).startsWith("139****0009"));
        assertEquals("共邀请1人", text(activity, R.id.invite_detail_total_tv));
        CopyLinkActivity link = open(CopyLinkActivity.class, click(activity, R.id.invite_detail_link));
        // The share button is enabled once the link and its QR image are ready.
        TestServer.waitUntil(() -> link.findViewById(R.id.invite_share_btn).isEnabled());
        assertEquals("李华", text(link, R.id.invite_username_tv));
        Bitmap code = ((BitmapDrawable) ((ImageView) link.findViewById(R.id.invite_qrcode_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Reads the QR bitmap into ARGB pixels, which ZXing binarizes and decodes back into the
        // link text.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String linked = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("https://www.portal.example/invite?uid=1001", linked);
        // Share starts a chooser, and the text of the wrapped intent ends with the decoded link.
        Intent sent = click(link, R.id.invite_share_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(linked));
    }

    @Test
    public void myTopicsAreListed() {
        TopicActivity topics = open(TopicActivity.class, click(mineTab(), R.id.user_info_topic));
        // The one topic row is its title followed by its time.
        assertEquals("说说你的早餐 2019-06-02 07:30", row(rows(topics, R.id.topic_list, 1), 0));
    }

    @Test
    public void signInRewardHelpListsItsModule() {
        // The sign-in reward entry opens the help center with this module's two questions.
        HelpCenterActivity help = open(HelpCenterActivity.class, click(open(SignHomeActivity.class, null), R.id.sign_reward_ll));
        assertEquals("怎样签到？ 每天看完广告并同意签到协议即可签到。", row(rows(help, R.id.refresh_view, 2), 0));
    }

    @Test
    public void redEnvelopeIsConfirmedAndExpiredOnesShown() {
        RedEnvelopeActivity activity = open(RedEnvelopeActivity.class, null);
        // The list starts on the unexpired envelopes; the wait ends once the expected expiry is
        // shown.
        TestServer.waitUntil(() -> first(activity, R.id.pull_to_recycler_view).contains("2030-12-31"));
        click(activity, R.id.btn_ok);
        // Confirming with no envelope chosen is refused locally.
        assertEquals("请选择红包", ShadowToast.getTextOfLatestToast());
        // The toggle button switches between expired and unexpired envelopes.
        click(activity, R.id.red_envelope_button);
        TestServer.waitUntil(() -> first(activity, R.id.pull_to_recycler_view).contains("2020-01-01"));
        click(activity, R.id.red_envelope_button);
        TestServer.waitUntil(() -> first(activity, R.id.pull_to_recycler_view).contains("2030-12-31"));
        // Checks the one row; confirm then returns it as JSON under KEY_OBJECT.
        item(rows(activity, R.id.pull_to_recycler_view, 1), 0).performClick();
        click(activity, R.id.btn_ok);
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra(Constants.IntentKey.KEY_OBJECT).contains("\"id\":1"));
    }

    private static MyPageActivity page(int userId) {
        MyPageActivity activity = open(MyPageActivity.class, new Intent().putExtra(Constants.IntentKey.KEY_USER_ID, userId));
        // A non-empty fans label marks the page as loaded.
        TestServer.waitUntil(() -> text(activity, R.id.me_fans).length() > 0);
        return activity;
    }

    @Test
    public void anotherUsersPageFollowsShieldsAndTalks() {
        MyPageActivity activity = page(1002);
        // Another user's page hides the edit entry.
        assertEquals(View.GONE, activity.findViewById(R.id.me_to_edit).getVisibility());
        click(activity, R.id.me_follow_button);
        // Following changes the button label and raises the fans count to 2; clicking again undoes
        // it and drops the count to 1.
        TestServer.waitUntil(() -> text(activity, R.id.me_follow_button).equals("已关注"));
        assertEquals("粉丝 2", text(activity, R.id.me_fans));
        click(activity, R.id.me_fans);
        // Clicking the fans count lists the fans in a dialog.
        assertEquals(2, dialog().getListView().getAdapter().getCount());
        click(activity, R.id.me_follow_button);
        TestServer.waitUntil(() -> text(activity, R.id.me_fans).equals("粉丝 1"));

        click(activity, R.id.me_toolbar_shield);
        // Shielding hides the shield button, and cancelling the shield shows it again.
        TestServer.waitUntil(() -> activity.findViewById(R.id.me_toolbar_shield).getVisibility() == View.GONE);
        click(activity, R.id.me_toolbar_cancel_shield_user);
        TestServer.waitUntil(() -> activity.findViewById(R.id.me_toolbar_shield).getVisibility() == View.VISIBLE);
        opens(activity, R.id.me_talk, IMessageDetailActivity.class);
    }

    @Test
    public void profileFieldsAreEditedAndSaved() {
        // The logged-in user's own page shows the edit entry.
        MyPageActivity activity = page(LoginManager.getUid());
        click(activity, R.id.me_to_edit);
        // The edit view exists only after the click, so looking it up is part of the wait.
        TestServer.waitUntil(() -> activity.findViewById(R.id.me_username) != null && text(activity, R.id.me_username).equals("李华"));
        click(activity, R.id.me_education_box);
        // Education choice 2 is saved as the matching degree text.
        dialog().getListView().performItemClick(null, 2, 2);
        TestServer.waitUntil(() -> text(activity, R.id.me_education_et).equals("本科"));

        click(activity, R.id.me_motto_box);
        AlertDialog input = dialog();
        ((EditText) ((ViewGroup) input.findViewById(R.id.custom)).getChildAt(0)).setText("每天进步一点");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> text(activity, R.id.me_motto_et).equals("每天进步一点"));

        click(activity, R.id.me_birthday_box);
        AlertDialog birthday = dialog();
        Calendar day = Calendar.getInstance();
        // Sets the calendar to a fixed day, which the field shows as year-month-day.
        day.set(1990, Calendar.JANUARY, 2);
        ((CalendarView) birthday.findViewById(R.id.birthday_calendar)).setDate(day.getTimeInMillis());
        birthday.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil(() -> text(activity, R.id.me_birthday_et).equals("1990-01-02"));

        opens(activity, R.id.me_real_name, KindsOfAuthActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The edit overlay is the last child of the content frame; its back button returns to the
        // page, which then shows the saved motto.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.me_toolbar_back).performClick();
        TestServer.waitUntil(() -> text(activity, R.id.me_motto).equals("每天进步一点"));
    }

    @Test
    public void cropGivesTheFramedImage() throws Exception {
        // A plain Activity is opened only for its cache directory.
        File image = new File(open(Activity.class, null).getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a 200 by 100 PNG to use as the chosen image.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageActivity activity = open(CropImageActivity.class, new Intent().setData(Uri.fromFile(image)));
        click(activity, R.id.chooseBtn);
        // Choosing the frame returns RESULT_OK and a non-empty output file.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new File(shadowOf(activity).getResultIntent().getData().getPath()).length() > 0);
    }
}
