/*
 * Mutable holder for a session id, school id and name, display name, username, photo, user id,
 * enrollment time and type, student photo and phone, and a star level. Each private field has one
 * setter and one getter, and there is no constructor logic. Unset strings therefore stay null and
 * mobileLogin stays false.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login;

public class Body {
    /**
     * "JSESSIONID":"token"
     */
    private String JSESSIONID;
    private String schoolID;
    /**
     * "mobileLogin":true
     */
    private boolean mobileLogin;
    /**
     * "name":"张三"
     */
    private String name;

    private String username;

    /**
     * "photo":""
     */
    private String photo;
    /**
     * "userid":"用户编号"
     */
    private String userid;
    /**
     * Written only by seEnrollTime and read by getEnrollTime.
     */
    private String enrollTime;
    /**
     * Written by seTenrollType and read by getTenrollType; no setEnrollType or getEnrollType
     * exists.
     */
    private String enrollType;
    private String schoolName;
    private String stuPhoto;
    private String stuPhone;
    public void setSTARLEV(String STARLEV){
        this.STARLEV = STARLEV;
    }
    public String getSTARLEV(){
        return this.STARLEV;
    }
    /**
     * Backs setSTARLEV and getSTARLEV declared above it. Field order does not affect access in
     * Java, and the value stays null until set.
     */
    private String STARLEV;


    public void setStuPhone(String stuPhone) {
        this.stuPhone = stuPhone;
    }
    public String getStuPhone() {
        return stuPhone;
    }

    public void setStuPhoto(String stuPhoto) {
        this.stuPhoto = stuPhoto;
    }
    public String getStuPhoto() {
        return stuPhoto;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
    public String getSchoolName() {
        return schoolName;
    }

    public void seTenrollType(String enrollType) {
        this.enrollType = enrollType;
    }
    public String getTenrollType() {
        return enrollType;
    }

    public void seEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }
    public String getEnrollTime() {
        return enrollTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    public String getUsername() {
        return username;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getPhoto() {
        return photo;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
    /**
     * Returns the userid written by setUserid. The getter is spelled getUseerId, so callers must
     * use that name.
     */
    public String getUseerId() {
       return userid;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setMobileLogin(boolean mobileLogin) {
        this.mobileLogin = mobileLogin;
    }
    /**
     * Returns false until setMobileLogin(true) runs, since the primitive field defaults to false.
     */
    public boolean getMobileLogin() {
        return mobileLogin;
    }

    public void setJSESSIONID(String JSESSIONID) {
        this.JSESSIONID = JSESSIONID;
    }
    /**
     * Returns the raw session id exactly as set; nothing here adds a ;JSESSIONID= prefix.
     */
    public String getJSESSIONID() {
        return JSESSIONID;
    }

    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }
    /**
     * Returns null until setSchoolID is called.
     */
    public String getSchoolID() {
        return schoolID;
    }
}
