/*
 * Loads study orders from HomeAPI.getStudyOrder for a ThreeFragment and reports through showData
 * or showError. It shows no dialog and no toasts, and each branch of both callbacks calls the
 * fragment.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.FirmOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.ThreeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThreeFramgmentPresenter implements ThreeFramgment_P {
    /**
     * The fragment that receives the order page or the error text.
     */
    private ThreeFragment mThreeFragment;
    private Dialog mDialog;

    public ThreeFramgmentPresenter(ThreeFragment threeFragment, Dialog dialog) {
        mThreeFragment = threeFragment;
        mDialog = dialog;
    }

    @Override
    public void getFirmOrderList(String jsessionid, Boolean os, int page) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        // The page number selects which page of study orders the server returns.
        Call<FirmOrder> studyOrder = service.getStudyOrder(jsessionid, os, page);
        studyOrder.enqueue(new Callback<FirmOrder>() {
            @Override
            public void onResponse(Call<FirmOrder> call, Response<FirmOrder> response) {
                // Success needs HTTP success and the body's success flag; the page from getBody()
                // goes to showData.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    mThreeFragment.showData(response.body().getBody().getPage());
                } else {
                    // An error response with no body counts as a network error.
                    if (response.body() != null) {
                        mThreeFragment.showError(response.body().getMsg());
                    } else {
                        mThreeFragment.showError("网络异常");
                    }
                }

            }

            @Override
            public void onFailure(Call<FirmOrder> call, Throwable t) {
                // A transport failure uses the same text as a bodiless error response, so the
                // fragment cannot tell the two apart.
                mThreeFragment.showError("网络异常");
            }
        });

    }
}
