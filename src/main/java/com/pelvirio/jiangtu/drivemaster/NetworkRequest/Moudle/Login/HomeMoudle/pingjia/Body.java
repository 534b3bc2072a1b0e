/*
 * Holds this package's "page" object, which carries the paged list of List2 records.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia;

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
