/*
 * Fetches version information for the about activity, with no session id and no loading dialog.
 * The mobile flag and system type go straight into LoginApi.getVersion. A successful envelope's
 * body goes to showData, a parsed failure toasts the server message, and a transport failure
 * toasts a fixed text.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.guanyu.Version;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.About_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 关于界面的View层
 * 版本更新
 */
public class AboutView implements About_P {





        /**
         * Only the activity is held; no progress dialog is shown, so the screen stays usable while
         * the request runs.
         */
        private About_Activity mAbout_Activity;
        public AboutView(About_Activity about_Activity) {
            mAbout_Activity = about_Activity;
        }

        @Override
        public void getVersion(boolean MobileLogin, String sysType) {
            LoginApi service = RetrofitService.createService(LoginApi.class);
            Call<Version> version = service.getVersion(MobileLogin, sysType);
            version.enqueue(new Callback<Version>() {
                @Override
                public void onResponse(Call<Version> call, Response<Version> response) {
                    if (response.isSuccessful() && response.body().getSuccess() == true) {
                        mAbout_Activity.showData(response.body().getBody());
                    } else {
                        // An HTTP error with no parsed body is dropped with no toast or callback.
                        if (response.body() != null){
                            Toast.makeText(mAbout_Activity.getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Version> call, Throwable t) {
                    // Uses the activity's base context for the toast, as the failure-message toast
                    // above does.
                    Toast.makeText(mAbout_Activity.getBaseContext(), "网络异常", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }
