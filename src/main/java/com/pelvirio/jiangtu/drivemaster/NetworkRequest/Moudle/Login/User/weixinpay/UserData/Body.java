package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the session user under "user"; User is the class of this same package.
 */
public class Body {

    @SerializedName("user")
    private User mUser;

    /**
     * 
     * @return
     *     The user
     */
    public User getUser() {
        return mUser;
    }

    /**
     * 
     * @param user
     *     The user
     */
    public void setUser(User user) {
        this.mUser = user;
    }

}
