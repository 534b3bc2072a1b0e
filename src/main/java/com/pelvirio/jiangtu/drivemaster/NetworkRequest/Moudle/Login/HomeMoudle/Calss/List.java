/*
 * Gson model for one entry of a list payload. Each annotated field takes the JSON key named in its
 * annotation, and the accessors only read or replace that field.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss;

import com.google.gson.annotations.SerializedName;

/**
 * Inside this package the simple name List means this class, not java.util.List, unless a file
 * imports java.util.List explicitly.
 */
public class List {
    @SerializedName("coachid")
    private String mCoachid;
    @SerializedName("courseType")
    private String mCourseType;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number becomes a Double (7 becomes 7.0), and a nested object becomes a map. The same holds
     * for id and schoolid.
     */
    @SerializedName("createDate")
    private Object mCreateDate;
    @SerializedName("factpeople")
    private String mFactpeople;
    @SerializedName("id")
    private Object mId;
    @SerializedName("schoolid")
    private Object mSchoolid;
    /**
     * Gson reads the number as a Long, so 1500 gives 1500L while 1500.5 aborts the whole parse; an
     * absent key leaves null.
     */
    @SerializedName("starttime")
    private Long mStarttime;
    @SerializedName("togetherpeople")
    private String mTogetherpeople;
    @SerializedName("yesNo")
    private String mYesNo;

    public String getCoachid() {
        return mCoachid;
    }

    public void setCoachid(String coachid) {
        mCoachid = coachid;
    }

    public String getCourseType() {
        return mCourseType;
    }

    public void setCourseType(String courseType) {
        mCourseType = courseType;
    }

    public Object getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(Object createDate) {
        mCreateDate = createDate;
    }

    public String getFactpeople() {
        return mFactpeople;
    }

    public void setFactpeople(String factpeople) {
        mFactpeople = factpeople;
    }

    public Object getId() {
        return mId;
    }

    public void setId(Object id) {
        mId = id;
    }

    public Object getSchoolid() {
        return mSchoolid;
    }

    public void setSchoolid(Object schoolid) {
        mSchoolid = schoolid;
    }

    public Long getStarttime() {
        return mStarttime;
    }

    public void setStarttime(Long starttime) {
        mStarttime = starttime;
    }

    public String getTogetherpeople() {
        return mTogetherpeople;
    }

    public void setTogetherpeople(String togetherpeople) {
        mTogetherpeople = togetherpeople;
    }

    public String getYesNo() {
        return mYesNo;
    }

    public void setYesNo(String yesNo) {
        mYesNo = yesNo;
    }
}
