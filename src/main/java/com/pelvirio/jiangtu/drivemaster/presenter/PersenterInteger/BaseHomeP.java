/*
 * Contract for listing schools by page around a longitude and latitude.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.PersenterInteger;

public interface BaseHomeP {

    void SchoolList(Boolean MobileLogin, int page,double lng,double lat);
}
