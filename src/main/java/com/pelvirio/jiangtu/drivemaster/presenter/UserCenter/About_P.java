package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

/**
 * Contract for fetching the latest app version for a system type.
 */
public interface About_P {

    /**
     *
     * @param MobileLogin 是否安卓平台传参，需要是,值：boolean
     * @param sysType 系统类型
     */

    void getVersion(boolean MobileLogin, String sysType);
}
