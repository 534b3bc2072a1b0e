/*
 * View callbacks for a school's detail list: first page, an extra page, and error text, each page
 * using the JiaoLianList Page model.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.Page;

public interface SchoolDetailView {
    void getData(Page page);
    void getLoadMoreData(Page page);
    void showErr(String err);
}
