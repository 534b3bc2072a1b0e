/*
 * Submits a complaint of a given type with text against one order.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

public  interface CommentActivity_P1 {
    void SubComplain(String JSESSIONID, Boolean isAndroid, String complaintType, String orderId, String content);

}
