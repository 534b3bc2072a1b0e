/*
 * Wraps an inner adapter and adds one extra row at the end once a load-more view or layout id is
 * set. getItemCount, getItemViewType and onBindViewHolder all use the same rule: positions below
 * the inner count belong to the inner adapter, and the next one is the load-more row. The setters
 * only store values and return this for chaining. They do not notify the list, so the row appears
 * when the list next reads the count.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds one load-more row after the rows of an inner adapter, once a load-more view or layout is
 * set. Each time that row is bound (it comes into view, or the list is notified while it is
 * shown) the OnLoadMoreListener is asked for more.
 */
public class LoadmoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inner adapters must not use this value as a view type, or their rows would be built as the
     * load-more row.
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private RecyclerView.Adapter mInnerAdapter;
    private View mLoadMoreView;
    private int mLoadMoreLayoutId;
    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadmoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    private boolean hasLoadMore() {
        // A layout id of 0 counts as unset.
        return mLoadMoreView != null || mLoadMoreLayoutId != 0;
    }

    private boolean isShowLoadMore(int position) {
        // With 10 inner rows, position 10 is the load-more row and getItemCount returns 11.
        return hasLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowLoadMore(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            // A given view takes precedence over a layout id. The same View instance is returned
            // for every holder created.
            if (mLoadMoreView != null) {
                if (mLoadMoreView.getLayoutParams() == null) {
                    mLoadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return ViewHolder.createViewHolder(parent.getContext(), mLoadMoreView);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(mLoadMoreLayoutId, parent, false);
            return ViewHolder.createViewHolder(parent.getContext(), view);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isShowLoadMore(position)) {
            //加载更多
            if (mOnLoadMoreListener != null) {
                // The listener is called on every bind of the row, not once. A listener that
                // starts loading must ignore calls while a load is running. The holder itself is
                // not filled.
                mOnLoadMoreListener.onLoadMoreRequested();
            }
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Positions pass to the inner adapter unshifted, because the extra row is always last.
        return mInnerAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    public LoadmoreWrapper<T> setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
        return this;
    }

    public LoadmoreWrapper<T> setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
        return this;
    }

    public LoadmoreWrapper<T> setLoadMoreView(int layoutId) {
        mLoadMoreLayoutId = layoutId;
        return this;
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
