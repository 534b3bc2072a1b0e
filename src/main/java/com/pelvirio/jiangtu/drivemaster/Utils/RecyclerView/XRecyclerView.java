package com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A RecyclerView with pull-down refresh and load-more. setAdapter wraps the given adapter: a
 * refresh header row comes first while pull refresh is enabled (zero height until pulled), and a
 * footer row comes last while loading more is enabled. The wrapped adapter keeps its own
 * positions, and its notify calls reach the list.
 * <p>
 * onLoadMore is called when the footer row is laid out (the list is scrolled to its end, or the
 * last row is on screen) while loading more is enabled, no load is running and noMoreLoading has
 * not been called for this adapter. The footer then shows the loading text until restoreFooter or
 * noMoreLoading. onRefresh is called when the header is pulled down past its height at the top of
 * the list and released; refreshComplete closes the header.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    //下拉阻尼
    private static final float DRAG_RATE = 2;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    private LoadingListener mLoadingListener;
    private ArrowRefreshHeader mRefreshHeader;
    private LoadingMoreFooter mFootView;
    private WrapAdapter mWrapAdapter;
    private float mLastY = -1;

    private final Runnable mCheckLoadMore = new Runnable() {
        @Override
        public void run() {
            checkLoadMore();
        }
    };

    /**
     * Passes the wrapped adapter's changes on to the wrapper, shifted past the header row.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + mWrapAdapter.getHeadersCount(), toPosition + mWrapAdapter.getHeadersCount());
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
        mFootView.setLoadingMoreFooterClickCallback(new LoadingMoreFooterClickCallback() {
            @Override
            public void onClick(View view) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        // A new adapter is a new list: loading starts over.
        isLoadingData = false;
        isNoMore = false;
        mFootView.complete();
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
            mFootView.complete();
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.mArrowImageView.setImageResource(resId);
    }

    //刷新完成
    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
    }

    /**
     * Ends the running load: the footer goes back to its resting state, or keeps the no-more text
     * when there is no more.
     */
    public void restoreFooter() {
        isLoadingData = false;
        updateFooter();
    }

    //没有更多数据
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
        mFootView.noMore();
    }

    /**
     * false stops onLoadMore until setHasMore(true) or a new adapter.
     */
    public void setHasMore(boolean hasMore) {
        isNoMore = !hasMore;
        if (!isLoadingData) {
            updateFooter();
        }
    }

    private void updateFooter() {
        if (isNoMore) {
            mFootView.noMore();
        } else {
            mFootView.complete();
        }
    }

    private void checkLoadMore() {
        if (mLoadingListener == null || mWrapAdapter == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || mRefreshHeader.mState == RefreshState.STATE_REFRESHING) {
            return;
        }
        // Only a footer that is laid out in the list counts.
        if (mFootView.getParent() != this) {
            return;
        }
        isLoadingData = true;
        mFootView.loading();
        mLoadingListener.onLoadMore();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        removeCallbacks(mCheckLoadMore);
        post(mCheckLoadMore);
    }

    /**
     * A list at its top whose refresh row is closed can't scroll up, so a frame around it may take
     * the pull; the zero-height row alone would have the list count as scrolled.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0 && mRefreshHeader.getParent() == this && mRefreshHeader.getVisibleHeight() == 0
                && mRefreshHeader.getTop() >= getPaddingTop()) {
            return false;
        }
        return super.canScrollVertically(direction);
    }

    private boolean canPullRefresh() {
        return pullRefreshEnabled && mLoadingListener != null && mWrapAdapter != null
                && mRefreshHeader.getParent() == this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (canPullRefresh()) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is open the gesture moves the header, not the list.
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.mState != RefreshState.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (canPullRefresh() && mRefreshHeader.releaseAction()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    /**
     * Header row, footer row and the wrapped adapter's rows between them.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private Adapter mInnerAdapter;

        WrapAdapter(Adapter adapter) {
            mInnerAdapter = adapter;
        }

        int getHeadersCount() {
            return pullRefreshEnabled ? 1 : 0;
        }

        private boolean isRefreshHeader(int position) {
            return pullRefreshEnabled && position == 0;
        }

        private boolean isFooter(int position) {
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + mInnerAdapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isRefreshHeader(position)) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return mInnerAdapter.getItemViewType(position - getHeadersCount());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new ViewHolder(mRefreshHeader) {
                };
            }
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(mFootView) {
                };
            }
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isRefreshHeader(position)) {
                return;
            }
            if (isFooter(position)) {
                // The footer is being laid out: ask for more once this layout pass is over.
                removeCallbacks(mCheckLoadMore);
                post(mCheckLoadMore);
                return;
            }
            mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
        }
    }

    /**
     * The pull-down header: an arrow and a status text, as tall as it has been pulled.
     */
    private static class ArrowRefreshHeader extends LinearLayout {
        private ImageView mArrowImageView;
        private TextView mStatusTextView;
        private RefreshState mState = RefreshState.STATE_NORMAL;
        //松手刷新的高度
        private int mRefreshHeight;

        ArrowRefreshHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
            mArrowImageView = new ImageView(context);
            mArrowImageView.setImageResource(android.R.drawable.arrow_down_float);
            addView(mArrowImageView);
            mStatusTextView = new TextView(context);
            mStatusTextView.setPadding(mRefreshHeight / 6, 0, 0, 0);
            addView(mStatusTextView);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(RefreshState.STATE_NORMAL);
        }

        private void setState(RefreshState state) {
            mState = state;
            mArrowImageView.setVisibility(state == RefreshState.STATE_REFRESHING || state == RefreshState.STATE_DONE ? View.GONE : View.VISIBLE);
            mArrowImageView.setRotation(state == RefreshState.STATE_RELEASE_TO_REFRESH ? 180 : 0);
            switch (state) {
                case STATE_NORMAL:
                    mStatusTextView.setText("下拉刷新");
                    break;
                case STATE_RELEASE_TO_REFRESH:
                    mStatusTextView.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    mStatusTextView.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    mStatusTextView.setText("刷新完成");
                    break;
            }
        }

        int getVisibleHeight() {
            return getLayoutParams().height;
        }

        private void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void onMove(float delta) {
            if (mState == RefreshState.STATE_REFRESHING || mState == RefreshState.STATE_DONE) {
                return;
            }
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                setState(getVisibleHeight() > mRefreshHeight ? RefreshState.STATE_RELEASE_TO_REFRESH : RefreshState.STATE_NORMAL);
            }
        }

        /**
         * Returns true when the release starts a refresh; the header then stays open until
         * refreshComplete.
         */
        boolean releaseAction() {
            if (mState == RefreshState.STATE_RELEASE_TO_REFRESH) {
                setState(RefreshState.STATE_REFRESHING);
                setVisibleHeight(mRefreshHeight);
                return true;
            }
            if (mState == RefreshState.STATE_NORMAL) {
                setVisibleHeight(0);
            }
            return false;
        }

        void refreshComplete() {
            if (mState != RefreshState.STATE_REFRESHING) {
                return;
            }
            setState(RefreshState.STATE_DONE);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibleHeight(0);
                    setState(RefreshState.STATE_NORMAL);
                }
            }, 300);
        }
    }

    /**
     * The footer row: hidden at rest, a spinner while loading, the no-more text at the end.
     */
    private static class LoadingMoreFooter extends LinearLayout implements BaseMoreFooter {
        private ProgressBar mProgressBar;
        private TextView mText;
        private LoadingState mState = LoadingState.STATE_COMPLETE;
        private LoadingMoreFooterClickCallback mCallback;

        LoadingMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(mProgressBar);
            mText = new TextView(context);
            mText.setPadding(padding, 0, 0, 0);
            addView(mText);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClickLoadMore() && mCallback != null) {
                        mCallback.onClick(v);
                    }
                }
            });
            complete();
        }

        void setLoadingMoreFooterClickCallback(LoadingMoreFooterClickCallback callback) {
            mCallback = callback;
        }

        private void show(LoadingState state, boolean progress, String text) {
            mState = state;
            mProgressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
            mText.setText(text);
            setViewVisibility(View.VISIBLE);
        }

        @Override
        public void complete() {
            mState = LoadingState.STATE_COMPLETE;
            setViewVisibility(View.GONE);
        }

        @Override
        public void loading() {
            show(LoadingState.STATE_LOADING, true, "正在加载...");
        }

        @Override
        public boolean isLoading() {
            return mState == LoadingState.STATE_LOADING;
        }

        @Override
        public void noMore() {
            show(LoadingState.STATE_NO_MORE, false, "没有更多数据了...");
        }

        @Override
        public void clickLoadMore() {
            show(LoadingState.STATE_CLICK_LOAD_MORE, false, "点击加载更多");
        }

        @Override
        public boolean isClickLoadMore() {
            return mState == LoadingState.STATE_CLICK_LOAD_MORE;
        }

        @Override
        public void setViewVisibility(int visibility) {
            setVisibility(visibility);
        }
    }
}
