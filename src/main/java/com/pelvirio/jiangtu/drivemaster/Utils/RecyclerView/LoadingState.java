/*
 * States a load-more footer can be in, from loading to click-to-load.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView;

/**
 * @description 加载更多View的状态
 */
public enum LoadingState {

    STATE_LOADING,
    STATE_COMPLETE,
    STATE_NO_MORE,
    STATE_CLICK_LOAD_MORE
}
