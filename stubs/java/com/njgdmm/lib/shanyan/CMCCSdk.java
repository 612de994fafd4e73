package com.njgdmm.lib.shanyan;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the carrier one-tap sign-in SDK (it can't be had here). Its authority page answers
 * with a token for the phone number the device reports (TelephonyManager's line-1 number), which
 * the server's chuangLan/getMobile call turns back into that number. A device that reports none
 * goes to the other-login listener, as a user choosing another way would.
 */
public class CMCCSdk {

    private Disposable mPage;

    @SuppressWarnings("MissingPermission")
    public Single<String> startAuthorityPage(CMCCParams params) {
        return Single.<String>create(emitter -> {
            TelephonyManager telephony =
                    (TelephonyManager) params.context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony == null ? null : telephony.getLine1Number();
            if (number == null || number.isEmpty()) {
                params.otherLoginListener.onClick(null);
            } else {
                emitter.onSuccess(Base64.encodeToString(("cmcc:" + number).getBytes("UTF-8"), Base64.NO_WRAP));
            }
        }).doOnSubscribe(page -> mPage = page);
    }

    public void release() {
        if (mPage != null) {
            mPage.dispose();
            mPage = null;
        }
    }
}
