/*
 * Top-level Gson envelope for an order response: a success flag, error code and message sit beside
 * a body whose page carries List3 rows. Every field is a reference type, so any key absent from
 * the JSON leaves it null. That means getSuccess can return null, which throws if it is unboxed in
 * a condition.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order;

import com.google.gson.annotations.SerializedName;

public class FirmOrder {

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
