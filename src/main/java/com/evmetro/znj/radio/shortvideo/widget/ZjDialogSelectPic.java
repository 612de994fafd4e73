/*
 * Dialog that offers the camera or the gallery for a comment's picture. It acts for a target
 * fragment, which starts the chosen activity, so the answer reaches that fragment's
 * onActivityResult. The static pickedImage then turns that answer into a uri string. The dialog
 * dismisses itself after any click.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;

import java.io.File;
import java.io.FileOutputStream;

import butterknife.ButterKnife;

/** Asks for a comment's picture from the camera or the gallery, for the fragment that showed it. */
public class ZjDialogSelectPic extends DialogFragment {

    /**
     * Request code 0 only links the dialog to the fragment; the real request codes are chosen on
     * click.
     */
    public static void show(Fragment target) {
        ZjDialogSelectPic dialog = new ZjDialogSelectPic();
        dialog.setTargetFragment(target, 0);
        dialog.show(target.getFragmentManager(), "ZjDialogSelectPic");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.radio_dialog_select_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.dialog_take_picture) {
            // The capture intent carries no output uri, so the camera answers with only a small
            // bitmap in its data extra.
            getTargetFragment().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                    Constants.REQUEST_TAKE_PHOTO);
        } else if (view.getId() == R.id.dialog_gallery) {
            getTargetFragment().startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"),
                    Constants.REQUEST_OPEN_GALLERY);
        }
        dismiss();
    }

    /** The uri of the picture a camera (saved in the cache first) or gallery answer brings, or null. */
    public static String pickedImage(Context context, int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or an answer without an intent, gives null.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        // A gallery answer is returned as its uri exactly as delivered.
        if (requestCode == Constants.REQUEST_OPEN_GALLERY && data.getData() != null) {
            return data.getData().toString();
        }
        Bitmap photo = data.getParcelableExtra("data");
        // Any other request code, or a camera answer without the bitmap, gives null.
        if (requestCode != Constants.REQUEST_TAKE_PHOTO || photo == null) {
            return null;
        }
        // The timestamp in the cache file name keeps successive photos from overwriting each
        // other, except within the same millisecond.
        File file = new File(context.getCacheDir(), "comment_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. try-with-resources closes the stream before the uri is returned.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
