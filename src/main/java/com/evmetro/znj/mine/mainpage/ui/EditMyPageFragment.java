/*
 * Edits the user's profile in a fragment laid over the profile page. Each field is saved as soon
 * as it is picked or typed. Every save, and the initial load, passes the server's answer to show,
 * which redraws all fields and keeps the answer in mInfo. Later edits build their values from
 * mInfo: tags and photos are appended to the stored comma lists, and the phone check uses the
 * stored phone. Photos pass through the gallery, then the crop screen. A phone change passes
 * through a verification screen, then a prompt for the new number.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import static com.evmetro.znj.mine.MineService.str;

/** Edits the user's profile over my page; each field is saved as soon as it is chosen. */
public class EditMyPageFragment extends BaseFragment {

    View mToolbar;
    SimpleDraweeView mAvatar;
    TextView mHomePageImageNum;
    FlowLayout mAddPhotoBox;
    View mPhotoWallContainer;
    TextView mGenderName;
    TextView mBirthday;
    TextView mMobile;
    TextView mMotto;
    TextView mInterest;
    TextView mEducation;
    TextView mIncome;
    TextView mJob;
    TextView mMarriage;
    TextView mHasCar;
    SimpleDraweeView mCover;
    View mTopBox;
    FlowLayout mTagsContainer;
    NestedScrollView mScrollView;
    View mTitleBottomLine;
    TextView mUserName;
    TextView mMustNum;
    TextView mOptionalNum;
    ImageView mBack;
    TextView mRealName;
    ImageView mAddUserBackgroundImageButton;
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    private JsonElement mInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_my_page;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is added over the activity's content, so a clickable root keeps touches
        // from reaching the page underneath.
        view.setClickable(true);
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmUserHome", "info"), this::show);
    }

    /**
     * Splits a comma list; null or empty gives no words, and "a,b" gives two. Empty entries
     * between commas, as in "a,,b", are kept.
     */
    static String[] split(String words) {
        return TextUtils.isEmpty(words) ? new String[0] : words.split(",");
    }

    /** Shows the comma-separated words as a row of labels. */
    static void showWords(ViewGroup container, String words) {
        // Old labels are removed first, so calling show again does not duplicate the tags.
        container.removeAllViews();
        for (String word : split(words)) {
            TextView label = new TextView(container.getContext());
            label.setText(word);
            container.addView(label);
        }
    }

    /**
     * Every answer, from the load or from any save, goes through here, so all fields and mInfo
     * stay in step with the server's latest copy.
     */
    private void show(JsonElement info) {
        mInfo = info;
        // The nickname is also stored locally, where other screens read it.
        SharedPreferenceManager.instance().setNickname(str(info, "nickName"));
        mAvatar.setImageURI(str(info, "headImg"));
        mUserName.setText(str(info, "nickName"));
        mGenderName.setText(str(info, "gender"));
        mBirthday.setText(str(info, "birthday"));
        mMobile.setText(Tool.getPhone(str(info, "phone")));
        mMotto.setText(str(info, "motto"));
        mInterest.setText(str(info, "interest"));
        mEducation.setText(str(info, "education"));
        mIncome.setText(str(info, "income"));
        mJob.setText(str(info, "job"));
        mMarriage.setText(str(info, "marriage"));
        mHasCar.setText(str(info, "car"));
        showWords(mTagsContainer, str(info, "tags"));
        // Shows how many photos the comma list holds, e.g. "a,b,c" gives 3.
        mHomePageImageNum.setText(String.valueOf(split(str(info, "photos")).length));
    }

    private void save(String field, String value) {
        // The update answer is rendered as the full profile, so the server must return the whole
        // info, not just the field.
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmUserInfo", "update", field, value), this::show);
    }

    private void choose(String field, int items) {
        String[] values = getResources().getStringArray(items);
        // Saves the picked entry's text itself, e.g. the second item of the gender array, not its
        // index.
        new AlertDialog.Builder(getContext()).setItems(values, (dialog, which) -> save(field, values[which])).show();
    }

    /** Asks for a text; what is saved is prefix followed by it. */
    private void input(String field, String text, String prefix) {
        // With tags "a,b" and "c" typed, the prefix is "a,b," and "a,b,c" is saved.
        input(text, value -> save(field, prefix + value));
    }

    private void input(String text, Consumer<String> then) {
        EditText edit = new EditText(getContext());
        edit.setText(text);
        new AlertDialog.Builder(getContext()).setView(edit).setPositiveButton(android.R.string.ok,
                (dialog, which) -> then.accept(edit.getText().toString().trim())).show();
    }

    void onBackClicked() {
        // Popping this fragment empties the back stack, which makes the profile page reload its
        // data.
        getFragmentManager().popBackStack();
    }

    void toRealNameAuthentication() {
        startActivity(new Intent(getActivity(), KindsOfAuthActivity.class));
    }

    void addUserBackgroundImages() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(pick, Constants.REQUEST_OPEN_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled pick, crop or verification changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == Constants.REQUEST_OPEN_GALLERY) {
            // A picked image goes to the crop screen first; only the crop's result is saved.
            startActivityForResult(new Intent(getContext(), CropImageActivity.class).setData(data.getData()),
                    Constants.REQUEST_CODE_1);
        } else if (requestCode == Constants.REQUEST_CODE_1) {
            String photos = str(mInfo, "photos");
            // The cropped file's Uri is appended to the comma list: with no photos it is saved
            // alone, otherwise after a comma.
            save("photos", (photos.isEmpty() ? "" : photos + ",") + data.getData());
        } else if (requestCode == Constants.REQUEST_CODE_2) {
            // The code returned by the verification screen is sent together with the new number.
            String code = data.getStringExtra(Constants.IntentKey.KEY_STRING);
            input("", phone -> MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmUserInfo",
                    "changePhone", "phone", phone, "vcode", code), info -> {
                        // The phone is stored locally only after the server accepts the change.
                        SharedPreferenceManager.instance().setPhone(phone);
                        show(info);
                    }));
        }
    }

    void addMoreTag() {
        String tags = str(mInfo, "tags");
        // Tags are saved as the existing list plus the typed text, so each call adds to the tags
        // and never replaces them.
        input("tags", "", tags.isEmpty() ? "" : tags + ",");
    }

    void editUserName() {
        input("nickName", mUserName.getText().toString(), "");
    }

    void editGender() {
        choose("gender", R.array.mine_gender);
    }

    void editBirthday() {
        // Inflated with no parent, because the dialog supplies the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_birthday, null);
        CalendarView calendar = view.findViewById(R.id.birthday_calendar);
        new AlertDialog.Builder(getContext()).setView(view).setPositiveButton(android.R.string.ok, (dialog, which) -> save("birthday",
                new SimpleDateFormat(Constants.DateFormat.YYYY_MM_DD_1, Locale.US).format(new Date(calendar.getDate())))).show();
    }

    /** A code to the current phone first (the check that returns its code), then the new number. */
    void toEditUserTelNumber() {
        startActivityForResult(new Intent(getContext(), SecurityVerificationActivity.class)
                .putExtra(Constants.IntentKey.KEY_PHONE, str(mInfo, "phone"))
                .putExtra(Constants.IntentKey.KEY_TYPE, Constants.VCodeType.UNREGISTER), Constants.REQUEST_CODE_2);
    }

    void editFavourite() {
        choose("interest", R.array.mine_interest);
    }

    void editEducation() {
        choose("education", R.array.mine_education);
    }

    void editIncome() {
        choose("income", R.array.mine_income);
    }

    void editJob() {
        choose("job", R.array.mine_job);
    }

    void toEditMotto() {
        input("motto", mMotto.getText().toString(), "");
    }

    void editMarriage() {
        choose("marriage", R.array.mine_marriage);
    }

    void editHasCar() {
        choose("car", R.array.mine_car);
    }
}
