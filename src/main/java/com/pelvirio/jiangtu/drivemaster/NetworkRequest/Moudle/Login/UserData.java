/*
 * Gson fills each field from the reply key named in its SerializedName; the getters and setters
 * only read and write those fields.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the a/login reply. body is the Body of this package: the session id and the user.
 */
public class UserData {

    /**
     * Stays null when the reply has no "body" key.
     */
    @SerializedName("body")
    private Body mBody;
    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("msg")
    private String mMsg;
    /**
     * A Boolean, not a boolean, so a missing "success" key leaves it null; unboxing that null, as
     * in if (getSuccess()), throws NullPointerException.
     */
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
