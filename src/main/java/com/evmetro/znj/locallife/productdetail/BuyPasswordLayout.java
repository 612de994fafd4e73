/*
 * Checks the typed buy password with the server for the goods of the hosting ProductDetailActivity
 * and, once the check succeeds, hands the password back to that activity.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/** The entry of the buy password a goods asks for before it can be bought. */
public class BuyPasswordLayout extends LinearLayout {

    EditText mInputPwdEditText;
    Button mConfirmButton;

    public BuyPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    void onConfirmClick() {
        String password = mInputPwdEditText.getText().toString().trim();
        // A password that is empty after trimming shows a toast and sends no request.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(R.string.locallife_input_buy_password);
            return;
        }
        // The hosting context must be a ProductDetailActivity, since the goods id and the success
        // callback both come from it.
        ProductDetailActivity host = (ProductDetailActivity) getContext();
        LocalLifeService.run(this, LocalLifeService.api().invoke("gdmmGoods", "checkBuyPassword",
                LocalLifeService.params("goodsId", host.getGoods().id, "password", password)),
                ok -> host.onBuyPasswordChecked(password));
    }
}
