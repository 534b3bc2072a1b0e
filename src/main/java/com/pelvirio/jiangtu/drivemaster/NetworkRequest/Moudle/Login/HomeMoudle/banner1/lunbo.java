/*
 * Gson target for the banner response envelope: success, errorCode and msg, plus a body whose
 * adPhoto list carries the photo strings. Binding uses the @SerializedName keys, not the field
 * names.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1;

import com.google.gson.annotations.SerializedName;

public class lunbo {
    @SerializedName("body")
    private Body mBody;
    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("msg")
    private String mMsg;
    /**
     * Boolean wrapper: it is null when "success" is missing, so check for null before unboxing.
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
