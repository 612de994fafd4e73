/*
 * Wires IMessageDetailActivity's toolbar, message list, reply box, send button, emoji container
 * and input row to fields on the activity, and routes taps on five views to its handler methods.
 * The one-argument constructor searches the window's decor view, and the two-argument one does all
 * lookups and listener setup in one pass. Each clickable view is also kept in a private field so
 * unbind() can detach its listener later. unbind() may run only once, and afterwards the
 * activity's bound fields are null.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IMessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the bindings as already cleared.
     */
    private IMessageDetailActivity target;

    /**
     * These views received click listeners and are held only so unbind() can remove those
     * listeners.
     */
    private View view2131298756;
    private View view2131299140;
    private View view2131298646;
    private View view2131297257;
    private View view2131297259;

    public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target) {
        // Searching the decor view means every id must resolve somewhere in the activity's whole
        // window, so the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public IMessageDetailActivity_ViewBinding(final IMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_message_im, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        // topic_et_reply is both the replyEditText field and a click target, so it is looked up
        // once and then cast, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'replyEditText' and method 'keybroadOnClick'");
        target.replyEditText = Utils.castView(view, R.id.topic_et_reply, "field 'replyEditText'", EditText.class);
        view2131299140 = view;
        // The debouncing listener drops taps that arrive before the main thread has reset it, so a
        // quick double tap calls keybroadOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.keybroadOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendButton' and method 'sendMessage'");
        target.sendButton = Utils.castView(view, R.id.send_msg, "field 'sendButton'", AwesomeTextView.class);
        view2131298756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMessage();
            }
        });
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        // root_layout gets a listener but no field, so the activity holds no reference to it, and
        // a tap on the background calls hideKetboard.
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'hideKetboard'");
        view2131298646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideKetboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        view2131297257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        view2131297259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emojiOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        IMessageDetailActivity target = this.target;
        // A second unbind() fails here instead of running into null fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields, so the check above trips on any repeat call.
        this.target = null;

        target.toolBar = null;
        target.mPullToRefreshRecyclerView = null;
        target.replyEditText = null;
        target.sendButton = null;
        target.emojiContainer = null;
        target.relKeybroad = null;

        // The anonymous listeners capture the activity, so removing them stops a view that
        // outlives unbind() from keeping the activity reachable.
        view2131299140.setOnClickListener(null);
        view2131299140 = null;
        view2131298756.setOnClickListener(null);
        view2131298756 = null;
        view2131298646.setOnClickListener(null);
        view2131298646 = null;
        view2131297257.setOnClickListener(null);
        view2131297257 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
    }
}
