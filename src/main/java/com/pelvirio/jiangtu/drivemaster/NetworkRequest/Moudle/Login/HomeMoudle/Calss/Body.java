package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss;

import com.google.gson.annotations.SerializedName;

/**
 * The hour slots of one coach and day, with the server's clock. The list type is written out as
 * java.util.List because List here is the slot class.
 */
public class Body {
    @SerializedName("list")
    private java.util.List<List> mList;
    /**
     * Server time in epoch milliseconds; null when absent.
     */
    @SerializedName("nowTime")
    private Long mNowTime;

    public java.util.List<List> getList() {
        return mList;
    }

    public void setList(java.util.List<List> list) {
        mList = list;
    }

    public Long getNowTime() {
        return mNowTime;
    }

    public void setNowTime(Long nowTime) {
        mNowTime = nowTime;
    }
}
