/*
 * Top-level Gson envelope for a study order response, laid out like FirmOrder: success, errorCode
 * and msg sit beside a body whose page holds List4 rows. Every field is a reference type, so
 * missing keys leave null, and a null from getSuccess throws if unboxed in a condition.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.StudyOrder;

import com.google.gson.annotations.SerializedName;

public class ThreeOrder {

    @SerializedName("body")
    private Body mBody;
    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("success")
    private Boolean mSuccess;

    public Body getBody() {
        return mBody;
    }

    public void setBody(Body body) {
        mBody = body;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
