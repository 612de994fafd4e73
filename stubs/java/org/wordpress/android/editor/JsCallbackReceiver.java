package org.wordpress.android.editor;

import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the WordPress editor module's JS callback receiver (the module is not served).
 * Added to a web view as a JavaScript interface; the page calls executeCallback(id, params):
 * "callback-image-preview" with {"src": url, "images": [urls]}, "callback-shopping" with the
 * goods id. The listener hears of each.
 */
public class JsCallbackReceiver {

    public static final String CALLBACK_IMAGE_PREVIEW = "callback-image-preview";
    public static final String CALLBACK_SHOPPING = "callback-shopping";

    private SimpleJsEditorStateChangedListener mListener;

    public void setOnJsEditorStateChangeListener(SimpleJsEditorStateChangedListener listener) {
        mListener = listener;
    }

    @JavascriptInterface
    public void executeCallback(String callbackId, String params) {
        if (mListener == null || callbackId == null) {
            return;
        }
        switch (callbackId) {
            case CALLBACK_IMAGE_PREVIEW:
                try {
                    JSONObject json = new JSONObject(params);
                    JSONArray array = json.optJSONArray("images");
                    String[] images = new String[array == null ? 0 : array.length()];
                    for (int i = 0; i < images.length; i++) {
                        images[i] = array.getString(i);
                    }
                    mListener.onImagePreview(json.optString("src"), images);
                } catch (JSONException ignored) {
                    // not an image preview the page could have sent
                }
                break;
            case CALLBACK_SHOPPING:
                mListener.onShoppingClick(params);
                break;
            default:
                break;
        }
    }
}
