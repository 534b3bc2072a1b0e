/*
 * Holds one record from the pingjia page list as Gson reads it: ids for the record, coach,
 * appraiser and order, text content, dates, starlev, and the student's name and head photo. Each
 * field binds to its JSON key through @SerializedName, and Gson writes the fields directly, so
 * accessor names and order have no effect on parsing. Missing keys leave fields null.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia;

import com.google.gson.annotations.SerializedName;

public class List2 {
    /**
     * Dates here and in createDate are kept as raw strings, and nothing in this class parses them
     * into date types.
     */
    @SerializedName("appdate")
    private String mAppdate;
    @SerializedName("appertype")
    private String mAppertype;
    @SerializedName("appraiserId")
    private String mAppraiserId;
    @SerializedName("coachId")
    private String mCoachId;
    @SerializedName("content")
    private String mContent;
    @SerializedName("createDate")
    private String mCreateDate;
    @SerializedName("id")
    private String mId;
    @SerializedName("orderId")
    private String mOrderId;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: strings stay String, numbers
     * become Double, true or false become Boolean, objects become a map and arrays become a list.
     * The same applies to spare1 through spare6, so callers must check the runtime type before
     * casting.
     */
    @SerializedName("phoneType")
    private Object mPhoneType;
    @SerializedName("spare1")
    private Object mSpare1;
    @SerializedName("spare2")
    private Object mSpare2;
    @SerializedName("spare3")
    private Object mSpare3;
    @SerializedName("spare4")
    private Object mSpare4;
    @SerializedName("spare5")
    private Object mSpare5;
    @SerializedName("spare6")
    private Object mSpare6;
    /**
     * String field, so a JSON number such as 5 arrives as "5" and needs parsing before numeric
     * use.
     */
    @SerializedName("starlev")
    private String mStarlev;
    @SerializedName("stuHeadPhoto")
    private String mStuHeadPhoto;
    @SerializedName("stuName")
    private String mStuName;

    public String getAppdate() {
        return mAppdate;
    }

    public void setAppdate(String appdate) {
        mAppdate = appdate;
    }

    public String getAppertype() {
        return mAppertype;
    }

    public void setStuName(String stuName) {
        mStuName = stuName;
    }

    public String getStuName() {
        return mStuName;
    }

    public void setStuHeadPhoto(String  stuHeadPhoto) {
        mStuHeadPhoto = stuHeadPhoto;
    }

    public String   getStuHeadPhoto() {
        return mStuHeadPhoto;
    }

    public void setAppertype(String appertype) {
        mAppertype = appertype;
    }

    public String getAppraiserId() {
        return mAppraiserId;
    }

    public void setAppraiserId(String appraiserId) {
        mAppraiserId = appraiserId;
    }

    public String getCoachId() {
        return mCoachId;
    }

    public void setCoachId(String coachId) {
        mCoachId = coachId;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(String createDate) {
        mCreateDate = createDate;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    /**
     * Returns whatever type Gson chose for phoneType, following the mapping described at the
     * field, or null when the key was absent.
     */
    public Object getPhoneType() {
        return mPhoneType;
    }

    public void setPhoneType(Object phoneType) {
        mPhoneType = phoneType;
    }

    public Object getSpare1() {
        return mSpare1;
    }

    public void setSpare1(Object spare1) {
        mSpare1 = spare1;
    }

    public Object getSpare2() {
        return mSpare2;
    }

    public void setSpare2(Object spare2) {
        mSpare2 = spare2;
    }

    public Object getSpare3() {
        return mSpare3;
    }

    public void setSpare3(Object spare3) {
        mSpare3 = spare3;
    }

    public Object getSpare4() {
        return mSpare4;
    }

    public void setSpare4(Object spare4) {
        mSpare4 = spare4;
    }

    public Object getSpare5() {
        return mSpare5;
    }

    public void setSpare5(Object spare5) {
        mSpare5 = spare5;
    }

    public Object getSpare6() {
        return mSpare6;
    }

    public void setSpare6(Object spare6) {
        mSpare6 = spare6;
    }

    public String getStarlev() {
        return mStarlev;
    }

    public void setStarlev(String starlev) {
        mStarlev = starlev;
    }
}
