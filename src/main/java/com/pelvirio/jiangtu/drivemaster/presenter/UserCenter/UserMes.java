/*
 * Contract for requesting user message data with the mobile flag.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

public interface UserMes {
        void getUserMes(boolean MobileLogin);
    }
