/*
 * Gives each screen a shared frame: a title bar with back and right-hand buttons above a container
 * that holds the subclass's own layout. onCreate builds this frame, inflates the subclass layout
 * into the container, and then calls the hooks initView, initData and initListener in that order,
 * so the title widgets and child views already exist when they run. After that it makes the status
 * bar translucent and tints it. A click on the back button and the hardware back key both finish
 * the activity.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Java.UiOpration;
import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 封装基类Activity
 */

public abstract class BaseActivity extends FragmentActivity implements UiOpration, View.OnClickListener {
    private FrameLayout mContainer;
    /**
     * 封装返回的按钮
     */
    public ImageButton mIbBack;
    private Window window;

    /**
     * 标题的文本内容
     */
    private TextView mTvTitle;

    /**
     * 右边的图标
     */
    public ImageButton mIbCreate;
    /**
     * 上下文对象
     */
    public Context context;
    public View childView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The next setSoftInputMode call replaces this mode, which leaves adjust-pan in effect.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This has to come before setContentView, because Android rejects window feature requests
        // after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏原标题栏
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // This has to precede the findView calls below, since they look up ids inside this layout.
        setContentView(R.layout.base_title);
        context = this;

        mIbBack = findView(R.id.base_ib_back);
        mTvTitle = findView(R.id.base_tv_title);
        mIbCreate = findView(R.id.base_ib_create);
        mContainer = findView(R.id.base_fl_container);

        //4.根据子类传递过来的布局的id给每个子类Activity设置内容视图
        childView = View.inflate(this, getContentViewLayoutId(), null);
        setContainer(childView);
        // The hooks run only after the container holds the child view, so they can find its ids
        // through findView.
        initView();
        initData();
        initListener();
        // 设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initSystemBar();
    }

    /**
     * 6.设置Container布局
     */
    public void setContainer(View v) {
        // Clearing the container first means a later call swaps the content instead of stacking
        // it, so at most one child stays.
        mContainer.removeAllViews();
        mContainer.addView(v);
    }

    /**
     * 7.设置监听的方法
     */
    @Override
    public void initListener() {
        // A subclass that overrides this without calling super leaves the back button without this
        // listener.
        mIbBack.setOnClickListener(this);
    }


    /**
     * 9.设置title显示的内容
     */
    public void setTitles(String string) {
        mTvTitle.setText(string);
    }


    /**
     * 11.设置右面的图标
     */
    public void setRightIcon(int resId) {
        mIbCreate.setBackgroundResource(resId);
    }

    /**
     * 12.对点击事件封装
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_ib_back:
                finish();
                break;
        }
    }

    /**
     * 1.对findViewById的封装
     */
    public <T> T findView(int resId) {
        // The cast is unchecked, so a wrong target type fails with a ClassCastException where the
        // result is assigned, and an unknown id gives null.
        T view = (T) findViewById(resId);
        return view;
    }


    /**
     * 16 重写onKeyDown()方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returns false for every key and never calls super, including after finishing on back.
        return false;
    }

    /**
     * 统一处理4.4以上android的状态栏颜色
     */
    private void initSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams locaLayoutParams = getWindow()
                    .getAttributes();
            locaLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Colours the status bar area through SystemBarTintManager using R.color.jiaoling.
        tintManager.setStatusBarTintColor(getResources().getColor(R.color.jiaoling));
    }

}
