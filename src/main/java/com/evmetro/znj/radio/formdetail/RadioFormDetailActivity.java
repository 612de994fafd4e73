package com.evmetro.znj.radio.formdetail;

import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.Constants;

/** A topic (id in KEY_FORUM_POST_ID) on a screen of its own, which its back closes. */
public class RadioFormDetailActivity extends BaseActivity<Object> {

    @Override
    protected void setContentView() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, RadioFormDetailFragment
                .newInstance(getIntent().getStringExtra(Constants.IntentKey.KEY_FORUM_POST_ID))).commit();
    }
}
