/*
 * One page of ThreeOrder results, with boxed Long count, pageNo and pageSize plus the study order
 * rows. Unlike the Order Page, it is not Serializable.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.StudyOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Page {

    @SerializedName("count")
    private Long mCount;
    /**
     * Gson fills this only from a JSON key spelled "list4", so a payload that carries its rows
     * under "list" leaves it null.
     */
    @SerializedName("list4")
    private List<List4> mList4;
    @SerializedName("pageNo")
    private Long mPageNo;
    @SerializedName("pageSize")
    private Long mPageSize;

    public Long getCount() {
        return mCount;
    }

    public void setCount(Long count) {
        mCount = count;
    }

    public List<List4> getList4() {
        return mList4;
    }

    public void setList4(List<List4> list4) {
        mList4 = list4;
    }

    public Long getPageNo() {
        return mPageNo;
    }

    public void setPageNo(Long pageNo) {
        mPageNo = pageNo;
    }

    public Long getPageSize() {
        return mPageSize;
    }

    public void setPageSize(Long pageSize) {
        mPageSize = pageSize;
    }

}
