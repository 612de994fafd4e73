/*
 * Stand-in for the Butel media SDK's com.butel.media.ui.PlayerCallViewController (the SDK is not
 * available here), written from the app's callers: the container of the live player.
 */
package com.butel.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerCallViewController extends FrameLayout {

    public PlayerCallViewController(Context context) {
        this(context, null);
    }

    public PlayerCallViewController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerCallViewController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xff000000);
    }
}
