/*
 * Load-more footer contract: switches among loading, complete, no-more and click-to-load states,
 * reports two of them, and sets its visibility.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView;

/**
 * @description 加载更多View的设置的方式
 */
public interface BaseMoreFooter {
    /**
     * 业务数据加载完毕
     */
    void complete();
    void loading();

    boolean isLoading();
    /**
     * 没有更多
     */
    void noMore();

    void clickLoadMore();

    boolean isClickLoadMore();

    void setViewVisibility(int visibility);
}
