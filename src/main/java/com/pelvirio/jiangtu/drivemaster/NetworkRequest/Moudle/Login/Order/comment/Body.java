/*
 * Gson model of the body object inside a commentlist response, carrying a single string read from
 * the JSON key jtAppraiseCoachId.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.comment;

import com.google.gson.annotations.SerializedName;

public class Body {

    /**
     * Stays null when the response omits this key.
     */
    @SerializedName("jtAppraiseCoachId")
    private String mJtAppraiseCoachId;

    /**
     * 
     * @return
     *     The jtAppraiseCoachId
     */
    public String getJtAppraiseCoachId() {
        return mJtAppraiseCoachId;
    }

    /**
     *
     * @param jtAppraiseCoachId
     *     The jtAppraiseCoachId
     */
    public void setJtAppraiseCoachId(String jtAppraiseCoachId) {
        this.mJtAppraiseCoachId = jtAppraiseCoachId;
    }



}
