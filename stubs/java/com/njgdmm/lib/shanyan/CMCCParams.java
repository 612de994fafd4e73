/*
 * Settings built by a Builder that keeps only the context and the other-login listener; the logo,
 * loading-view and protocol-URL setters discard their arguments.
 */
package com.njgdmm.lib.shanyan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the carrier one-tap sign-in SDK's page settings, written from the app's callers.
 */
public class CMCCParams {

    final Context context;
    final View.OnClickListener otherLoginListener;

    private CMCCParams(Builder builder) {
        context = builder.context;
        otherLoginListener = builder.otherLoginListener;
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener otherLoginListener;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder logoDrawable(Drawable logo) {
            return this;
        }

        public Builder loadingView(View loadingView) {
            return this;
        }

        public Builder otherLoginListener(View.OnClickListener listener) {
            this.otherLoginListener = listener;
            return this;
        }

        public Builder userProtocolUrl(String url) {
            return this;
        }

        public CMCCParams build() {
            return new CMCCParams(this);
        }
    }
}
