/*
 * Contract implemented by SchoolDetailed, a first load and a load-more of detail pages, keyed by
 * session, flag, ids and page number p.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface IF_SchoolDetailed {
    void getSchoolDateiledData(String jsessionid, Boolean Os, String ids, int p);

    void getSchoolDateiledLoadMore(String jsessionid, Boolean Os, String ids, int p);

}
