/*
 * Loads pages of FirmOrder results from HomeAPI.CommentList for a FourFragment, in two variants
 * that share the fragment and the Dialog given to the constructor. getCommentList shows the
 * dialog, cancels it on each outcome, and hands the page to showData or routes errors to a toast
 * plus showError. getCommentList1 calls the same endpoint without showing the dialog and passes
 * results to LoadMoreData. Both enqueue asynchronously, so results reach the fragment only after
 * the method has returned.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.FirmOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.FourFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FourFragmentPresenter implements FourFragment_P {
    /**
     * The fragment that both requests report to, through showData, LoadMoreData and showError.
     */
    private FourFragment mFourFragment;
    /**
     * Only getCommentList shows this dialog, but both response callbacks may cancel it.
     */
    private Dialog mDialog;

    public FourFragmentPresenter(FourFragment fourFragment, Dialog dialog) {
        mFourFragment = fourFragment;
        mDialog = dialog;
    }


    @Override
    public void getCommentList(String jsessionid, Boolean os, int page) {
        // createService is called on each request; the presenter keeps no service reference
        // between calls.
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<FirmOrder> firmOrderCall = service.CommentList(jsessionid, os, page);
        // The dialog is made cancellable before it is shown, so the user can dismiss it while the
        // request is pending, and it is shown before enqueue so the callback has something to
        // cancel.
        mDialog.setCancelable(true);
        mDialog.show();
        firmOrderCall.enqueue(new Callback<FirmOrder>() {
            @Override
            public void onResponse(Call<FirmOrder> call, Response<FirmOrder> response) {
                // Success needs both an HTTP 2xx status and the body's own success flag; only then
                // is the page taken from body.getBody().
                if (response.isSuccessful() && response.body().getSuccess()) {
                    mDialog.cancel();
                    mFourFragment.showData(response.body().getBody().getPage());
                } else {
                    mDialog.cancel();
                    // When the error response has no body, it counts as a network error.
                    if (response.body() != null) {
                        // The fragment may be detached by the time the response arrives; the toast
                        // is then skipped, but showError is still called.
                        if (mFourFragment.getContext() != null) {
                            Toast.makeText(mFourFragment.getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mFourFragment.showError(response.body().getMsg());
                    } else {
                        // Passing null as the throwable is fine because onFailure never reads t;
                        // this reuses the transport-failure path so a bodiless error behaves like
                        // a network failure.
                        onFailure(call, null);
                    }

                }
            }

            @Override
            public void onFailure(Call<FirmOrder> call, Throwable t) {
                mDialog.cancel();
                // A transport failure shows a toast and reaches showError, which closes the
                // refresh header.
                if (mFourFragment.getContext() != null) {
                    Toast.makeText(mFourFragment.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                mFourFragment.showError("网络异常");
            }
        });

    }

    @Override
    public void getCommentList1(String jsessionid, Boolean os, int page) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        // Same endpoint and arguments as getCommentList; only the page number and the fragment
        // callback differ.
        Call<FirmOrder> firmOrderCall = service.CommentList(jsessionid, os, page);
        firmOrderCall.enqueue(new Callback<FirmOrder>() {
            @Override
            public void onResponse(Call<FirmOrder> call, Response<FirmOrder> response) {
                if (response.isSuccessful() && response.body().getSuccess()) {
                    // Results go to LoadMoreData instead of showData, so the fragment can tell a
                    // follow-up page from a first load.
                    mFourFragment.LoadMoreData(response.body().getBody().getPage());
                } else {
                    mDialog.cancel();
                    if (response.body() != null) {
                        if (mFourFragment.getContext() != null) {
                            Toast.makeText(mFourFragment.getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mFourFragment.showError(response.body().getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<FirmOrder> call, Throwable t) {
                // On a transport failure this variant only toasts; showError is not called, unlike
                // in getCommentList.
                if (mFourFragment.getContext() != null) {
                    Toast.makeText(mFourFragment.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

}
