/*
 * Per-type item layout: gives its layout ID, claims matching items, binds them into a ViewHolder.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter;

/**
 * description ： listview item的不同布局类型
 */
public  interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
