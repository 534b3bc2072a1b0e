/*
 * One-method listener that receives the View clicked to request more loading.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView;

import android.view.View;

/**
 * @description 点击加载更多接口
 */
public interface LoadingMoreFooterClickCallback {
    void onClick(View view);
}
