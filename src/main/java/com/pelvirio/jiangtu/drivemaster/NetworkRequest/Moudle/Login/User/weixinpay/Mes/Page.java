package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes;

import com.google.gson.annotations.SerializedName;

/**
 * One page of notices. The list type is written out as java.util.List because List here is the
 * notice class.
 */
public class Page {

    @SerializedName("count")
    private Long mCount;
    /**
     * Null, not empty, when "list" is absent.
     */
    @SerializedName("list")
    private java.util.List<List> mList;
    @SerializedName("pageNo")
    private Long mPageNo;
    @SerializedName("pageSize")
    private Long mPageSize;

    /**
     * 
     * @return
     *     The count
     */
    public Long getCount() {
        return mCount;
    }

    /**
     * 
     * @param count
     *     The count
     */
    public void setCount(Long count) {
        this.mCount = count;
    }

    /**
     * 
     * @return
     *     The list
     */
    public java.util.List<List> getList() {
        return mList;
    }

    /**
     * 
     * @param list
     *     The list
     */
    public void setList(java.util.List<List> list) {
        this.mList = list;
    }

    /**
     * 
     * @return
     *     The pageNo
     */
    public Long getPageNo() {
        return mPageNo;
    }

    /**
     * 
     * @param pageNo
     *     The pageNo
     */
    public void setPageNo(Long pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * 
     * @return
     *     The pageSize
     */
    public Long getPageSize() {
        return mPageSize;
    }

    /**
     * 
     * @param pageSize
     *     The pageSize
     */
    public void setPageSize(Long pageSize) {
        this.mPageSize = pageSize;
    }

}
