/*
 * Stages of a pull-to-refresh header, from idle through refreshing to done.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView;

/**
 * @description 下拉View的状态
 */
public enum RefreshState {
    STATE_NORMAL,
    STATE_RELEASE_TO_REFRESH,
    STATE_REFRESHING,
    STATE_DONE
}
