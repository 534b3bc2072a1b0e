/*
 * Response envelope read by Gson in which the body field uses the empty Body type beside it. The
 * body contents are therefore discarded, and only success, errorCode and msg carry data.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Hour;

import com.google.gson.annotations.SerializedName;

public class subcalasshour {
    @SerializedName("body")
    private Body mBody;
    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("msg")
    private String mMsg;
    /**
     * A Boolean wrapper, so an absent key stays null; compare with Boolean.TRUE.equals rather than
     * unboxing.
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
