package org.wordpress.android.editor;

/**
 * Stand-in for the WordPress editor module's listener of the JS callbacks (the module is not
 * served). Written from the app's callers: every callback does nothing unless overridden.
 */
public class SimpleJsEditorStateChangedListener {

    /** An image of the page was tapped: its URL and the URLs of all the page's images. */
    public void onImagePreview(String sourceUrl, String[] imageUrls) {
    }

    /** A goods link of the page was tapped. */
    public void onShoppingClick(String itemId) {
    }
}
