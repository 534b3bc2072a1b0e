/*
 * Response envelope read by Gson: success, errorCode and msg describe the outcome, and body holds
 * the Body of this package, whose page field carries the results. Reaching them takes
 * getBody().getPage(), and either step may be null when the JSON omits that key.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList;

import com.google.gson.annotations.SerializedName;

public class SchoolDetaileds  {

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
