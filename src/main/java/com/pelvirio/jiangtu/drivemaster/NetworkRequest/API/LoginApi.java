/*
 * Declares the account-side Retrofit calls: login, balance lookup, app version, profile edits,
 * avatar upload, profile fetch and the message list. Login posts the credentials. Most other calls
 * carry a session token in the path as ;JSESSIONID={token}, while getVersion and getMes send none.
 * SettingUser, setUserName and setUserSex all post to the same infoEdit endpoint, and each sends
 * just one profile field.
 */
package com.pelvirio.jiangtu.drivemaster.NetworkRequest.API;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.jiguang.RegistID;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes.UserMessage;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Money.lookMoney;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData.UserData1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.guanyu.Version;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.photo.Photo;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.UserData;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoginApi {
    // 登录
    @FormUrlEncoded
    @POST("a/login")
    Call<UserData> Login(@Field("username") String username,
                         @Field("password") String password,
                         @Field("mobileLogin") Boolean mobileLogin);


    //LookMoney
    @FormUrlEncoded
    @POST("a/jt_trade_account/jtTradeAccount;JSESSIONID={token}?__ajax")
    Call<lookMoney> LookMoney(@Path("token") String token,
                           @Field("mobileLogin") boolean mobileLogin);


    //getVersion
    @FormUrlEncoded
    @POST("a/jt_app_version/jtAppVersion/list")
    Call<Version> getVersion(@Field("mobileLogin") boolean mobileLogin,
                             @Field("id") String id);

    //SettingUser
    @FormUrlEncoded
    @POST("a/sys/user/infoEdit;JSESSIONID={token}?__ajax")
    Call<RegistID> SettingUser(@Path("token") String token,
                                                 @Field("mobileLogin") boolean mobileLogin,
                                                 @Field("registrationID") String registrationID
    );

    //SetUserName
    @FormUrlEncoded
    @POST("a/sys/user/infoEdit;JSESSIONID={token}?__ajax")
    Call<RegistID> setUserName(@Path("token") String token,
                               @Field("mobileLogin") boolean mobileLogin,
                               @Field("name") String name
    );

    //SetUserSex
    @FormUrlEncoded
    @POST("a/sys/user/infoEdit;JSESSIONID={token}?__ajax")
    Call<RegistID> setUserSex(@Path("token") String token,
                              @Field("mobileLogin") boolean mobileLogin,
                              @Field("gender") String gender
    );

    // 上传头像
    @POST("a/sys/user/imageUpload;JSESSIONID={token}?__ajax")
    Call<Photo> SettingUserPhoto(@Path("token") String token,
                                                  @Query("mobileLogin") boolean mobileLogin,
                                                  @Body MultipartBody requestBody
    );
    //UserData
    @FormUrlEncoded
    @POST("a/sys/user/info;JSESSIONID={token}?__ajax")
    Call<UserData1> getUserDta(@Path("token") String token,
                              @Field("mobileLogin") boolean mobileLogin);

    //getMes
    @FormUrlEncoded
    @POST("a/jt_rec_message/jtRecMessage/list")
    Call<UserMessage> getMes(@Field("mobileLogin") boolean mobileLogin);
}
