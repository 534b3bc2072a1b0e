package com.pelvirio.jiangtu.drivemaster.presenter.Home;

/**
 * Contract for loading firm orders one page at a time for a session.
 */
public interface TwoFragmetn_P {

    void  getFirmOrderList(String JSESSIONID,Boolean MobileLogin,int page);
}
