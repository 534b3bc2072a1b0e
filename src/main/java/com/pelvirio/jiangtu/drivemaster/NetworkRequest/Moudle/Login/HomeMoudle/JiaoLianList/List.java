/*
 * Gson model for one record in a page of results: each annotated field binds the JSON key named in
 * its annotation, and each getter and setter reads or replaces one field with no checks.
 * Implementing Serializable lets a whole record travel through Java serialization, which works
 * here because every field is a String or a Long.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Shares its simple name with java.util.List and with the List classes of other packages, so files
 * using it must import this exact class or qualify the name.
 */
public class List implements Serializable {

    @SerializedName("addDetail")
    private String mAddDetail;
    /**
     * Held as a String: Gson also accepts a JSON number here and stores its text, so 30 becomes
     * "30".
     */
    @SerializedName("age")
    private String mAge;
    @SerializedName("carId")
    private String mCarId;
    @SerializedName("city")
    private String mCity;
    /**
     * The score arrives and stays as text, so a caller must parse it before sorting or comparing
     * numerically; as strings "10" sorts before "4.5".
     */
    @SerializedName("coachScore")
    private String mCoachScore;
    /**
     * Kept as a raw String; no date parsing happens in this class.
     */
    @SerializedName("createDate")
    private String mCreateDate;
    @SerializedName("gender")
    private String mGender;
    @SerializedName("id")
    private String mId;
    @SerializedName("identity")
    private String mIdentity;
    @SerializedName("info")
    private String mInfo;
    @SerializedName("name")
    private String mName;
    @SerializedName("nation")
    private String mNation;
    /**
     * Number, seniority and unitprice are Long: Gson accepts 12 or 12.0 as 12L but fails the whole
     * parse on 12.5, and an absent key leaves null.
     */
    @SerializedName("number")
    private Long mNumber;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("photo")
    private String mPhoto;
    @SerializedName("section")
    private String mSection;
    @SerializedName("seniority")
    private Long mSeniority;
    @SerializedName("starLev")
    private String mStarLev;
    @SerializedName("sysUserId")
    private String mSysUserId;
    @SerializedName("teachType")
    private String mTeachType;
    /**
     * A null Long here throws NullPointerException as soon as it is unboxed, for example when
     * assigned to a long or used in arithmetic, so check getUnitprice() before multiplying it.
     */
    @SerializedName("unitprice")
    private Long mUnitprice;

    public String getAddDetail() {
        return mAddDetail;
    }

    public void setAddDetail(String addDetail) {
        mAddDetail = addDetail;
    }

    public String getAge() {
        return mAge;
    }

    public void setAge(String age) {
        mAge = age;
    }

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String carId) {
        mCarId = carId;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCoachScore() {
        return mCoachScore;
    }

    public void setCoachScore(String coachScore) {
        mCoachScore = coachScore;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(String createDate) {
        mCreateDate = createDate;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getIdentity() {
        return mIdentity;
    }

    public void setIdentity(String identity) {
        mIdentity = identity;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
    }

    public String getNation() {
        return mNation;
    }

    public void setNation(String nation) {
        mNation = nation;
    }

    public Long getNumber() {
        return mNumber;
    }

    public void setNumber(Long number) {
        mNumber = number;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        mSection = section;
    }

    public Long getSeniority() {
        return mSeniority;
    }

    public void setSeniority(Long seniority) {
        mSeniority = seniority;
    }

    public String getStarLev() {
        return mStarLev;
    }

    public void setStarLev(String starLev) {
        mStarLev = starLev;
    }

    public String getSysUserId() {
        return mSysUserId;
    }

    public void setSysUserId(String sysUserId) {
        mSysUserId = sysUserId;
    }

    public String getTeachType() {
        return mTeachType;
    }

    public void setTeachType(String teachType) {
        mTeachType = teachType;
    }

    public Long getUnitprice() {
        return mUnitprice;
    }

    public void setUnitprice(Long unitprice) {
        mUnitprice = unitprice;
    }
}
