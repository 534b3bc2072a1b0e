/*
 * View side of login: receives parsed user data or an error message.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.UserData;

public interface LoginView {
    void getData(UserData data);

    void  showErr(String errMsg);
}
