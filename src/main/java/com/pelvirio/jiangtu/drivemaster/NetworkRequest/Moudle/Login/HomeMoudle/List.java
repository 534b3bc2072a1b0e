/*
 * Plain bean for one list entry, with no Gson annotations and no logic: each setter stores its
 * argument and each getter returns it unchanged.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle;

/**
 * Within this package the simple name List refers to this class rather than java.util.List, unless
 * a file imports java.util.List by name.
 */
public class List {

    private String id;
    private String name;
    private String addDetail;
    private String trainnum;
    private String passrate;
    private String lev;
    /**
     * The counts coachNum and appraiseNum are primitive ints, so an instance never filled in
     * reports 0 rather than null, and a caller cannot tell an unset count from a real zero.
     */
    private int coachNum;
    /**
     * Score here is a String, while List1 declares it as int, so copying between the two classes
     * needs an explicit parse or conversion.
     */
    private String score;
    private String starlev;
    private String photo;
    private String info;
    /**
     * Distance, passrate and price are kept as text, so any arithmetic or sorting must parse them
     * first; as strings "9" sorts after "10".
     */
    private String distance;
    private int appraiseNum;
    private String price;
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

    public void setScore(String score) {
         this.score = score;
     }
     public String getScore() {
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
