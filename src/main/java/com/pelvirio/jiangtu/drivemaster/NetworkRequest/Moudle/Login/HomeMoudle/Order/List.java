/*
 * Holds one order record that Gson reads from JSON, mostly as strings plus two Long times and an
 * int head count. Each field is tied to its JSON key by @SerializedName, and Gson writes the
 * fields directly, so the accessors serve only app code. Keys missing from the JSON leave object
 * fields null and the int at 0.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Inside this package the simple name List means this class, so code here that needs
 * java.util.List must import it by name or qualify it. Serializable lets a whole record go through
 * Java object serialization, and every field type is String, Long or int, which serialize as well.
 */
public class List implements Serializable {
    @SerializedName("chargeType")
    private String mChargeType;
    @SerializedName("coachAddDetail")
    private String mCoachAddDetail;
    @SerializedName("coachId")
    private String mCoachId;
    @SerializedName("coachName")
    private String mCoachName;
    @SerializedName("coachPhone")
    private String mCoachPhone;
    @SerializedName("coachPhoto")
    private String mCoachPhoto;
    @SerializedName("coachSeniority")
    private String mCoachSeniority;
    /**
     * Kept as a String, so a JSON number such as 4 arrives as "4" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("coachStarLev")
    private String mCoachStarLev;
    @SerializedName("createDate")
    private String mCreateDate;
    /**
     * Long wrapper: it is null when "endtime" is absent, and unboxing that to long throws; the
     * same holds for starttime.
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
     * Primitive int, so a missing or null "togetherpeople" leaves 0 rather than null, and that 0
     * cannot be told apart from an explicit zero.
     */
    @SerializedName("togetherpeople")
    private int mTogetherpeople;
    @SerializedName("totalPrice")
    private String mTotalPrice;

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
     * Writes mChargeType; Gson fills the field without calling this method, so its name plays no
     * part in parsing.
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

    public String getSchoolName() {
        return mSchoolName;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field; without it the parameter would only be assigned to itself.
     */
    public void setSchoolName(String mSchoolName) {
        this.mSchoolName = mSchoolName;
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
