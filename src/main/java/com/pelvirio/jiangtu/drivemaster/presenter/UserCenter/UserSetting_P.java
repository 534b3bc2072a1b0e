/*
 * Contract for loading user data for a session and mobile flag.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

public interface UserSetting_P {

    void getUserDta(String JSESSIONID, Boolean MobileLogin);
}
