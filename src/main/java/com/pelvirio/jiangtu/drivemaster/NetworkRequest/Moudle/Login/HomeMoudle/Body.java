package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the "page" object of a school list; mPage stays null when that key is absent.
 */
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
