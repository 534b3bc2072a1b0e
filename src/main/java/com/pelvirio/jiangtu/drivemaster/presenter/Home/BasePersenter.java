/*
 * Generic view callbacks: one receives loaded data of type T, one an error message.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface BasePersenter<T> {
    void showData(T list);
    void showError(String msg);
}
