package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes;

import com.google.gson.annotations.SerializedName;

/**
 * One notice: the title shown in the list and the text shown when it is opened.
 */
public class List {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("content")
    private String mContent;

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * 
     * @return
     *     The content
     */
    public String getContent() {
        return mContent;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(String content) {
        this.mContent = content;
    }

}
