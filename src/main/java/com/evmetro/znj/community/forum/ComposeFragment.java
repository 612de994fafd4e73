/*
 * Holds what the forum compose screens share. with stores the forum id, forum name, permission
 * flag and goods id as arguments. show pushes the fragment over the activity content on the back
 * stack. Helpers toggle the panels, show or hide the soft keyboard and insert text at the cursor.
 * pickImage starts a content picker whose result reaches the subclass's onImage. send checks login
 * and posts to the forum service, and publish validates title and content before sending, popping
 * back on success.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.Arrays;
import java.util.stream.Stream;

/** What writing a topic or a reply shares: panels, picking a picture, sending. */
public abstract class ComposeFragment extends BaseFragment {

    private static final int PICK_IMAGE = 1;

    /**
     * Generic so the caller gets its own fragment type back; all four keys are always written, and
     * callers pass 0 where there is no forum or goods.
     */
    public static <T extends Fragment> T with(T fragment, int forumId, String forumName, boolean permission,
                                              int goodsId) {
        Bundle args = new Bundle();
        args.putInt(Constants.IntentKey.KEY_FORUM_ID, forumId);
        args.putString(Constants.IntentKey.KEY_FORUM_NAME, forumName);
        args.putBoolean(Constants.IntentKey.KEY_FORUM_PERMISSION, permission);
        args.putInt(Constants.IntentKey.KEY_GOODS_ID, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(AppCompatActivity activity, Fragment fragment) {
        // Adding into android.R.id.content stacks the compose screen over the current one, and the
        // back-stack entry lets back or popBackStack remove it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .addToBackStack(null).commit();
    }

    protected int arg(String key) {
        return getArguments().getInt(key);
    }

    /** Shows the panel, hiding the others and the keyboard, or hides it when it shows. */
    protected void togglePanel(View panel, View... others) {
        // Reads the panel's state before the others are hidden, so an open panel closes and a
        // closed one opens.
        boolean show = panel.getVisibility() != View.VISIBLE;
        for (View other : others) {
            other.setVisibility(View.GONE);
        }
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        // The keyboard is hidden whether the panel opens or closes.
        keyboard(panel, false);
    }

    protected void keyboard(View view, boolean show) {
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            view.requestFocus();
            input.showSoftInput(view, 0);
        } else {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void fillEmoji(FrameLayout panel, TagGroup.OnTagClickListener insert) {
        TagGroup emoji = new TagGroup(panel.getContext());
        emoji.setTags(Arrays.asList(getResources().getStringArray(R.array.forum_emoji)));
        emoji.setOnTagClickListener(insert);
        panel.addView(emoji);
    }

    protected static void insert(EditText edit, String text) {
        // Clamps to 0 because getSelectionStart returns -1 when the field has no selection; the
        // text then goes to the start.
        edit.getText().insert(Math.max(0, edit.getSelectionStart()), text);
    }

    protected void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick carrying a URI reaches onImage; a cancel or an empty result is
        // ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            onImage(data.getData());
        }
    }

    protected abstract void onImage(Uri uri);

    protected void send(String act, Runnable done, Object... fields) {
        // Without a login the user is sent to the login screen and nothing is posted.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        // act names the service action and fields are name/value pairs; the request is tied to the
        // view lifecycle, and only a successful answer toasts and runs done.
        MineService.run(getViewLifecycleOwner(), MineService.invoke("gdmmForumPost", act, fields), answer -> {
            ToastUtil.showShortToast(R.string.forum_sent);
            done.run();
        });
    }

    protected void publish(String title, String content, boolean anonymous, boolean top, Object... more) {
        if (title.trim().isEmpty() || content.trim().isEmpty()) {
            ToastUtil.showShortToast(R.string.forum_empty);
            return;
        }
        // Builds alternating names and values: forumId, title, content, anonymous and top with the
        // booleans as 1 or 0, then the subclass's extra pairs; anonymous true and top false give
        // "anonymous", 1, "top", 0, followed by more.
        send("publish", () -> getFragmentManager().popBackStack(), Stream.concat(Stream.of("forumId",
                arg(Constants.IntentKey.KEY_FORUM_ID), "title", title, "content", content, "anonymous", anonymous ? 1 : 0,
                "top", top ? 1 : 0), Stream.of(more)).toArray());
    }
}
