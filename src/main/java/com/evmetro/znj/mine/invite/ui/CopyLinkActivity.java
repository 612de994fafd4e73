/*
 * Shows the user's stored name and head image with an invitation link rendered as a QR code, and
 * shares that link as text. The link comes from the invitation call. When it arrives it is kept
 * for sharing, drawn into a 300 by 300 bitmap, and only then is the share button enabled, so
 * sharing never runs before the link is known.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.MineService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import static com.evmetro.znj.mine.MineService.str;

/** The user's name and head and invitation link, drawn as a QR code, to share. */
public class CopyLinkActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    LinearLayout qrLayout;
    SimpleDraweeView userHeadImg;
    TextView userName;
    AwesomeTextView userLevelTv;
    ImageView qrCodeIv;
    AwesomeTextView shareBtn;

    private String mLink;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_copy_link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.mine_invite_link);
        // Disabled until the link arrives, because shareEvent formats mLink into the shared text.
        shareBtn.setEnabled(false);
        // The name and head image come from local preferences, not from the server.
        userName.setText(SharedPreferenceManager.instance().getNickname());
        userHeadImg.setImageURI(SharedPreferenceManager.instance().getHeadImgUrl());
        MineService.run(this, MineService.invoke("gdmmInvitation", "link"), link -> {
            mLink = str(link, "link");
            // Encodes the link as a QR matrix 300 modules wide and high, matching the bitmap size
            // below.
            BitMatrix code = new QRCodeWriter().encode(mLink, BarcodeFormat.QR_CODE, 300, 300);
            // RGB_565 suffices because only black and white are drawn, and it takes half the
            // memory of ARGB_8888.
            Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    // Each set module becomes a black pixel and each clear one white, covering all
                    // 90,000 pixels.
                    image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            qrCodeIv.setImageBitmap(image);
            shareBtn.setEnabled(true);
        });
    }

    void shareEvent() {
        // The link is placed into the mine_invite_share string and sent as plain text.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_invite_share, mLink));
        // A chooser with no title lets the user pick the app to share with.
        startActivity(Intent.createChooser(share, null));
    }
}
