/*
 * Contract for ThreeFramgmentPresenter: one paged study-order request taking a session id, a flag
 * and a page.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface ThreeFramgment_P {
    void getFirmOrderList(String jsessionid, Boolean os, int page);
}
