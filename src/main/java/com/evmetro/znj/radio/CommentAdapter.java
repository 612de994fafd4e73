/*
 * Binds each RadioComment to a radio_item_comment row, showing the name text and the content.
 */
package com.evmetro.znj.radio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.model.RadioComment;

/** Comments and live messages: the writer (or "anonymous") and the text. */
public class CommentAdapter extends BaseQuickAdapter<RadioComment, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.radio_item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadioComment item) {
        // Because "1" is compared against the field, a null anonymous flag counts as not
        // anonymous. A null nickname also falls back to the anonymous-user string.
        helper.setText(R.id.radio_comment_name, "1".equals(item.anonymous) || item.nickName == null
                ? helper.itemView.getContext().getString(R.string.radio_anonymous_user) : item.nickName);
        helper.setText(R.id.radio_comment_content, item.content);
    }
}
