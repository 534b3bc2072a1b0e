/*
 * Data-or-error pair whose numbered names let one class implement it beside BasePersenter.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface BasePresenter1<T> {
    void showData1(T list);
    void showError1(String msg);

}
