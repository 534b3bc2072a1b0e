/*
 * Callback contract used by HomePerenter: getData receives a loaded Page, showErr a server
 * message, NO_DATA or the failure text.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;

public interface HomeView {
    void getData(Page page);
    void showErr(String err);
}
