package com.evmetro.znj.radio.bcastlive;

import com.evmetro.znj.common.BaseActivity;

/** The broadcast live on a screen of its own, which its back closes. */
public class BroadCastLiveActivity extends BaseActivity<Object> {

    @Override
    protected void setContentView() {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new BroadCastLiveFragment()).commit();
    }
}
