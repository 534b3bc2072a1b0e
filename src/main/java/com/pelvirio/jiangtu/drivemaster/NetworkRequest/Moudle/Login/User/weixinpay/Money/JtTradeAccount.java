package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Money;

import com.google.gson.annotations.SerializedName;

public class JtTradeAccount {

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: an object becomes a
     * LinkedTreeMap, a number a Double, a string a String, and null stays null. Check the type
     * before casting.
     */
    @SerializedName("alipay")
    private Object mAlipay;
    /**
     * Kept as the raw string from the server; nothing here parses it as a date.
     */
    @SerializedName("createDate")
    private String mCreateDate;
    @SerializedName("id")
    private String mId;
    @SerializedName("lastOrderId")
    private String mLastOrderId;
    /**
     * A Double, so amounts go through binary floating point; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. It is null when leftmoney is absent.
     */
    @SerializedName("leftmoney")
    private Double mLeftmoney;
    @SerializedName("state")
    private String mState;
    @SerializedName("userId")
    private String mUserId;
    @SerializedName("wechat")
    private Object mWechat;

    /**
     * 
     * @return
     *     The alipay
     */
    public Object getAlipay() {
        return mAlipay;
    }

    /**
     * 
     * @param alipay
     *     The alipay
     */
    public void setAlipay(Object alipay) {
        this.mAlipay = alipay;
    }

    /**
     * 
     * @return
     *     The createDate
     */
    public String getCreateDate() {
        return mCreateDate;
    }

    /**
     * 
     * @param createDate
     *     The createDate
     */
    public void setCreateDate(String createDate) {
        this.mCreateDate = createDate;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return mId;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.mId = id;
    }

    /**
     * 
     * @return
     *     The lastOrderId
     */
    public String getLastOrderId() {
        return mLastOrderId;
    }

    /**
     * 
     * @param lastOrderId
     *     The lastOrderId
     */
    public void setLastOrderId(String lastOrderId) {
        this.mLastOrderId = lastOrderId;
    }

    /**
     * 
     * @return
     *     The leftmoney
     */
    public Double getLeftmoney() {
        return mLeftmoney;
    }

    /**
     * 
     * @param leftmoney
     *     The leftmoney
     */
    public void setLeftmoney(Double leftmoney) {
        this.mLeftmoney = leftmoney;
    }

    /**
     * 
     * @return
     *     The state
     */
    public String getState() {
        return mState;
    }

    /**
     * 
     * @param state
     *     The state
     */
    public void setState(String state) {
        this.mState = state;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * 
     * @return
     *     The wechat
     */
    public Object getWechat() {
        return mWechat;
    }

    /**
     * 
     * @param wechat
     *     The wechat
     */
    public void setWechat(Object wechat) {
        this.mWechat = wechat;
    }

}
