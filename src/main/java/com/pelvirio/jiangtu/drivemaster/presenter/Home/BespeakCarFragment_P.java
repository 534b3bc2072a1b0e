/*
 * Driving school list requests: a page by location and city, a further page the same way, or a
 * name search within a city.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface BespeakCarFragment_P {
    void SchoolList(Boolean isAndroid, int pageNo, double longitude, double latitude, String cityName);
    void LoadMoreSchoolList(Boolean isAndroid, int pageNo, double longitude, double latitude, String cityName);
    void SearchScholl(Boolean isAndroid, String schoolName, String cityName);
}
