/*
 * Hosts a RedEnvelopeFragment and, on confirm, returns its chosen row as JSON text under
 * KEY_OBJECT with RESULT_OK. With nothing chosen it toasts and stays open.
 */
package com.evmetro.znj.mine.redenvelope;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/** The red envelopes; confirming gives the chosen one (KEY_OBJECT, its JSON) back to the caller. */
public class RedEnvelopeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    Button mConfirmButton;

    private RedEnvelopeFragment mFragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_red_envelope);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.mine_red_envelope);
        mFragment = new RedEnvelopeFragment();
        // commitNow attaches the fragment at once. The reference is kept in mFragment, so
        // onConfirmClick reads it directly rather than looking it up.
        getSupportFragmentManager().beginTransaction().replace(R.id.red_envelope_container, mFragment).commitNow();
    }

    void onConfirmClick() {
        if (mFragment.getChosen() == null) {
            ToastUtil.showShortToast(R.string.mine_red_envelope_choose);
            return;
        }
        // JsonElement.toString gives the row's JSON text, which the caller has to parse back.
        setResult(RESULT_OK, new Intent().putExtra(Constants.IntentKey.KEY_OBJECT, mFragment.getChosen().toString()));
        finish();
    }
}
