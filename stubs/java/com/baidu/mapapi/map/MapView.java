/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapView (the SDK is not available here),
 * written from the app's callers: an empty light-grey area where the map would be.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xffe8e8e8);
    }
}
