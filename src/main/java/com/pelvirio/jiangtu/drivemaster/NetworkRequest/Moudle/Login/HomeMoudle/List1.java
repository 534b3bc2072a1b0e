/*
 * Bean close to List of this package, but with score as an int and extra headPhoto and sysUserId
 * fields; setters store and getters return values without checks. Being Serializable, an instance
 * can pass whole through Java serialization, which every field supports because each is a String
 * or an int.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle;

import java.io.Serializable;

/**
 * Declares no serialization methods of its own, so default Java serialization writes every field
 * listed below.
 */
public class List1 implements Serializable {

    private String id;
    private String name;
    private String addDetail;
    private String trainnum;
    private String passrate;
    private String lev;
    private int coachNum;
    /**
     * A primitive int, so an unset score reads 0 and there is no room for fractions; a value of
     * 4.5 cannot be held.
     */
    private int score;
    private String starlev;
    private String photo;
    /**
     * A second image reference next to photo; the two fields are independent, and setting one
     * leaves the other unchanged.
     */
    private String headPhoto;
    private String info;
    private String distance;
    /**
     * Like coachNum, a primitive int that defaults to 0 when never set.
     */
    private int appraiseNum;
    private String price;
    /**
     * Of the two beans in this package, only List1 carries sysUserId, so code that needs it must
     * use this class.
     */
    private String sysUserId;

    public void setId(String id) {
         this.id = id;
     }
     public String getId() {
         return id;
     }

    public void setName(String name) {
         this.name = name;
     }
     public String getName() {
         return name;
     }

    public void setSysUserId(String sysUserId) {
         this.sysUserId = sysUserId;
     }
     public String getSysUserId() {
         return sysUserId;
     }

    public void setAddDetail(String addDetail) {
         this.addDetail = addDetail;
     }
     public String getAddDetail() {
         return addDetail;
     }

    public void setTrainnum(String trainnum) {
         this.trainnum = trainnum;
     }
     public String getTrainnum() {
         return trainnum;
     }

    public void setPassrate(String passrate) {
         this.passrate = passrate;
     }
     public String getPassrate() {
         return passrate;
     }

    public void setLev(String lev) {
         this.lev = lev;
     }
     public String getLev() {
         return lev;
     }

    public void setCoachNum(int coachNum) {
         this.coachNum = coachNum;
     }
     public int getCoachNum() {
         return coachNum;
     }

    public void setScore(int score) {
         this.score = score;
     }
     public int getScore() {
         return score;
     }

    public void setStarlev(String starlev) {
         this.starlev = starlev;
     }
     public String getStarlev() {
         return starlev;
     }

    public void setPhoto(String photo) {
         this.photo = photo;
     }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getPhoto() {
         return photo;
     }

    public void setInfo(String info) {
         this.info = info;
     }
     public String getInfo() {
         return info;
     }

    public void setDistance(String distance) {
         this.distance = distance;
     }
     public String getDistance() {
         return distance;
     }

    public void setAppraiseNum(int appraiseNum) {
         this.appraiseNum = appraiseNum;
     }
     public int getAppraiseNum() {
         return appraiseNum;
     }

    public void setPrice(String price) {
         this.price = price;
     }
     public String getPrice() {
         return price;
     }

}
