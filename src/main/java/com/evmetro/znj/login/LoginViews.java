/*
 * Static helpers shared by the login, SMS and retrieve-password screens. They read a required
 * field and toast when it is empty, length-check a password, toggle password visibility and hide
 * the keyboard. They also build the 60-second resend countdown bound to a code button.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/** What the account screens share. */
public class LoginViews {

    /** The field's trimmed text, or null after telling the user it is empty. */
    public static String text(EditText editText, int emptyMessage) {
        // Trimming comes first, so a field of only spaces counts as empty, and "  abc " yields
        // "abc".
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showShortToast(emptyMessage);
            return null;
        }
        return text;
    }

    /** A new password of 6 to 20 characters, or null after saying what is wrong. */
    public static String password(EditText editText) {
        String password = text(editText, R.string.login_pwd_hint);
        // The bounds are inclusive: 6 and 20 characters pass, while 5 or 21 toast and return null.
        // The null check avoids a second toast when text has already reported an empty field.
        if (password != null && (password.length() < 6 || password.length() > 20)) {
            ToastUtil.showShortToast(R.string.pwd_length_error);
            return null;
        }
        return password;
    }

    public static void togglePassword(EditText editText, ImageView button) {
        // The button's selected state is the only record of visibility. Selected means the
        // password is shown as plain text.
        boolean show = !button.isSelected();
        button.setSelected(show);
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // After the transformation changes, the cursor is put back at the end of the text.
        editText.setSelection(editText.length());
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static CountDownTimer countDown(TextView button) {
        // Each screen gets its own timer bound to its button. onStart disables the button so no
        // second request goes out during the count, and onFinish restores the label and re-enables
        // it.
        return new CountDownTimer(60) {
            @Override
            protected void onStart() {
                button.setEnabled(false);
            }

            @Override
            public void onTick(long seconds) {
                // The remaining seconds fill the placeholder in the resend label.
                button.setText(Util.getString(R.string.register_reobtain_verification_code, seconds));
            }

            @Override
            protected void onFinish() {
                button.setText(R.string.register_obtain_verification_code);
                button.setEnabled(true);
            }
        };
    }
}
