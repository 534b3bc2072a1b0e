/*
 * Submits class-hour data to the server and reports the outcome to the class-hour activity. All
 * eight arguments are passed unchanged to HomeAPI.sub_class_hour. The loading dialog is shown
 * before the call is enqueued and cancelled in each callback. On success, showError receives a
 * fixed success text and a toast repeats it. A parsed failure toasts the server message, then
 * calls showError twice: first with the message, then with the error code.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Hour.subcalasshour;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.ClassHour_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课时提交
 */
public class UuserSubmit implements UuserSubmitP {

    private ClassHour_Activity mClassHour_activity;
    /**
     * The caller supplies this loading dialog; it is shown per submission.
     */
    private  Dialog loading;

    public  UuserSubmit(ClassHour_Activity classHour_activity,Dialog loading){
        this.mClassHour_activity = classHour_activity;
        this.loading = loading;
    }
    @Override
    public void SubmitData(String JSESSIONID, Boolean MobileLogin, String jyType, String chargeType, String schoolId, String coachId, String startTimeAndEndTimeArray, String togetherpeople) {
        HomeAPI api = RetrofitService.createService(HomeAPI.class);
        // startTimeAndEndTimeArray and togetherpeople are sent as single strings, so the caller
        // must build any multi-value content into them beforehand.
        Call<subcalasshour> subcalsshourCall = api.sub_class_hour(JSESSIONID, MobileLogin, jyType, chargeType, schoolId, coachId, startTimeAndEndTimeArray, togetherpeople);
        loading.setCancelable(true);
        loading.show();
        subcalsshourCall.enqueue(new Callback<subcalasshour>() {
            @Override
            public void onResponse(Call<subcalasshour> call, Response<subcalasshour> response) {
                if (response.isSuccessful()&&response.body().getSuccess() == true){
                   loading.cancel();
                   // Success is also reported through showError, so that method receives both
                   // success and failure texts.
                   mClassHour_activity.showError("提交课时成功");
                   Toast.makeText(mClassHour_activity.getBaseContext(), "提交课时成功", Toast.LENGTH_SHORT).show();
                }else{
                    if (response.body() != null){
                        loading.cancel();
                        Toast.makeText(mClassHour_activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        mClassHour_activity.showError(response.body().getMsg());
                        // The error code reaches showError after the message, as a second call.
                        mClassHour_activity.showError(response.body().getErrorCode());

                    }
                    // Cancels again after the body branch, which also covers a failure with no
                    // parsed body; cancelling a dialog that is already dismissed has no effect.
                    loading.cancel();
                }
            }

            @Override
            public void onFailure(Call<subcalasshour> call, Throwable t) {
                loading.cancel();
                // Transport failures only toast; showError is not called.
                Toast.makeText(mClassHour_activity, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
