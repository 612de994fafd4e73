/*
 * Shows a small order menu as a focusable PopupWindow dropped below an anchor view. Either entry
 * closes it and reports its own view id, R.id.tv_default_order or R.id.tv_reverse_order, to the
 * caller's listener.
 */
package com.evmetro.znj.zjfm.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evmetro.znj.R;

public class ZjDialogUtil {

    public interface OnPopClickListener {
        void onClick(int viewId);
    }

    /** The order options under the anchor. */
    public static void showEditPop(Context context, View anchor, OnPopClickListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.zjfm_pop_list_order, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets a focusable popup close on a touch outside it or on back.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // One listener serves both entries; v.getId() tells them apart.
        View.OnClickListener choose = v -> {
            popup.dismiss();
            listener.onClick(v.getId());
        };
        content.findViewById(R.id.tv_default_order).setOnClickListener(choose);
        content.findViewById(R.id.tv_reverse_order).setOnClickListener(choose);
        popup.showAsDropDown(anchor);
    }
}
