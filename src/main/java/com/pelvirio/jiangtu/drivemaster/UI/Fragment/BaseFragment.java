package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvirio.jiangtu.drivemaster.UI.Java.UiOpration;

/**
 * 封装基类Fragment
 */

public abstract class BaseFragment extends Fragment implements UiOpration {
    /**
     * 根布局
     */
    public View rootView;
    /**
     * 上下文对象
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // The layout is inflated against the container without attaching it, so its layout_
        // attributes apply; the fragment manager adds rootView itself.
        rootView = inflater.inflate(getContentViewLayoutId(), container, false);
        // rootView is set before initView, so subclasses can find or bind its views there; initData
        // then runs before initListener, as in BaseActivity.
        initView();
        initData();
        initListener();
        return rootView;
    }

    /**
     * 对findViewById的封装
     */
    public <T> T findView(int resId) {
        // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
        // assignment, and a missing id yields null.
        T view = (T) rootView.findViewById(resId);
        return view;
    }
}
