package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.guanyu;

import com.google.gson.annotations.SerializedName;

public class JtAppVersion {

    /**
     * Kept as the raw server string; nothing here parses it as a date.
     */
    @SerializedName("createDate")
    private String mCreateDate;
    @SerializedName("downloadUrl")
    private String mDownloadUrl;
    @SerializedName("id")
    private String mId;
    @SerializedName("sysType")
    private String mSysType;
    /**
     * A primitive int, so a missing or null versionCode leaves 0 rather than null. A real 0
     * therefore cannot be told apart from an absent value.
     */
    @SerializedName("versionCode")
    private int mVersionCode;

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
     *     The downloadUrl
     */
    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    /**
     * 
     * @param downloadUrl
     *     The downloadUrl
     */
    public void setDownloadUrl(String downloadUrl) {
        this.mDownloadUrl = downloadUrl;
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
     *     The sysType
     */
    public String getSysType() {
        return mSysType;
    }

    /**
     * 
     * @param sysType
     *     The sysType
     */
    public void setSysType(String sysType) {
        this.mSysType = sysType;
    }

    /**
     * 
     * @return
     *     The versionCode
     */
    public int getVersionCode() {
        return mVersionCode;
    }

    /**
     * 
     * @param versionCode
     *     The versionCode
     */
    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

}
