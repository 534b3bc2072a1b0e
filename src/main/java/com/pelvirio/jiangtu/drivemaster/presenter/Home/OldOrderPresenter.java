/*
 * Loads past orders from HomeAPI.getOldOrder for an OldOrder_Activity, showing a cancellable
 * Dialog while the request runs. A successful response's page goes to showData. A server-reported
 * error toasts the message and passes the error code to showError. A transport failure shows a
 * toast with the fixed failure text, and the dialog is cancelled on every outcome.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.FirmOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.OldOrder_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldOrderPresenter implements OldOrder_P {
    /**
     * Shown by getCommentList before enqueue and cancelled in each callback branch.
     */
    private Dialog mDialog;
    private OldOrder_Activity mOldOrder_Activity;

    public OldOrderPresenter(OldOrder_Activity oldOrder_activity, Dialog dialog) {
        mDialog = dialog;
        mOldOrder_Activity = oldOrder_activity;
    }

    @Override
    public void getCommentList(String jsessionid, Boolean os, int page) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        // The request goes to getOldOrder, which returns the same FirmOrder type that the other
        // order presenters use.
        Call<FirmOrder> oldOrder = service.getOldOrder(jsessionid, os, page);
        mDialog.setCancelable(true);
        mDialog.show();
        oldOrder.enqueue(new Callback<FirmOrder>() {
            @Override
            public void onResponse(Call<FirmOrder> call, Response<FirmOrder> response) {
                if (response.isSuccessful() && response.body().getSuccess()) {
                    mDialog.cancel();
                    mOldOrder_Activity.showData(response.body().getBody().getPage());
                } else {
                    mDialog.cancel();
                    // A failing response with no body only cancels the dialog; the user sees no
                    // message.
                    if (response.body() != null) {
                        Toast.makeText(mOldOrder_Activity.getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        mOldOrder_Activity.showError(response.body().getErrorCode());
                    }

                }
            }

            @Override
            public void onFailure(Call<FirmOrder> call, Throwable t) {
                mDialog.cancel();
                // On a transport failure only a toast appears; showError is not called, unlike on
                // the server-error path.
                Toast.makeText(mOldOrder_Activity.getBaseContext(), "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void getCommentList1(String jsessionid, Boolean os, int page) {

    }

}
