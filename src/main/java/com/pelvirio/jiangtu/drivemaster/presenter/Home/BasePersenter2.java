/*
 * Data and error callbacks plus LoadMoreData for a further page of type T.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface BasePersenter2<T> {
    void showData(T list);
    void LoadMoreData(T page);
    void showError(String msg);

}
