package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle;

import com.google.gson.annotations.SerializedName;

/**
 * One page of schools. This package has its own List class, so the list type is written out as
 * java.util.List. count and pageNo are primitives: a missing key reads 0.
 */
public class Page {
    @SerializedName("count")
    private int mCount;
    /**
     * Null, not empty, when "list" is absent. Callers append later pages to it.
     */
    @SerializedName("list")
    private java.util.List<List1> mList;
    @SerializedName("pageNo")
    private int mPageNo;
    @SerializedName("pageSize")
    private int mPageSize;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public java.util.List<List1> getList() {
        return mList;
    }

    public void setList(java.util.List<List1> list) {
        mList = list;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }
}
