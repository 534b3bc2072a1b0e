/*
 * Fetches coach review lists through HomeAPI.getCoachJuadgeList for a CoachDetailed_Activity.
 * getJudgeList delivers the response body to showData; when the server reports failure, it passes
 * the error code to showError and toasts the message. getJudgeList1 sends the same request but
 * delivers the body to showData1. Both enqueue asynchronously, so results arrive after the method
 * has returned.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia.JudgeList;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.CoachDetailed_Activity;
import com.pelvirio.jiangtu.drivemaster.Utils.Loading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Judge implements Judge_P {
    /**
     * The activity that both requests report to.
     */
    private CoachDetailed_Activity mCoachDetailed_activity;
    private Loading mLoading;

    public Judge(CoachDetailed_Activity coachDetailed_activity, Loading loading) {
        mCoachDetailed_activity = coachDetailed_activity;
        mLoading = loading;
    }

    @Override
    public void getJudgeList(String jsessionid, Boolean os, String id, int page) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        // The id selects whose reviews are fetched, and page selects which page of them.
        Call<JudgeList> coachJuadgeList = service.getCoachJuadgeList(jsessionid, os, id, page);
        coachJuadgeList.enqueue(new Callback<JudgeList>() {
            @Override
            public void onResponse(Call<JudgeList> call, Response<JudgeList> response) {
                // Success needs HTTP success and the body's success flag; the whole getBody()
                // result is passed on, not a Page as in the other presenters.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    mCoachDetailed_activity.showData(response.body().getBody());
                } else {
                    if (response.body() != null) {
                        // The error code goes to showError, while the human-readable message is
                        // shown only as a toast using the activity's base context.
                        mCoachDetailed_activity.showError(response.body().getErrorCode());
                        Toast.makeText(mCoachDetailed_activity.getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<JudgeList> call, Throwable t) {

            }
        });
    }

    @Override
    public void getJudgeList1(String jsessionid, Boolean os, String id, int page) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        // Same request as getJudgeList; routing the result to showData1 lets the activity tell the
        // two requests apart.
        Call<JudgeList> coachJuadgeList = service.getCoachJuadgeList(jsessionid, os, id, page);
        coachJuadgeList.enqueue(new Callback<JudgeList>() {
            @Override
            public void onResponse(Call<JudgeList> call, Response<JudgeList> response) {
                if (response.isSuccessful() && response.body().getSuccess()) {
                    mCoachDetailed_activity.showData1(response.body().getBody());
                } else {
                    if (response.body() != null) {

                    }
                }

            }

            @Override
            public void onFailure(Call<JudgeList> call, Throwable t) {

            }
        });

    }


}
