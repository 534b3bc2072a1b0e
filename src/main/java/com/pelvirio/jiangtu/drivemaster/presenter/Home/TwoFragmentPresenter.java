/*
 * Fetches one page of firm orders for the order fragment and routes the result back to it. The
 * caller's session id, mobile flag and page number go unchanged into the HomeAPI request. A shared
 * dialog is shown before the call is enqueued and cancelled on every callback path. Success hands
 * the page to showData, a parsed failure passes the error code to showShowError, and a bodiless or
 * transport failure goes through onFailure.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.FirmOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.TwoFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TwoFragmentPresenter implements TwoFragmetn_P {
    /**
     * Callbacks reach this fragment after the request returns; getContext is checked before each
     * toast because a toast needs a non-null context.
     */
    private TwoFragment mTwoFragment;
    /**
     * The caller owns this dialog; it is shown once per request and cancelled in each callback.
     */
    private Dialog mDialog;

    public TwoFragmentPresenter(TwoFragment twoFragment, Dialog dialog) {
        mTwoFragment = twoFragment;
        mDialog = dialog;
    }

    @Override
    public void getFirmOrderList(String jsessionid, Boolean mobileLogin, int page) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<FirmOrder> frimOrder = service.getFrimOrder(jsessionid, mobileLogin, page);
        // Lets the user dismiss the dialog with back while the request is pending.
        mDialog.setCancelable(true);
        mDialog.show();
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch the
        // dialog and views directly.
        frimOrder.enqueue(new Callback<FirmOrder>() {
            @Override
            public void onResponse(Call<FirmOrder> call, Response<FirmOrder> response) {
                if (response.isSuccessful() && response.body().getSuccess() == true) {
                    mDialog.cancel();
                    // A successful envelope with no page leaves the fragment unchanged; only the
                    // dialog closes.
                    if (response.body().getBody().getPage() != null) {
                        mTwoFragment.showData(response.body().getBody().getPage());
                    }
                } else {
                    mDialog.cancel();
                    // The error code and message are shown when a body was parsed. An HTTP error
                    // with no body counts as a network error.
                    if (response.body() != null) {
                        mTwoFragment.showError(response.body().getErrorCode());
                        if (mTwoFragment.getContext() != null) {
                            Toast.makeText(mTwoFragment.getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reuses the failure path with a null throwable, which is harmless because
                        // onFailure never reads t.
                        onFailure(call, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<FirmOrder> call, Throwable t) {
                // Transport failures show a fixed toast and reach showError, which closes the
                // refresh header.
                mDialog.cancel();
                if (mTwoFragment.getContext() != null) {
                    Toast.makeText(mTwoFragment.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                mTwoFragment.showError("网络异常");
            }
        });
    }
}
