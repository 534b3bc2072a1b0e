/*
 * Loads user data for the settings activity using the given session id and mobile flag, and hands
 * it back to the activity. The request runs asynchronously with the shared dialog visible, and
 * each callback cancels that dialog before doing anything else. A successful envelope's body goes
 * to showData. A parsed failure gives the activity its error code through showError, along with a
 * toast of the server message.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData.UserData1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.UserSetiing_Acivity;
import com.pelvirio.jiangtu.drivemaster.presenter.UserCenter.UserSetting_P;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSettingPresenter implements UserSetting_P {
    private UserSetiing_Acivity mUserSetiing_Acivity;
    /**
     * The caller supplies this dialog; it is shown per request and cancelled in every callback.
     */
    private  Dialog mDialog;
    public UserSettingPresenter(UserSetiing_Acivity UserSetiing_Acivity, Dialog Dialog){
        mDialog = Dialog;
        mUserSetiing_Acivity = UserSetiing_Acivity;
    }
    @Override
    public void getUserDta(String JSESSIONID, Boolean MobileLogin) {
        LoginApi service = RetrofitService.createService(LoginApi.class);
        Call<UserData1> userDta = service.getUserDta(JSESSIONID, MobileLogin);
        mDialog.setCancelable(true);
        mDialog.show();
        userDta.enqueue(new Callback<UserData1>() {
            @Override
            public void onResponse(Call<UserData1> call, Response<UserData1> response) {
                if (response.isSuccessful() && response.body().getSuccess() == true){
                    mDialog.cancel();
                    mUserSetiing_Acivity.showData(response.body().getBody());

                }else{
                    mDialog.cancel();
                    // An HTTP error with no parsed body closes the dialog and shows nothing else.
                    if (response.body() != null){
                        mUserSetiing_Acivity.showError(response.body().getErrorCode());
                        Toast.makeText(mUserSetiing_Acivity, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                    }


                }
            }

            @Override
            public void onFailure(Call<UserData1> call, Throwable t) {
                mDialog.cancel();
                // Transport failures only show a fixed toast text and never call showError, so the
                // activity receives no error on this path.
                Toast.makeText(mUserSetiing_Acivity.getBaseContext(), "网络异常", Toast.LENGTH_SHORT).show();

            }
        });


    }
}
