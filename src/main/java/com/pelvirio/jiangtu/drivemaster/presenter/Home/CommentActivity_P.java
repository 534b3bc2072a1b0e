/*
 * Submits a star level and text comment for one order with a session ID.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public interface CommentActivity_P {
    void SubCommext(String JSESSIONID, Boolean isAndroid, String starlev, String content, String phoneType, String orderId);

}
