package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope whose body is the Body class of this same UserData package, resolved without an import.
 */
public class UserData1 {

    @SerializedName("body")
    private Body mBody;
    @SerializedName("errorCode")
    private String mErrorCode;
    @SerializedName("msg")
    private String mMsg;
    /**
     * Null when the key is absent, so compare with Boolean.TRUE.equals rather than unboxing.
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
