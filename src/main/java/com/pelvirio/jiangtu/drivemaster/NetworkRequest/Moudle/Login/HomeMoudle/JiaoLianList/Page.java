package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page of a school's coaches. Serializable, since it travels in an intent extra, which needs
 * each List element to be Serializable as well. The list type is written out as java.util.List
 * because List here is the coach class.
 */
public class Page implements Serializable {
    @SerializedName("count")
    private Long mCount;
    /**
     * Null, not empty, when "list" is absent. Callers append later pages to it.
     */
    @SerializedName("list")
    private java.util.List<List> mList;
    @SerializedName("pageNo")
    private int mPageNo;
    @SerializedName("pageSize")
    private Long mPageSize;

    public Long getCount() {
        return mCount;
    }

    public void setCount(Long count) {
        mCount = count;
    }

    public java.util.List<List> getList() {
        return mList;
    }

    public void setList(java.util.List<List> list) {
        mList = list;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
    }

    public Long getPageSize() {
        return mPageSize;
    }

    public void setPageSize(Long pageSize) {
        mPageSize = pageSize;
    }
}
