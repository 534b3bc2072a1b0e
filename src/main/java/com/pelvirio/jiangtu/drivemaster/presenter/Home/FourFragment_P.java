/*
 * Contract for FourFragmentPresenter's two paged calls, each taking a session id, a flag and a
 * page number.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface FourFragment_P {
    void getCommentList(String jsessionid, Boolean Os, int page);
    void getCommentList1(String jsessionid, Boolean Os, int page);
}
