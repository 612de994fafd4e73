/*
 * Shows the sign-in home: the user's name, avatar and balance, yesterday's and the total rewards,
 * a chart of past rewards and the weather. Everything is requested again on every resume, but only
 * when a user is logged in. The other actions open the ad sign-in, the balance, the reward help
 * and a dialog listing past sign-ins.
 */
package com.evmetro.znj.locallife.sign;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.locallife.LifeBaseActivity;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The daily sign-in home: balance, rewards, the week's chart and the weather.
 */
public class SignHomeActivity extends LifeBaseActivity {

    ChartView signChart;
    StickScrollView signhomeScrollview;
    SignTitleLayout signTitleLayout;
    TextView weatherDes;
    SimpleDraweeView userImg;
    TextView userName;
    SimpleDraweeView weatherIcon;
    TextView weatherTemp;
    TextView userBalance;
    TextView yesterdayRewardRate;
    TextView yesterdayRewardBalance;
    TextView totalReward;
    CommonAdView adView;
    Button signButton;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_home);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no login, the views keep whatever they showed before, and no request is made.
        if (!LoginManager.checkLoginState()) {
            return;
        }
        userName.setText(SharedPreferenceManager.instance().getNickname());
        userImg.setImageURI(SharedPreferenceManager.instance().getHeadImgUrl());
        // The sign home and the balance are two separate requests, so either one can fill its
        // views first.
        request(service().signHome("gdmmSign", "signHome"), this::showHome);
        // The "available" value is read from the balance reply by MineService.num and put into the
        // money string.
        request(LifeService.invoke("gdmmBalance", "info"), balance ->
                userBalance.setText(getString(R.string.life_money, MineService.num(balance, "available"))));
    }

    private void showHome(LifeService.SignHome home) {
        weatherDes.setText(home.weatherDes);
        weatherTemp.setText(home.weatherTemp);
        weatherIcon.setImageURI(home.weatherIcon);
        yesterdayRewardRate.setText(getString(R.string.sign_yesterday_rate, home.yesterdayRate));
        yesterdayRewardBalance.setText(getString(R.string.sign_yesterday_reward, home.yesterdayReward));
        totalReward.setText(getString(R.string.sign_total_reward, home.totalReward));
        // The chart redraws as soon as it has the new values.
        signChart.setData(home.chart);
    }

    void toSignAdActivity() {
        // The ad screen opens only when checkLogin returns true.
        if (checkLogin()) {
            startActivity(new Intent(this, SignAdActivity.class));
        }
    }

    void signHistoryClick() {
        if (!checkLogin()) {
            return;
        }
        request(service().signHistory("gdmmSign", "signHistory"), records -> {
            // Builds one line per record from its date and reward, in the order of the reply. An
            // empty history shows an empty list.
            String[] items = new String[records.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = getString(R.string.sign_history_item, records.get(i).date, records.get(i).reward);
            }
            // The null listener means tapping a line does nothing except close the dialog.
            new AlertDialog.Builder(this).setTitle(R.string.sign_history).setItems(items, null)
                    .setPositiveButton(android.R.string.ok, null).show();
        });
    }

    void toBalance() {
        startActivity(new Intent(this, UserBalanceActivity.class));
    }

    void toSignReward() {
        // Opens the help center at its sign-in module.
        startActivity(new Intent(this, HelpCenterActivity.class)
                .putExtra(Constants.IntentKey.KEY_HELP_CENTER_MODULE, Constants.HelpCenterCode.HELPCENTER_SIGNIN));
    }
}
