package com.evmetro.znj.mine.mainpage.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The photo wall: one square image a photo address.
 */
class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String[] mPhotos;

    PhotoAdapter(String[] photos) {
        mPhotos = photos;
    }

    static SimpleDraweeView photo(ViewGroup parent, String uri) {
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        SimpleDraweeView view = new SimpleDraweeView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setImageURI(uri);
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(photo(parent, null)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimpleDraweeView) holder.itemView).setImageURI(mPhotos[position]);
    }

    @Override
    public int getItemCount() {
        return mPhotos.length;
    }
}
