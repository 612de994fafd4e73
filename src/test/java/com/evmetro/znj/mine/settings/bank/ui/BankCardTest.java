package com.evmetro.znj.mine.settings.bank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.TestServer;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.settings.SettingsTestCase;
import com.evmetro.znj.mine.settings.authentication.AuthResult;
import com.evmetro.znj.mine.settings.bank.BankCard;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends SettingsTestCase {

    private static void pick(View box, int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        box.performClick();
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, 0);
        ShadowLooper.idleMainLooper();
    }

    private static AddBankCardActivity fillForm() {
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        pick(add.findViewById(R.id.add_bank_choose_bank_box), 6);
        pick(add.findViewById(R.id.add_bank_choose_bank_type_box), 0);
        add.bankNumber.setText("6222 0202 0011 2233 445");
        add.holder.setText("张三");
        return add;
    }

    @Test
    public void aCardAddedInTheCheckedNameIsListed() {
        AuthResult auth = RetrofitManager.getInstance().getSettingsService()
                .realNameAuth("gdmmRealName", "auth", "张三", "410102199003071230", 1)
                .map(RxUtil.transformerJson()).blockingFirst();
        SharedPreferenceManager.instance().setAuthInfo(auth.getName(), auth.getIdentityId(), auth.getAuthTime());

        AddBankCardActivity add = fillForm();
        add.mToolbar.getMenu().performIdentifierAction(R.id.add_bank_done, 0);
        TestServer.waitUntil(add::isFinishing);
        assertEquals("银行卡已添加", ShadowToast.getTextOfLatestToast());

        MyBankCardActivity mine = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) mine.mRecyclerView.getAdapter();
        TestServer.waitUntil(() -> cards.getItemCount() == 1);
        BankCard card = (BankCard) cards.getItem(0);
        assertEquals("郑州银行", card.getBankName());
        assertEquals("6222020200112233445", card.getCardNo());

        mine.mAddBankCardButton.performClick();
        assertEquals(AddBankCardActivity.class.getName(),
                shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardNeedsACompleteFormAndACheckedRealName() {
        AddBankCardActivity empty = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        empty.mToolbar.getMenu().performIdentifierAction(R.id.add_bank_done, 0);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());

        AddBankCardActivity add = fillForm();
        add.mToolbar.getMenu().performIdentifierAction(R.id.add_bank_done, 0);
        TestServer.waitUntil(() -> "请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }
}
