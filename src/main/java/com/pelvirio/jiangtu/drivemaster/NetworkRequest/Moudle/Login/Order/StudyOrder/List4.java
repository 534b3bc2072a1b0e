/*
 * One study order row inside a ThreeOrder page, filled by Gson from lower-case keys such as
 * coachid, orderstate, schoolid and stuid. Unlike List3, it holds coachSeniority and
 * togetherpeople as boxed Longs, leaves stuPhone untyped, and is not Serializable. Every field is
 * a reference type, so any key absent from the JSON leaves null.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.StudyOrder;

import com.google.gson.annotations.SerializedName;

public class List4 {

    @SerializedName("coachAddDetail")
    private String mCoachAddDetail;
    @SerializedName("coachName")
    private String mCoachName;
    @SerializedName("coachPhone")
    private String mCoachPhone;
    @SerializedName("coachPhoto")
    private String mCoachPhoto;
    /**
     * Long field: Gson accepts a JSON number or a numeric string such as "4" here, but a value
     * like "4 years" or 4.5 makes parsing throw.
     */
    @SerializedName("coachSeniority")
    private Long mCoachSeniority;
    @SerializedName("coachStarLev")
    private String mCoachStarLev;
    @SerializedName("coachid")
    private String mCoachid;
    @SerializedName("createDate")
    private String mCreateDate;
    /**
     * Boxed Long as in List3, so a missing endtime or starttime leaves null, and unboxing it
     * throws.
     */
    @SerializedName("endtime")
    private Long mEndtime;
    @SerializedName("id")
    private String mId;
    @SerializedName("orderstate")
    private String mOrderstate;
    @SerializedName("schoolid")
    private String mSchoolid;
    @SerializedName("starttime")
    private Long mStarttime;
    @SerializedName("stuName")
    private String mStuName;
    /**
     * Declared Object, so Gson picks the type from the JSON: a string stays a String, a number
     * becomes a Double, an object becomes a map, and null stays null. Callers must check the type
     * before casting.
     */
    @SerializedName("stuPhone")
    private Object mStuPhone;
    @SerializedName("stuid")
    private String mStuid;
    /**
     * Boxed Long, so unlike the int in List3, an absent togetherpeople key yields null rather than
     * 0.
     */
    @SerializedName("togetherpeople")
    private Long mTogetherpeople;

    public String getCoachAddDetail() {
        return mCoachAddDetail;
    }

    public void setCoachAddDetail(String coachAddDetail) {
        mCoachAddDetail = coachAddDetail;
    }

    public String getCoachName() {
        return mCoachName;
    }

    public void setCoachName(String coachName) {
        mCoachName = coachName;
    }

    public String getCoachPhone() {
        return mCoachPhone;
    }

    public void setCoachPhone(String coachPhone) {
        mCoachPhone = coachPhone;
    }

    public String getCoachPhoto() {
        return mCoachPhoto;
    }

    public void setCoachPhoto(String coachPhoto) {
        mCoachPhoto = coachPhoto;
    }

    public Long getCoachSeniority() {
        return mCoachSeniority;
    }

    public void setCoachSeniority(Long coachSeniority) {
        mCoachSeniority = coachSeniority;
    }

    public String getCoachStarLev() {
        return mCoachStarLev;
    }

    public void setCoachStarLev(String coachStarLev) {
        mCoachStarLev = coachStarLev;
    }

    public String getCoachid() {
        return mCoachid;
    }

    public void setCoachid(String coachid) {
        mCoachid = coachid;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(String createDate) {
        mCreateDate = createDate;
    }

    public Long getEndtime() {
        return mEndtime;
    }

    public void setEndtime(Long endtime) {
        mEndtime = endtime;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getOrderstate() {
        return mOrderstate;
    }

    public void setOrderstate(String orderstate) {
        mOrderstate = orderstate;
    }

    public String getSchoolid() {
        return mSchoolid;
    }

    public void setSchoolid(String schoolid) {
        mSchoolid = schoolid;
    }

    public Long getStarttime() {
        return mStarttime;
    }

    public void setStarttime(Long starttime) {
        mStarttime = starttime;
    }

    public String getStuName() {
        return mStuName;
    }

    public void setStuName(String stuName) {
        mStuName = stuName;
    }

    public Object getStuPhone() {
        return mStuPhone;
    }

    public void setStuPhone(Object stuPhone) {
        mStuPhone = stuPhone;
    }

    public String getStuid() {
        return mStuid;
    }

    public void setStuid(String stuid) {
        mStuid = stuid;
    }

    public Long getTogetherpeople() {
        return mTogetherpeople;
    }

    public void setTogetherpeople(Long togetherpeople) {
        mTogetherpeople = togetherpeople;
    }

}
