/*
 * Wraps the StudyOrder page that Gson reads from the "page" key inside a ThreeOrder body.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.StudyOrder;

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
