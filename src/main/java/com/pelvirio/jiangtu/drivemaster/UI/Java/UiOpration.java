/*
 * Declares a screen's layout id and its view, listener and data setup hooks.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Java;

public interface UiOpration {
    int getContentViewLayoutId();
    void initView();
    void initListener();
    void initData();


}
