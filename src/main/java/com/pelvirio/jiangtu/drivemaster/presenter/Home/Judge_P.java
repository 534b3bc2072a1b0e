/*
 * Contract for Judge: two coach-review requests with identical parameters that differ only in
 * which activity callback gets the result.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface Judge_P {
    void getJudgeList(String jsessionid, Boolean os, String id, int page);
    void getJudgeList1(String jsessionid, Boolean os, String id, int page);
}
