/*
 * Requests a coach's class hours for a day; both variants share one parameter list.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface ClassHour_P {
    void getClssHourList(String JSESSIONID, Boolean isAndroid, String queryByDay, String coachId);
    void getClssHourList1(String JSESSIONID, Boolean isAndroid, String queryByDay, String coachId);


}
