/*
 * Stand-in for the WordPress editor's org.wordpress.android.editor.EditorWebViewAbstract (the
 * editor module is not available here), written from the app's callers: the base class of the
 * editor's web view.
 */
package org.wordpress.android.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public abstract class EditorWebViewAbstract extends WebView {

    public EditorWebViewAbstract(Context context) {
        super(context);
    }

    public EditorWebViewAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorWebViewAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
