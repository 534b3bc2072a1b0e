/*
 * One page of FirmOrder results: Gson fills count, pageNo and pageSize as boxed Longs and the
 * "list" key as a list of List3 rows. The page is Serializable, as are its List3 elements.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Page implements Serializable  {

    @SerializedName("count")
    private Long mCount;
    @SerializedName("list")
    private List<List3> mList;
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

    public List<List3> getList() {
        return mList;
    }

    /**
     * Gson sets mList from the "list" key by reflection, so this setter matters when code builds a
     * Page by hand.
     */
    public void setList3(List<List3> list) {
        mList = list;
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
