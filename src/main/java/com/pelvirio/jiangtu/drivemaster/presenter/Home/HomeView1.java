/*
 * Declares getData1, the callback name HomePerenter1.SchoolList1 uses to deliver a successful
 * Page.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;

public interface HomeView1 {
    void getData1(Page page);
}
