package com.evmetro.znj.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;

/**
 * A list of answer rows, each shown as a title and a line under it.
 */
public class RowAdapter extends BaseQuickAdapter<JsonElement, BaseViewHolder> {

    public interface Text {
        CharSequence of(JsonElement row);
    }

    public interface Open {
        void open(JsonElement row);
    }

    private final Text mTitle;
    private final Text mLine;

    public RowAdapter(Text title, Text line) {
        super(android.R.layout.simple_list_item_2);
        mTitle = title;
        mLine = line;
    }

    /** Shows the rows in list; a tapped row goes to open. */
    public RowAdapter into(RecyclerView list, Open open) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(this);
        setOnItemClickListener((adapter, view, position) -> open.open(getItem(position)));
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonElement row) {
        helper.setText(android.R.id.text1, mTitle.of(row)).setText(android.R.id.text2, mLine.of(row));
    }
}
