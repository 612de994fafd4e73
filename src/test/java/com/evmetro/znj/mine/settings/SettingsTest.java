/*
 * Exercises the settings screens: identity check, bank cards, fingerprint login, lock pattern,
 * phone change and visitors, each test as a fresh account. Before each test a new phone number is
 * formed from a shared counter, a login code is requested and read back from the test server's
 * account routes, and the user logs in by SMS, so what one test saves on the server is not seen by
 * another. Screens are built by hand from the intents the previous screen started, taken one at a
 * time with next, and local click, type and text helpers work on plain views.
 */
package com.evmetro.znj.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginActivityTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.settings.bank.BankCard;
import com.evmetro.znj.mine.settings.bank.ui.AddBankCardActivity;
import com.evmetro.znj.mine.settings.bank.ui.MyBankCardActivity;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternMofifyOptionFragment;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.mine.settings.visitor.VisitorListActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Constants.IntentKey;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Tool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The settings jobs, each for a new user signed in by SMS, so each has its own settings on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Starts from the clock modulo 10,000,000 so numbers differ between runs as well as between
     * tests; %08d pads it to eight digits, e.g. 42 becomes 13700000042.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 10000000));

    @Before
    public void logInNewUser() {
        TestServer.get();
        LoginManager.clearAll();
        String phone = String.format("137%08d", NEXT.incrementAndGet());
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, "sendcode").blockingFirst();
        LoginManager.getUserInfo(phone, TestServer.get().accountRoutes.codeFor(phone), null).blockingFirst();
    }

    /** Lets ButterKnife's clicks through again. */
    @After
    public void enableClicks() {
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Idles the main looper before the click rather than after, so work queued by the previous
     * step has run; work this click posts waits for the next idle, a wait or the After hook.
     */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started intent, so successive calls walk through started screens in order;
     * gives null if none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The bare host has no intent; commitNow adds the fragment synchronously so its views can be
     * clicked as soon as this returns.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = open(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * The face option is refused by toast. The first name fails the server's identity check and
     * shows error 11001 with a retry box; after retry a second name passes, the screen finishes,
     * and the result masks the 18-character number to its first and last four digits with ten
     * stars between.
     */
    @Test
    public void idCardCheckIsRetriedUntilItPassesAndLeadsOnToAddingABankCard() {
        KindsOfAuthActivity kinds = open(KindsOfAuthActivity.class, null);
        click(kinds, R.id.auth_tencent);
        assertEquals("腾讯人脸认证在此不可用", ShadowToast.getTextOfLatestToast());
        click(kinds, R.id.auth_id);
        RealNameAuthenticationActivity auth = open(RealNameAuthenticationActivity.class, next(kinds));
        type(auth, R.id.real_name_authentication_name, "李四");
        type(auth, R.id.real_name_authentication_id_number, "410102199003071230");
        click(auth, R.id.auth_do_it);
        View retry = auth.findViewById(R.id.auth_retry_box);
        TestServer.waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(auth.getString(R.string.settings_auth_failed_11001), text(auth, R.id.auth_error_text));
        click(auth, R.id.auth_retry);
        type(auth, R.id.real_name_authentication_name, "张三");
        click(auth, R.id.auth_do_it);
        TestServer.waitUntil(auth::isFinishing);

        KindsOfAuthResultActivity result = open(KindsOfAuthResultActivity.class, next(auth));
        assertEquals(View.VISIBLE, result.findViewById(R.id.auth_first_success_tv).getVisibility());
        assertEquals("4101**********1230", text(result, R.id.auth_success_identity));
        click(result, R.id.auth_first_success_add_bank);
        assertEquals(AddBankCardActivity.class.getName(), next(result).getComponent().getClassName());
    }

    /**
     * Keeps the latest dialog from before the click so the wait ends only on a newly shown
     * AlertDialog, then clicks the item at position in its list.
     */
    private static void pick(Activity activity, int box, int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, box);
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, 0);
    }

    /**
     * Bank item 1 and type item 0 are picked from dialogs, type item 0 giving card type 1; the
     * number typed with spaces is listed without them, and done is taken from the toolbar menu
     * rather than a button.
     */
    @Test
    public void aBankCardAddedIsListed() {
        AddBankCardActivity add = open(AddBankCardActivity.class, null);
        pick(add, R.id.add_bank_choose_bank_box, 1);
        pick(add, R.id.add_bank_choose_bank_type_box, 0);
        type(add, R.id.add_bank_input_number, "6222 0202 0011 2233 445");
        ((Toolbar) add.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.add_bank_done, 0);
        TestServer.waitUntil(add::isFinishing);

        MyBankCardActivity mine = open(MyBankCardActivity.class, null);
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.recycler))
                .getAdapter();
        TestServer.waitUntil(() -> cards.getItemCount() == 1);
        BankCard card = (BankCard) cards.getItem(0);
        assertEquals("郑州银行", card.getBankName());
        assertEquals(1, card.getCardType());
        assertEquals("6222020200112233445", card.getCardNo());
        click(mine, R.id.add_bank_card_button);
        assertEquals(AddBankCardActivity.class.getName(), next(mine).getComponent().getClassName());
    }

    /**
     * The fingerprint shadow reports hardware and one enrolled print, so the toggle can start a
     * scan; a failed match shows a retry tip, a match turns the preference on with a toast, and a
     * second toggle turns it off.
     */
    @Test
    public void fingerprintLoginGoesOnAfterAMatchAndOffAgain() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        preferences.setHasSetFingerprintPwd(false);
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        FingerPrintPasswordActivity activity = open(FingerPrintPasswordActivity.class, null);

        click(activity, R.id.fingerprint_toggle_button);
        sensor.authenticationFails();
        assertEquals("指纹不匹配，请再试一次", text(activity, R.id.unlock_login_error_tips));
        sensor.authenticationSucceeds();
        assertTrue(preferences.getHasSetFingerprintPwd());
        assertEquals("指纹登录已开启", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.fingerprint_toggle_button);
        assertFalse(preferences.getHasSetFingerprintPwd());

        click(activity, R.id.finger_print_agreement);
        assertEquals(Constants.Agreement.FINGER_PRINT_AGREEMENT, next(activity).getDataString());
    }

    /**
     * Idles first so the pattern dialog opened by the last click is showing, then draws the cells,
     * grid indexes passed on to the login test's helper, on that dialog.
     */
    private static void draw(int... cells) {
        ShadowLooper.idleMainLooper();
        LoginActivityTest.draw(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cells);
    }

    /**
     * Position 3 of the settings list brings up the pattern settings in the same activity. Setting
     * a pattern needs two equal drawings, so 0-1-2 then 0-1-5 is refused by toast; changing it
     * asks for the old one, then the new 3-4-5 twice, whose SHA-1 is what gets stored.
     */
    @Test
    public void aPatternIsSetTwiceAlikeChangedAndUnlocksTheLoginThenClosedOrForgotten() {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        SettingsActivity settings = open(SettingsActivity.class, null);
        ((ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 3, 3);
        click(settings, R.id.toggle_pattern);
        draw(0, 1, 2);
        draw(0, 1, 5);
        assertEquals("两次绘制不一致，请重新绘制", ShadowToast.getTextOfLatestToast());
        draw(0, 1, 2);
        draw(0, 1, 2);
        click(settings, R.id.modify_pattern);
        click(settings, R.id.modify_pattern_remember_password);
        draw(0, 1, 2);
        draw(3, 4, 5);
        draw(3, 4, 5);
        assertEquals(UnLockView.sha1(Arrays.asList(3, 4, 5)), preferences.getPatternSha1());
        // clear, not clearAll, logs out while the stored pattern stays usable, so drawing 3-4-5 on
        // the login screen logs back in.
        LoginManager.clear();
        LoginActivity login = open(LoginActivity.class, null);
        LoginActivityTest.draw(login.getWindow().getDecorView(), 3, 4, 5);
        TestServer.waitUntil(LoginManager::checkLoginState);

        // Toggling off drops the validation flag and hides modify. Any non-empty hash then lets
        // forgetting be seen: the option fragment clears the hash, logs out and starts the login
        // screen.
        click(settings, R.id.toggle_pattern);
        assertFalse(preferences.getNeedValifyLockPattern());
        assertEquals(View.GONE, settings.findViewById(R.id.modify_pattern).getVisibility());
        preferences.setPatternSha1("0a1b2c");
        AppCompatActivity host = host(new LockPatternMofifyOptionFragment());
        click(host, R.id.modify_pattern_forget_password);
        assertEquals("", preferences.getPatternSha1());
        assertFalse(LoginManager.checkLoginState());
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
    }

    /**
     * Editing loads the phone; tapping it starts a security check whose intent carries the current
     * phone. Code 1234 is refused, the real one finishes the check, and its result is handed back
     * to the page by receiveResult, which opens a dialog for the new number.
     */
    @Test
    public void thePhoneIsChangedAfterACodeToTheOldOne() {
        int uid = LoginManager.getUid();
        MyPageActivity page = open(MyPageActivity.class, null);
        click(page, R.id.me_to_edit);
        TestServer.waitUntil(() -> text(page, R.id.me_tel_number_et).length() > 0);
        click(page, R.id.me_tel_number_box);
        Intent check = next(page);
        SecurityVerificationActivity security = open(SecurityVerificationActivity.class, check);
        String code = LoginActivityTest.sendCode(security, R.id.confirm_login_obtain_vcode, check.getStringExtra(IntentKey.KEY_PHONE));
        type(security, R.id.security_edit_text, "1234");
        click(security, R.id.security_button);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(security, R.id.security_edit_text, code);
        click(security, R.id.security_button);
        TestServer.waitUntil(security::isFinishing);
        shadowOf(page).receiveResult(check, Activity.RESULT_OK, shadowOf(security).getResultIntent());
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        String phone = String.format("136%08d", NEXT.incrementAndGet());
        ((EditText) ((ViewGroup) input.findViewById(R.id.custom)).getChildAt(0)).setText(phone);
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The page shows the number as Tool.getPhone formats it, while preferences keep the raw
        // number.
        TestServer.waitUntil(() -> text(page, R.id.me_tel_number_et).equals(Tool.getPhone(phone)));
        assertEquals(phone, SharedPreferenceManager.instance().getPhone());

        // Logging in with the new number by SMS must give the same uid, so the account moved
        // rather than a new one being made.
        LoginManager.clearAll();
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, "sendcode").blockingFirst();
        assertEquals(uid, LoginManager.getUserInfo(phone, TestServer.get().accountRoutes.codeFor(phone), null).blockingFirst().getUid());
    }

    /**
     * The list refreshes on pause and resume, so the test cycles the controller after each save
     * instead of building a new list screen.
     */
    @Test
    public void aVisitorIsAddedThenEdited() {
        ActivityController<VisitorListActivity> controller = Robolectric.buildActivity(VisitorListActivity.class).setup();
        VisitorListActivity list = controller.get();
        RecyclerView recycler = ((PullToRefreshRecyclerView) list.findViewById(R.id.pull_refresh_recycler))
                .getRefreshableView();
        BaseQuickAdapter<?, ?> visitors = (BaseQuickAdapter<?, ?>) recycler.getAdapter();

        click(list, R.id.add_btn_ll);
        VisitorAddOrEditActivity add = open(VisitorAddOrEditActivity.class, next(list));
        type(add, R.id.name_edittext, "李四");
        type(add, R.id.phone_edittext, "13912345678");
        ((Checkable) add.findViewById(R.id.self_switch_button)).setChecked(true);
        click(add, R.id.save_tv);
        TestServer.waitUntil(add::isFinishing);

        controller.pause().resume();
        // Waits for the row view as well as the adapter item, since the row is clicked next.
        TestServer.waitUntil(() -> visitors.getItemCount() == 1 && recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        VisitorAddOrEditActivity edit = open(VisitorAddOrEditActivity.class, next(list));
        assertEquals("13912345678", text(edit, R.id.phone_edittext));
        assertTrue(((Checkable) edit.findViewById(R.id.self_switch_button)).isChecked());
        type(edit, R.id.name_edittext, "李思");
        click(edit, R.id.save_tv);
        TestServer.waitUntil(edit::isFinishing);

        controller.pause().resume();
        // After renaming there is still one visitor, so the edit replaced it rather than adding
        // another.
        TestServer.waitUntil(() -> "李思".equals(((VisitorInfo) visitors.getItem(0)).getName()));
        assertEquals(1, visitors.getItemCount());
    }
}
