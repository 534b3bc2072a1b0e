package com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter;

import android.content.Context;

import java.util.List;

/**
 * The single-layout adapter of the school lists; it behaves as CommonAdapter.
 */
public abstract class CommonAdapter1<T> extends CommonAdapter<T> {

    public CommonAdapter1(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
