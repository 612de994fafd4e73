/*
 * Offers the camera or the gallery in a dialog and starts the chosen one through the parent
 * fragment, with request code REQUEST_TAKE_PICTURE or REQUEST_GALLERY, then closes. It must be
 * shown from a child fragment manager, since getParentFragment is otherwise null.
 */
package com.evmetro.znj.zjfm.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;

import butterknife.ButterKnife;

/** The camera or the gallery; the parent fragment gets the picture in onActivityResult. */
public class ZjDialogSelectPic extends DialogFragment {

    public static final int REQUEST_TAKE_PICTURE = Constants.REQUEST_CODE_1;
    public static final int REQUEST_GALLERY = Constants.REQUEST_CODE_2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zjfm_dialog_select_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_take_picture:
                // Starting from the parent routes the answer to the parent's onActivityResult, not
                // to this dialog, which is already gone by then.
                getParentFragment().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PICTURE);
                break;
            case R.id.dialog_gallery:
                getParentFragment().startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
                break;
            default:
                break;
        }
        // Every tap closes the dialog, even on an id the switch does not know.
        dismissAllowingStateLoss();
    }
}
