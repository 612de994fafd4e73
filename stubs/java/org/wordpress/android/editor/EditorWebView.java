/*
 * Stand-in for the WordPress editor's concrete web view (the editor module is not available here),
 * written from the app's callers: it holds a topic's title and HTML text and shows them.
 */
package org.wordpress.android.editor;

import android.content.Context;
import android.util.AttributeSet;

public class EditorWebView extends EditorWebViewAbstract {

    private String mTitle = "";
    private String mContent = "";

    public EditorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getEditorTitle() {
        return mTitle;
    }

    public void setEditorTitle(String title) {
        mTitle = title;
        show();
    }

    public String getEditorContent() {
        return mContent;
    }

    /** Adds HTML at the end of the text. */
    public void insertHtml(String html) {
        mContent += html;
        show();
    }

    private void show() {
        loadDataWithBaseURL(null, "<h3>" + mTitle + "</h3>" + mContent, "text/html", "utf-8", null);
    }
}
