/*
 * Runs the daily sign-in behind an ad. The signAd reply gives the ads and whether the user has
 * already signed. Each ad shown starts the countdown unless the user has signed, and when the
 * countdown ends the sign button appears. Signing needs the agreement box checked and sends the
 * current ad's id. mIndex is shared by the next-ad, detail and sign actions.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs in for the day once an ad has shown for a few seconds and the protocol is agreed.
 */
public class SignAdActivity extends LifeBaseActivity {

    static final int AD_SECONDS = 5;

    ImageView backIv;
    TextView titleTv;
    SimpleDraweeView signPicIv;
    LinearLayout adCheckBoxLl;
    LinearLayout signAdDetail;
    TextView sign_ad_countdown_tv;
    LinearLayout signAdCountDown;
    LinearLayout signHasDoneLl;
    TextView tv_sign_ad_done;
    LinearLayout signAdSignLayout;
    CheckBox signCheckBox;
    TextView signProtocolTv;
    TextView signNextTv;
    TextView signToDetail;
    LinearLayout signAdSignBtn;

    private List<LifeService.SignAd> mAds = new ArrayList<>();
    private int mIndex;
    private boolean mSigned;
    private CountDownTimer mCountDown;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.sign_title);
        backIv.setOnClickListener(v -> finish());
        // AD_SECONDS is given to the project's CountDownTimer. Ticks update the label, and the
        // finish shows the sign or done state.
        mCountDown = new CountDownTimer(AD_SECONDS) {
            @Override
            public void onTick(long seconds) {
                sign_ad_countdown_tv.setText(getString(R.string.sign_ad_countdown, seconds));
            }

            @Override
            protected void onFinish() {
                showSignState();
            }
        };
        request(service().signAd("gdmmSign", "signAd"), info -> {
            mAds = info.ads;
            mSigned = info.signed;
            showAd(0);
        });
    }

    private void showAd(int index) {
        mIndex = index;
        signPicIv.setImageURI(mAds.get(index).imgUrl);
        // Once the user has signed, no countdown runs and the done state shows at once. Otherwise
        // the sign layout stays hidden while the countdown runs.
        if (mSigned) {
            showSignState();
        } else {
            signAdSignLayout.setVisibility(View.GONE);
            signAdCountDown.setVisibility(View.VISIBLE);
            mCountDown.start();
        }
    }

    private void showSignState() {
        signAdCountDown.setVisibility(View.GONE);
        // The sign layout and the done layout are mutually exclusive, and both follow mSigned.
        signAdSignLayout.setVisibility(mSigned ? View.GONE : View.VISIBLE);
        signHasDoneLl.setVisibility(mSigned ? View.VISIBLE : View.GONE);
    }

    void toNextAd() {
        if (!mAds.isEmpty()) {
            // The index wraps around: with 3 ads at index 2, (2 + 1) % 3 gives 0. The empty check
            // keeps the modulo away from zero. While the user has not signed, each switch starts
            // the countdown again.
            showAd((mIndex + 1) % mAds.size());
        }
    }

    void toAdDetail() {
        if (!mAds.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mAds.get(mIndex).linkUrl)));
        }
    }

    void toSignProtocolActivity() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Agreement.SIGNIN_AGREEMENT)));
    }

    void toSign() {
        // Without agreement a toast asks for it and no request is sent.
        if (!signCheckBox.isChecked()) {
            ToastUtil.showShortToast(R.string.sign_agree_protocol);
            return;
        }
        // On success, the reward from the reply is shown and mSigned keeps the done state for
        // later ad switches.
        request(service().signIn("gdmmSign", "signIn", mAds.get(mIndex).id), record -> {
            mSigned = true;
            tv_sign_ad_done.setText(getString(R.string.sign_done, record.reward));
            showSignState();
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any tick or finish from updating views after the activity is destroyed.
        mCountDown.cancel();
        super.onDestroy();
    }
}
