/*
 * Gson target for one page of List2 records with its count, pageNo and pageSize. count and
 * pageSize are Long wrappers that are null when missing, while pageNo is a primitive int that
 * falls back to 0.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Page {
    @SerializedName("count")
    private Long mCount;
    @SerializedName("list")
    private List<List2> mList;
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

    /**
     * Null when "list" is missing; an empty JSON array yields an empty list.
     */
    public List<List2> getList() {
        return mList;
    }

    public void setList(List<List2> list) {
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
