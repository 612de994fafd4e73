/*
 * A dialog showing the host goods' service terms as HTML in a WebView.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;

import butterknife.ButterKnife;

/** The goods' service terms, over the product detail; a tap beside the panel closes it. */
public class MMServiceHelpFragment extends DialogFragment {

    WebView mWebView;
    FrameLayout mPanelLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mm_service_help, container, false);
        ButterKnife.bind(this, view);
        String service = ((ProductDetailActivity) getActivity()).getGoods().service;
        // The HTML string is loaded with no base URL, as text/html in UTF-8; it needs the host's
        // goods to be loaded.
        mWebView.loadDataWithBaseURL(null, service, "text/html", "utf-8", null);
        return view;
    }

    void onDismissClick() {
        dismiss();
    }
}
