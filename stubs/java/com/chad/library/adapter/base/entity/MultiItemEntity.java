/*
 * Stand-in for BaseRecyclerViewAdapterHelper's
 * com.chad.library.adapter.base.entity.MultiItemEntity (the library is not available here),
 * written from the app's callers: an item that names its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
