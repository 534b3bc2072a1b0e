/*
 * Loads wallet money data for the wallet activity using the session id and mobile flag. No loading
 * dialog is involved, so nothing needs cancelling in the callbacks. A successful envelope's body
 * goes to showData, a parsed failure toasts the server message, and a transport failure toasts a
 * fixed retry text.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Money.lookMoney;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyWallet_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWallet_View implements MyWallet_P {
    /**
     * The activity receives the data and supplies the base context for every toast.
     */
    private  MyWallet_Activity mMyWallet_Activity;

    public MyWallet_View(MyWallet_Activity myWallet_Activity) {
        this.mMyWallet_Activity = myWallet_Activity;
    }

    @Override
    public void getMoney(String JSESSIONID, Boolean MobileLogin) {
        LoginApi service = RetrofitService.createService(LoginApi.class);
        Call<lookMoney> lookMoneyCall = service.LookMoney(JSESSIONID, MobileLogin);
        lookMoneyCall.enqueue(new Callback<lookMoney>() {
            @Override
            public void onResponse(Call<lookMoney> call, Response<lookMoney> response) {
                if (response.isSuccessful() && response.body().getSuccess() == true) {
                    mMyWallet_Activity.showData(response.body().getBody());
                }else{
                    // An HTTP error with no parsed body is ignored, and the screen keeps its
                    // current contents.
                    if (response.body() != null){

                        Toast.makeText(mMyWallet_Activity.getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();

                    }


                }
            }

            @Override
            public void onFailure(Call<lookMoney> call, Throwable t) {

                // Transport failures only toast; the activity gets no callback, so it cannot react
                // to the error itself.
                Toast.makeText(mMyWallet_Activity.getBaseContext(), "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();

            }
        });


    }
}
