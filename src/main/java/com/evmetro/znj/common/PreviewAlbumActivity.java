/*
 * A full-screen single-image viewer fed entirely by the intent.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/** Shows the image KEY_INDEX of the list KEY_LIST; a tap closes it. */
public class PreviewAlbumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_album);
        SimpleDraweeView image = findViewById(R.id.preview_album_image);
        ArrayList<String> images = getIntent().getStringArrayListExtra(Constants.IntentKey.KEY_LIST);
        int index = getIntent().getIntExtra(Constants.IntentKey.KEY_INDEX, 0);
        // A missing list or an index out of range leaves the image empty, for example index 3 of a
        // three-item list. The tap to close still works.
        if (images != null && index >= 0 && index < images.size()) {
            image.setImageURI(images.get(index));
        }
        image.setOnClickListener(v -> finish());
    }
}
