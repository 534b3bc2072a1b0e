/*
 * One order row from the page list of a FirmOrder response, filled by Gson from the key named in
 * each @SerializedName. Coach, school and student details, price and order state are held as
 * strings, start and end times as boxed Long, and the party size as a primitive int. The class is
 * Serializable, so a row with its string and Long fields can go through Java object serialization.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class List3 implements Serializable  {

    @SerializedName("coachName")
    private String mCoachName;
    @SerializedName("coachPhone")
    private String mCoachPhone;
    @SerializedName("coachAddDetail")
    private String mCoachAddDetail;
    /**
     * Kept as a String, but Gson also reads a JSON number into this field as its text, so 3
     * arrives as "3".
     */
    @SerializedName("coachSeniority")
    private String mCoachSeniority;
    @SerializedName("coachStarLev")
    private String mCoachStarLev;
    @SerializedName("coachPhoto")
    private String mCoachPhoto;
    @SerializedName("chargeType")
    private String mChargeType;
    /**
     * The price stays a String, so any arithmetic on it needs a parse first, and that parse fails
     * on an empty or non-numeric value.
     */
    @SerializedName("totalPrice")
    private String mTotalPrice;
    @SerializedName("coachId")
    private String mCoachId;
    @SerializedName("createDate")
    private String mCreateDate;
    /**
     * Boxed, so a missing or null endtime leaves null and unboxing it throws a
     * NullPointerException; starttime below behaves the same way.
     */
    @SerializedName("endtime")
    private Long mEndtime;
    @SerializedName("id")
    private String mId;
    @SerializedName("orderState")
    private String mOrderState;
    @SerializedName("schoolId")
    private String mSchoolId;
    @SerializedName("schoolName")
    private String mSchoolName;
    @SerializedName("starttime")
    private Long mStarttime;
    @SerializedName("stuId")
    private String mStuId;
    @SerializedName("stuName")
    private String mStuName;
    /**
     * Primitive int, so an absent togetherpeople key leaves 0, and a real 0 cannot be told from a
     * missing value. A fractional JSON number such as 2.5 makes Gson throw rather than truncate.
     */
    @SerializedName("togetherpeople")
    private int mTogetherpeople;

    public String getCoachName() {
        return mCoachName;
    }

    public void setCoachName(String coachName) {
        mCoachName = coachName;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    public void setSchoolName(String schoolName) {
        mSchoolName = schoolName;
    }

    public String getCoachPhone() {
        return mCoachPhone;
    }

    public void setCoachPhone(String coachPhone) {
        mCoachPhone = coachPhone;
    }

    public String getCoachAddDetail() {
        return mCoachAddDetail;
    }

    public void setCoachAddDetail(String coachAddDetail) {
        mCoachAddDetail = coachAddDetail;
    }

    public String getCoachSeniority() {
        return mCoachSeniority;
    }

    public void setCoachSeniority(String coachSeniority) {
        mCoachSeniority = coachSeniority;
    }

    public String getCoachStarLev() {
        return mCoachStarLev;
    }

    public void setCoachStarLev(String coachStarLev) {
        mCoachStarLev = coachStarLev;
    }

    public String getCoachPhoto() {
        return mCoachPhoto;
    }

    public void setCoachPhoto(String coachPhoto) {
        mCoachPhoto = coachPhoto;
    }

    public String getChargeType() {
        return mChargeType;
    }

    /**
     * Gson writes mChargeType by reflection on the field, not through this setter, so the method
     * name has no effect on parsing.
     */
    public void setChargeTypeo(String chargeType) {
        mChargeType = chargeType;
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        mTotalPrice = totalPrice;
    }

    public String getCoachId() {
        return mCoachId;
    }

    public void setCoachId(String coachId) {
        mCoachId = coachId;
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

    public String getOrderState() {
        return mOrderState;
    }

    public void setOrderState(String orderState) {
        mOrderState = orderState;
    }

    public String getSchoolId() {
        return mSchoolId;
    }

    public void setSchoolId(String schoolId) {
        mSchoolId = schoolId;
    }

    public Long getStarttime() {
        return mStarttime;
    }

    public void setStarttime(Long starttime) {
        mStarttime = starttime;
    }

    public String getStuId() {
        return mStuId;
    }

    public void setStuId(String stuId) {
        mStuId = stuId;
    }

    public String getStuName() {
        return mStuName;
    }

    public void setStuName(String stuName) {
        mStuName = stuName;
    }

    public int getTogetherpeople() {
        return mTogetherpeople;
    }

    public void setTogetherpeople(int togetherpeople) {
        mTogetherpeople = togetherpeople;
    }

}
