package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The recipient of an order: name, phone and address of one of the user's addresses.
 */
public class RecipientLayout extends LinearLayout {

    private final TextView mText;
    private int mAddressId;

    public RecipientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setText(R.string.recipient_none);
        addView(mText);
    }

    public void setRecipient(int addressId, String name, String phone, String address) {
        mAddressId = addressId;
        mText.setText(name + "  " + phone + "\n" + address);
    }

    /** The chosen address, 0 when the user has none. */
    public int getAddressId() {
        return mAddressId;
    }
}
