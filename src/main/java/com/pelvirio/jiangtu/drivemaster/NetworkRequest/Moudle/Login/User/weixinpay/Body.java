package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters returned by the server for WeChat Pay. Every key string must match the
 * server's JSON exactly, because a mismatched key leaves its field null without any error.
 */
public class Body {

    @SerializedName("appid")
    private String mAppid;
    @SerializedName("noncestr")
    private String mNoncestr;
    /**
     * package is a Java keyword, so the field is named mPackage and only the annotation carries
     * the JSON name.
     */
    @SerializedName("package")
    private String mPackage;
    @SerializedName("partnerid")
    private String mPartnerid;
    @SerializedName("prepayid")
    private String mPrepayid;
    @SerializedName("sign")
    private String mSign;
    /**
     * Gson reads either a number or a quoted numeric string such as "123" into this Long. A
     * non-numeric value makes the whole fromJson call throw, and an absent key gives null.
     */
    @SerializedName("timestamp")
    private Long mTimestamp;

    /**
     * 
     * @return
     *     The appid
     */
    public String getAppid() {
        return mAppid;
    }

    /**
     * 
     * @param appid
     *     The appid
     */
    public void setAppid(String appid) {
        this.mAppid = appid;
    }

    /**
     * 
     * @return
     *     The noncestr
     */
    public String getNoncestr() {
        return mNoncestr;
    }

    /**
     * 
     * @param noncestr
     *     The noncestr
     */
    public void setNoncestr(String noncestr) {
        this.mNoncestr = noncestr;
    }

    /**
     * 
     * @return
     *     The _package
     */
    public String getPackage() {
        return mPackage;
    }

    /**
     * 
     * @param _package
     *     The _package
     */
    public void setPackage(String _package) {
        this.mPackage = _package;
    }

    /**
     * 
     * @return
     *     The partnerid
     */
    public String getPartnerid() {
        return mPartnerid;
    }

    /**
     * 
     * @param partnerid
     *     The partnerid
     */
    public void setPartnerid(String partnerid) {
        this.mPartnerid = partnerid;
    }

    /**
     * 
     * @return
     *     The prepayid
     */
    public String getPrepayid() {
        return mPrepayid;
    }

    /**
     * 
     * @param prepayid
     *     The prepayid
     */
    public void setPrepayid(String prepayid) {
        this.mPrepayid = prepayid;
    }

    /**
     * 
     * @return
     *     The sign
     */
    public String getSign() {
        return mSign;
    }

    /**
     * 
     * @param sign
     *     The sign
     */
    public void setSign(String sign) {
        this.mSign = sign;
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public Long getTimestamp() {
        return mTimestamp;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(Long timestamp) {
        this.mTimestamp = timestamp;
    }

}
