/*
 * Callbacks a class-hour screen takes: an error message, or List items with their Body, in
 * one-Body and two-Body forms.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.Body;

import java.util.List;

public interface ClassHourView {
    void ShowErr(String msg);
    void ClassHourData(List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list, Body body);
    void ClassHourData1(List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list, Body body,Body body1);

}
