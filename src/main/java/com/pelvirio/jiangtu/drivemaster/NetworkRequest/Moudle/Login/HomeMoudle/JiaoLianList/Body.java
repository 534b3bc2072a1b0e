/*
 * Body of a Gson-parsed response; its only field takes the "page" key and stays null when that key
 * is absent.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList;

import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("page")
    private Page mPage;

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
    }
}
