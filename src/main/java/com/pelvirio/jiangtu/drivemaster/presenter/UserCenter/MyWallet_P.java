/*
 * Contract for loading wallet money data for a session.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

public interface MyWallet_P {
    void getMoney(String JSESSIONID, Boolean MobileLogin);
}
