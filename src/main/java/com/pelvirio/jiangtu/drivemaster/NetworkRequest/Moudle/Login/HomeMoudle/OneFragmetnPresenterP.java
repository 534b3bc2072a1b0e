/*
 * Order-list presenter contract; OneFragmetnPresenter implements it by requesting one page.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle;

public interface OneFragmetnPresenterP {
    void getOrderDate(String jsessionid, Boolean appraised, int page);
}
