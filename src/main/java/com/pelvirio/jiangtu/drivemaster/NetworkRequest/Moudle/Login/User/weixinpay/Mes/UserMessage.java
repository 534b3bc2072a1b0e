package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes;

import com.google.gson.annotations.SerializedName;

/**
 * Same envelope shape as the other responses. Here body is the Body of this package, with its
 * content under page.
 */
public class UserMessage {

    @SerializedName("body")
    private Body mBody;
    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("msg")
    private String mMsg;
    /**
     * This is a boxed Boolean, so a missing success yields null, and auto-unboxing null throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    /**
     * 
     * @return
     *     The body
     */
    public Body getBody() {
        return mBody;
    }

    /**
     * 
     * @param body
     *     The body
     */
    public void setBody(Body body) {
        this.mBody = body;
    }

    /**
     * 
     * @return
     *     The errorCode
     */
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * 
     * @param errorCode
     *     The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.mErrorCode = errorCode;
    }

    /**
     * 
     * @return
     *     The msg
     */
    public String getMsg() {
        return mMsg;
    }

    /**
     * 
     * @param msg
     *     The msg
     */
    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    /**
     * 
     * @return
     *     The success
     */
    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * 
     * @param success
     *     The success
     */
    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }

}
