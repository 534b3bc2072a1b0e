/*
 * Logs a user in with phone and password and, on success, stores the returned user body and closes
 * the login screen. The mobile flag is always sent as true, and a cancelable dialog stays up until
 * a callback cancels it. A successful response goes to getData, is confirmed by a toast, is
 * serialized to JSON with Gson, and is saved under the key "user" through AsharedPreference before
 * finish runs. Parsed failures toast the server message; transport failures pass the throwable's
 * message to showErr.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.UserCenter;

import android.app.Dialog;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.UserData;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.presenter.BaseP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPersenter implements BaseP {
    private Dialog mLoading;
    private LoginActivity loginActivity;

    public LoginPersenter(LoginActivity activity, Dialog loading) {
        this.mLoading = loading;
        this.loginActivity = activity;
    }
    @Override
    public void valitaUser(String phone, String passWord) {
        LoginApi service = RetrofitService.createService(LoginApi.class);
        boolean MobileLogin = true;
        Call<UserData> call = service.Login(phone, passWord,MobileLogin);
        mLoading.setCancelable(true);
        mLoading.show();
        call.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response.isSuccessful() && response.body().getSuccess() == true) {
                    // The body is read once here and reused for the stored JSON after the activity
                    // receives the full response.
                    Body body = response.body().getBody();
                    mLoading.cancel();
                    loginActivity.getData(response.body());
                    Toast.makeText(loginActivity.getBaseContext(), "登陆成功", Toast.LENGTH_SHORT).show();
                    Gson gson = new GsonBuilder().create();//创建Gson对象
                    // Gson writes every serializable field of Body, so a field added to Body also
                    // appears in the stored user string.
                    String userInfoJson = gson.toJson(body);
/*
                    - - - - - - - - - - - - 存储用户信息
*/
                    AsharedPreference.put(loginActivity.getBaseContext(), "user", userInfoJson);
                    // finish runs only after the user JSON has been written.
                    loginActivity.finish();
                }else{
                    mLoading.cancel();
                    // An HTTP error with no parsed body only closes the dialog.
                    if (response.body() !=null){
                        Toast.makeText(loginActivity.getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                mLoading.cancel();
                // showErr receives the raw throwable message, which can be null for some
                // exceptions.
                loginActivity.showErr(t.getMessage());
            }});

        }
    }
