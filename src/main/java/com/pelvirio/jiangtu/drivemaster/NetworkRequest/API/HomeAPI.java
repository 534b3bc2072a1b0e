/*
 * Declares the student-side Retrofit calls for the driving-school backend: recharge and
 * lesson-hour orders, coach comments and complaints, order lists by status, coach lesson
 * schedules, school search, coach lists and the ad carousel. Every method is a form-encoded POST
 * that sends mobileLogin next to its own fields and returns an unexecuted Call whose response body
 * is parsed into the named model. Most calls put the session token in the path as
 * ;JSESSIONID={token}, so the caller must hold a token first. School listing, school search and
 * the carousel send no token. List calls page through results with an int pageNo.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.API;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.ClassHourMoulde;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Hour.subcalasshour;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.SchoolDetaileds;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.BespeakOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Root;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia.JudgeList;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.FirmOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.comment.commentlist;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.WxinPayRequ;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeAPI {
    //recharge
    @FormUrlEncoded
    @POST("a/jt_trade_order/jtTradeOrder/save;JSESSIONID={token}?__ajax")
    Call<WxinPayRequ> recharge(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("jyType") String jyType, @Field("chargeType") String chargeType, @Field("totalPrice") String totalPrice);

    //subcalasshour
    @FormUrlEncoded
    @POST("a/jt_trade_order/jtTradeOrder/save;JSESSIONID={token}?__ajax")
    Call<subcalasshour> sub_class_hour(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("jyType") String jyType, @Field("chargeType") String chargeType, @Field("schoolId") String schoolId, @Field("coachId") String coachId, @Field("startTimeArray") String startTimeArray, @Field("togetherpeople") String togetherpeople);


    //SubComment
    @FormUrlEncoded
    @POST("a/jt_appraise_coach/jtAppraiseCoach/save;JSESSIONID={token}?__ajax")
    Call<commentlist> SubCommentList(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("starlev") String starlev, @Field("content") String content, @Field("phoneType") String phoneType, @Field("orderId") String orderId);

    //Complain
    @FormUrlEncoded
    @POST("a/jt_rec_complaint/jtRecComplaint/save;JSESSIONID={token}?__ajax")
    Call<commentlist> Complain(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("complaintType") String complaintType, @Field("orderid") String orderid, @Field("content") String content);

    //Nocomplain
    @FormUrlEncoded
    @POST("a/jt_appraise_coach/jtAppraiseCoach/save;JSESSIONID={token}?__ajax")
    Call<commentlist> Nocomplain(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("id") String id);

    //CommentList
    @FormUrlEncoded
    @POST("a/jt_trade_finishedorder/jtTradeFinishedOrder/finishedList;JSESSIONID={token}?__ajax")
    Call<FirmOrder> CommentList(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo);

    //CommentList
    @FormUrlEncoded
    @POST("a/jt_trade_finishedorder/jtTradeFinishedOrder/finishedList;JSESSIONID={token}?__ajax")
    Call<FirmOrder> CommentList1(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("id") String id, @Field("pageNo") int pageNo);


    //ClassHour
    @FormUrlEncoded
    @POST("a/jt_rec_course/jtRecCourse/list;JSESSIONID={token}?__ajax")
    Call<ClassHourMoulde> keshi(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("QueryByDay") String QueryByDay, @Field("coachid") String coachid);

    //pingjiaLIST
    @FormUrlEncoded
    @POST("a/jt_appraise_coach/jtAppraiseCoach/list;JSESSIONID={token}?__ajax")
    Call<JudgeList> getCoachJuadgeList(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("coachId") String coachId, @Field("pageNo") int pageNo);

    //FirmOrder
    @FormUrlEncoded
    @POST("a/jt_trade_acceptedorder/jtTradeAcceptedOrdor/acceptedList;JSESSIONID={token}?__ajax")
    Call<FirmOrder> getFrimOrder(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo);


    //StudyOrder
    @FormUrlEncoded
    @POST("a/jt_trade_pendingorder/jtTradePendingOrder/list;JSESSIONID={token}?__ajax")
    Call<FirmOrder> getStudyOrder(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo);

    //StudyOrder
    @FormUrlEncoded
    @POST("a/jt_trade_pendingorder/jtTradePendingOrder/list;JSESSIONID={token}?__ajax")
    Call<BespeakOrder> getStudyOrder1(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("id") String id, @Field("pageNo") int pageNo);

    //HistoryOrder
    @FormUrlEncoded
    @POST("a/jt_trade_historyorder/jtTradeHistoryOrder/HistoryList;JSESSIONID={token}?__ajax")
    Call<FirmOrder> getOldOrder(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo);

    //HistoryOrder
    @FormUrlEncoded
    @POST("a/jt_trade_historyorder/jtTradeHistoryOrder/HistoryList;JSESSIONID={token}?__ajax")
    Call<BespeakOrder> getOldOrder1(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("id") String id, @Field("pageNo") int pageNo);

    //Order
    @FormUrlEncoded
    @POST("a/jt_trade_order/jtTradeOrder/list;JSESSIONID={token}?__ajax")
    Call<BespeakOrder> Order(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo);

    //SearchSchool
    @FormUrlEncoded
    @POST("a/jt_user_school/jtUserSchool/list?__ajax")
    Call<Root> SearchScholl(@Field("mobileLogin") boolean mobileLogin, @Field("schoolName") String schoolName, @Field("city") String city);


    //AcceptedOrder
    @FormUrlEncoded
    @POST("a/jt_trade_acceptedorder/jtTradeAcceptedOrdor/acceptedList;JSESSIONID={token}?__ajax")
    Call<BespeakOrder> Order1(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("id") String id, @Field("pageNo") int pageNo);

    //SchoolDetailsList
    @FormUrlEncoded
    @POST("a/jt_user_coach/jtUserCoach/list;JSESSIONID={token}?__ajax")
    Call<SchoolDetaileds> SchoolDetails(@Path("token") String token, @Field("mobileLogin") boolean mobileLogin, @Field("schoolId") String schoolId, @Field("pageNo") int pageNo);

    /**
     * Lists schools for a student without a session token. Longitude and latitude go as doubles,
     * which Retrofit writes in their string form, so 116.39 is sent as long1=116.39. Longitude
     * comes before latitude, matching the parameter order, so swapped arguments at a call site
     * send swapped coordinates with no error.
     */
    @FormUrlEncoded
    @POST("a/jt_user_school/jtUserSchool/listByStudent?__ajax")
    Call<Root> driver_school_list(@Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo, @Field("long1") double long1, @Field("lat1") double lat1);

    @FormUrlEncoded
    @POST("a/jt_user_school/jtUserSchool/listByStudent?__ajax")
    Call<Root> driver_school_list1(@Field("mobileLogin") boolean mobileLogin, @Field("pageNo") int pageNo, @Field("long1") double long1, @Field("lat1") double lat1, @Field("city") String city);


    //LunBo
    @FormUrlEncoded
    @POST("a/sys/ad/student")
    Call<lunbo> LunBo(@Field("mobileLogin") boolean mobileLogin);
}
