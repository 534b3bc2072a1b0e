/*
 * Requests user message data for the info activity, passing only the mobile flag, and hands a
 * successful envelope's body to showData. No dialog is shown around the request. Any response that
 * is not a success is ignored, whether or not a body was parsed, so the screen keeps whatever it
 * showed before.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes.UserMessage;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyInfo_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInfoView implements UserMes {
        /**
         * Only the activity is held, and it is used both as the data target and for the toast
         * context.
         */
        private MyInfo_Activity mMyInfo_Activity;
        public  MyInfoView(MyInfo_Activity MyInfo_Activity){
            this.mMyInfo_Activity =MyInfo_Activity;
        }
        @Override
        public void getUserMes(boolean MobileLogin) {
            LoginApi service = RetrofitService.createService(LoginApi.class);
            Call<UserMessage> mes = service.getMes(MobileLogin);
            mes.enqueue(new Callback<UserMessage>() {
                @Override
                public void onResponse(Call<UserMessage> call, Response<UserMessage> response) {
                    // Unlike the other presenters here, a failed envelope gets no toast and no
                    // error callback.
                    if (response.isSuccessful() && response.body().getSuccess() == true) {
                        mMyInfo_Activity.showData(response.body().getBody());
                    }
                }

                // Network failures only show a toast.
                @Override
                public void onFailure(Call<UserMessage> call, Throwable t) {
                    Toast.makeText(mMyInfo_Activity.getBaseContext(), "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
