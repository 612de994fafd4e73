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
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.evmetro.znj.mine.MineService.str;

/**
 * Edits the user's profile over my page; each field is saved as soon as it is chosen.
 */
public class EditMyPageFragment extends BaseFragment {

    private static final String[] MUST = {"nickName", "gender", "birthday"};
    private static final String[] OPTIONAL = {"motto", "interest", "education", "income", "job", "marriage", "car", "tags"};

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
        view.setClickable(true);
        MyPageActivity.fadeToolbar(mScrollView, mToolbar, mBack, mTitleBottomLine, mToolBarStartColor, mToolBarEndColor,
                mBackStartColor, mBackEndColor, mBottomLineTintStartColor, mBottomLineTintEndColor);
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmUserHome", "info"), this::show);
    }

    static String[] split(String words) {
        return TextUtils.isEmpty(words) ? new String[0] : words.split(",");
    }

    /** Shows the comma-separated words as a row of labels. */
    static void showWords(ViewGroup container, String words) {
        container.removeAllViews();
        for (String word : split(words)) {
            TextView label = new TextView(container.getContext());
            label.setText(word);
            label.setPadding(12, 6, 12, 6);
            container.addView(label);
        }
    }

    private void show(JsonElement info) {
        mInfo = info;
        SharedPreferenceManager.instance().setNickname(str(info, "nickName"));
        mAvatar.setImageURI(str(info, "headImg"));
        mCover.setImageURI(str(info, "cover"));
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
        mRealName.setText("1".equals(str(info, "realName")) ? R.string.mine_real_name_done : R.string.mine_real_name_none);
        showWords(mTagsContainer, str(info, "tags"));
        String[] photos = split(str(info, "photos"));
        mHomePageImageNum.setText(String.valueOf(photos.length));
        mAddPhotoBox.removeAllViews();
        for (String photo : photos) {
            mAddPhotoBox.addView(PhotoAdapter.photo(mAddPhotoBox, photo));
        }
        mMustNum.setText(getString(R.string.mine_filled, filled(MUST), MUST.length));
        mOptionalNum.setText(getString(R.string.mine_filled, filled(OPTIONAL), OPTIONAL.length));
    }

    private int filled(String[] fields) {
        int count = 0;
        for (String field : fields) {
            count += str(mInfo, field).isEmpty() ? 0 : 1;
        }
        return count;
    }

    private void save(String field, String value) {
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmUserInfo", "update", field, value), this::show);
    }

    private void choose(String field, int items, boolean several) {
        String[] values = getResources().getStringArray(items);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (several) {
            boolean[] checked = new boolean[values.length];
            builder.setMultiChoiceItems(values, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        List<String> chosen = new ArrayList<>();
                        for (int i = 0; i < values.length; i++) {
                            if (checked[i]) {
                                chosen.add(values[i]);
                            }
                        }
                        save(field, TextUtils.join(",", chosen));
                    });
        } else {
            builder.setItems(values, (dialog, which) -> save(field, values[which]));
        }
        builder.show();
    }

    /** Asks for a text; what is saved is prefix followed by it. */
    private void input(String field, String text, String prefix) {
        EditText edit = new EditText(getContext());
        edit.setText(text);
        new AlertDialog.Builder(getContext()).setView(edit).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            String value = edit.getText().toString().trim();
            if (!value.isEmpty()) {
                save(field, prefix + value);
            }
        }).show();
    }

    void onBackClicked() {
        if (!getFragmentManager().popBackStackImmediate()) {
            getActivity().finish();
        }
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
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == Constants.REQUEST_OPEN_GALLERY) {
            startActivityForResult(new Intent(getContext(), CropImageActivity.class).setData(data.getData()),
                    Constants.REQUEST_CODE_1);
        } else if (requestCode == Constants.REQUEST_CODE_1) {
            String photos = str(mInfo, "photos");
            save("photos", (photos.isEmpty() ? "" : photos + ",") + data.getData());
        }
    }

    void addMoreTag() {
        String tags = str(mInfo, "tags");
        input("tags", "", tags.isEmpty() ? "" : tags + ",");
    }

    void editUserName() {
        input("nickName", mUserName.getText().toString(), "");
    }

    void editGender() {
        choose("gender", R.array.mine_gender, false);
    }

    void editBirthday() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_birthday, null);
        CalendarView calendar = view.findViewById(R.id.birthday_calendar);
        new AlertDialog.Builder(getContext()).setView(view).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            String day = new SimpleDateFormat(Constants.DateFormat.YYYY_MM_DD_1, Locale.US).format(new Date(calendar.getDate()));
            save("birthday", day);
        }).show();
    }

    void toEditUserTelNumber() {
    }

    void editFavourite() {
        choose("interest", R.array.mine_interest, true);
    }

    void editEducation() {
        choose("education", R.array.mine_education, false);
    }

    void editIncome() {
        choose("income", R.array.mine_income, false);
    }

    void editJob() {
        choose("job", R.array.mine_job, false);
    }

    void toEditMotto() {
        input("motto", mMotto.getText().toString(), "");
    }

    void editMarriage() {
        choose("marriage", R.array.mine_marriage, false);
    }

    void editHasCar() {
        choose("car", R.array.mine_car, false);
    }
}
