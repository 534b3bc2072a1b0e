/*
 * Holds the page object that Gson reads from the "page" key of a FirmOrder body.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order;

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
