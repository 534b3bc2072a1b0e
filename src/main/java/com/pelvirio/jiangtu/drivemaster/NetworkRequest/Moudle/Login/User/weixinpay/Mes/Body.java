/*
 * Gson model of the body inside a UserMessage response; its only content is the nested page
 * object.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes;

import com.google.gson.annotations.SerializedName;

public class Body {

    /**
     * Null if page is absent.
     */
    @SerializedName("page")
    private Page mPage;

    /**
     * 
     * @return
     *     The page
     */
    public Page getPage() {
        return mPage;
    }

    /**
     * 
     * @param page
     *     The page
     */
    public void setPage(Page page) {
        this.mPage = page;
    }

}
