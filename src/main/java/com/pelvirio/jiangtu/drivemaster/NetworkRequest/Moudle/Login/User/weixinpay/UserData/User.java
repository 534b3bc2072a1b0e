package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData;

import com.google.gson.annotations.SerializedName;

/**
 * The profile shown on the settings screen. Every field is kept as the server's text and stays
 * null when its key is absent.
 */
public class User {

    /**
     * Address of the avatar image.
     */
    @SerializedName("photo")
    private String mPhoto;
    @SerializedName("name")
    private String mName;
    @SerializedName("mobile")
    private String mMobile;
    /**
     * "0" for 男, "1" for 女.
     */
    @SerializedName("gender")
    private String mGender;

    /**
     * 
     * @return
     *     The photo
     */
    public String getPhoto() {
        return mPhoto;
    }

    /**
     * 
     * @param photo
     *     The photo
     */
    public void setPhoto(String photo) {
        this.mPhoto = photo;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return mName;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * 
     * @return
     *     The mobile
     */
    public String getMobile() {
        return mMobile;
    }

    /**
     * 
     * @param mobile
     *     The mobile
     */
    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public String getGender() {
        return mGender;
    }

    /**
     * 
     * @param gender
     *     The gender
     */
    public void setGender(String gender) {
        this.mGender = gender;
    }

}
