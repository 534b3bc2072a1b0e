/*
 * Contract for OldOrderPresenter, with the same getCommentList and getCommentList1 pair as
 * FourFragment_P.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface OldOrder_P {
    void getCommentList(String jsessionid, Boolean os, int page);
    void getCommentList1(String jsessionid, Boolean os, int page);
}
