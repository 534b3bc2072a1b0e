/*
 * Contract for submitting class-hour data with session, type, school, coach, time and participant
 * fields.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface UuserSubmitP {

    void SubmitData(String JSESSIONID, Boolean MobileLogin, String jyType, String chargeType, String schoolId, String coachId, String startTimeAndEndTimeArray, String togetherpeople);
}
