/*
 * Loads a coach's class-hour list for a day into ClassHour_Activity and shows the shared loading
 * Dialog while each request runs. Both methods send the same request but deliver results
 * differently. getClssHourList calls ClassHourData and, on a rejected reply with a body, also
 * Toasts the server's msg. getClssHourList1 calls ClassHourData1 and routes network failures
 * through showError. Each outcome cancels the dialog, and because one dialog is shared,
 * overlapping requests hide it when the first reply arrives.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.ClassHourMoulde;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.ClassHour_Activity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassHourPresenter implements ClassHour_P{
    private ClassHour_Activity mClassHour_activity;
    /**
     * Supplied by the caller and shown at the start of each request.
     */
    private Dialog loading;
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list;

    public ClassHourPresenter(ClassHour_Activity classHour_activity, Dialog loading) {
        mClassHour_activity = classHour_activity;
        this.loading = loading;


    }
    @Override
    public void getClssHourList(String JSESSIONID, Boolean isAndroid,
                               String queryByDay, String coachId) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<ClassHourMoulde> keshi =service.keshi(JSESSIONID, isAndroid,queryByDay,coachId);
        // The dialog is cancelable, so the user can dismiss it; that does not cancel the call, and
        // its callback still runs.
        loading.setCancelable(true);
        loading.show();
        keshi.enqueue(new Callback<ClassHourMoulde>() {
            @Override
            public void onResponse(Call<ClassHourMoulde> call, Response<ClassHourMoulde> response) {
                if (response.isSuccessful()&&response.body().getSuccess()){
                    loading.cancel();
                    response.body().getBody();
                    // The whole body goes along with its list, so the activity can read the body's
                    // other fields.
                    mClassHour_activity.ClassHourData(response.body().getBody().getList(),response.body().getBody());
                    response.body().getBody().getList();

                }else {
                    // A rejected reply with a body reports its msg twice, once as a Toast and once
                    // through showError. With no body, for example after a non-2xx status,
                    // showError gets a fixed no-data text.
                    if (response.body()!=null){
                        Toast.makeText(mClassHour_activity,response.body().getMsg(),Toast.LENGTH_SHORT).show();

                        mClassHour_activity.showError(response.body().getMsg());

                    }else {
                        mClassHour_activity.showError("没有数据");

                    }
                    loading.cancel();
                }
            }

            @Override
            public void onFailure(Call<ClassHourMoulde> call, Throwable t) {
                // Network failures here show a Toast only; showError is not called.
                Toast.makeText(mClassHour_activity,"12",Toast.LENGTH_SHORT).show();


                loading.cancel();
            }
        });

    }
    @Override
    public void getClssHourList1(String JSESSIONID, Boolean isAndroid, String queryByDay, String coachId) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<ClassHourMoulde> keshi =service.keshi(JSESSIONID, isAndroid,queryByDay,coachId);
        loading.setCancelable(true);
        loading.show();
        keshi.enqueue(new Callback<ClassHourMoulde>() {
            @Override
            public void onResponse(Call<ClassHourMoulde> call, Response<ClassHourMoulde> response) {
                if (response.isSuccessful()&&response.body().getSuccess()){
                    loading.cancel();
                    // The body is passed as both the second and the third argument.
                    mClassHour_activity.ClassHourData1(response.body().getBody().getList(),response.body().getBody(),response.body().getBody());

                }else {
                    // Here the dialog closes before the error is reported.
                    loading.cancel();

                    if (response.body()!=null){
                        mClassHour_activity.showError(response.body().getMsg());
                    }else {
                        mClassHour_activity.showError("没有数据");
                    }

                }
            }

            @Override
            public void onFailure(Call<ClassHourMoulde> call, Throwable t) {

                loading.cancel();
                mClassHour_activity.showError("网络异常");


            }
        });
    }
}
