/*
 * Lets the user crop the image named by the intent's data and returns the crop as a PNG file in
 * the cache directory, whose file Uri is the result's data. If the image cannot be read, or the
 * crop cannot be written, a toast is shown. In the first case the activity finishes at once; in
 * the second it stays open. Either way no result is set.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/** Crops the image of the intent's data; the result's data is the cropped file. */
public class CropImageActivity extends BaseActivity<Object> {

    ClipImageLayout mClipImageLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_crop_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setImageUri reports whether the image could be read; if not, the activity closes without
        // a result, which the caller receives as canceled.
        if (!mClipImageLayout.setImageUri(getIntent().getData())) {
            ToastUtil.showShortToast(R.string.mine_image_unreadable);
            finish();
        }
    }

    void doCancel() {
        finish();
    }

    void doChoose() {
        Bitmap cropped = mClipImageLayout.clip();
        // The current time in the name keeps each crop in its own file, e.g.
        // crop_1700000000000.png.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        // The stream is closed by try-with-resources whether or not compress succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // On a write failure the activity stays open and no result is set, so the user can try
            // again or cancel.
            ToastUtil.showShortToast(R.string.mine_image_unreadable);
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
