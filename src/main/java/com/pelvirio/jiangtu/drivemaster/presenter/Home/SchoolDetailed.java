/*
 * Loads a school's detail pages through HomeAPI.SchoolDetails for a DriverSchoolDetailed activity.
 * getSchoolDateiledData shows a cancellable dialog, cancels it on every outcome, and calls getData
 * or showErr. getSchoolDateiledLoadMore runs the same request without the dialog, hands pages to
 * getLoadMoreData, and reports errors only as toasts. The two differ only in the page p the caller
 * passes and the view callback used, so the caller must track the page number.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.SchoolDetaileds;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.DriverSchoolDetailed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolDetailed implements IF_SchoolDetailed {
    private DriverSchoolDetailed mDriverSchoolDetailed;
    /**
     * Only getSchoolDateiledData shows this dialog.
     */
    private Dialog dialog;

    public SchoolDetailed(DriverSchoolDetailed driverSchoolDetailed, Dialog dialog) {
        mDriverSchoolDetailed = driverSchoolDetailed;

        this.dialog = dialog;
    }

    @Override
    public void getSchoolDateiledData(String jsessionid, Boolean os, String ids, int p) {
        HomeAPI homeAPI = RetrofitService.createService(HomeAPI.class);
        // The ids select the school, and p selects the page of its details.
        Call<SchoolDetaileds> schoolDetailedCall = homeAPI.SchoolDetails(jsessionid, os, ids, p);
        dialog.setCancelable(true);
        // The dialog is shown before enqueue so it is on screen until one of the callbacks cancels
        // it.
        dialog.show();
        schoolDetailedCall.enqueue(new Callback<SchoolDetaileds>() {
            @Override
            public void onResponse(Call<SchoolDetaileds> call, Response<SchoolDetaileds> response) {
                // Success needs both HTTP success and the body's success flag.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    dialog.cancel();
                    mDriverSchoolDetailed.getData(response.body().getBody().getPage());
                } else {
                    // Any failing response, with or without a body, reports only NO_DATA; the
                    // server message is not shown on this path, unlike in load-more.
                    dialog.cancel();
                    mDriverSchoolDetailed.showErr("NO_DATA");
                }
            }

            @Override
            public void onFailure(Call<SchoolDetaileds> call, Throwable t) {
                dialog.cancel();
                // A transport failure reports the fixed failure message to the view.
                mDriverSchoolDetailed.showErr("网络异常");
            }
        });
    }

    @Override
    public void getSchoolDateiledLoadMore(String jsessionid, Boolean os, String ids, int p) {
        HomeAPI homeAPI = RetrofitService.createService(HomeAPI.class);
        Call<SchoolDetaileds> schoolDetailedCall = homeAPI.SchoolDetails(jsessionid, os, ids, p);
        schoolDetailedCall.enqueue(new Callback<SchoolDetaileds>() {
            @Override
            public void onResponse(Call<SchoolDetaileds> call, Response<SchoolDetaileds> response) {
                if (response.isSuccessful() && response.body().getSuccess()) {
                    // Pages go to getLoadMoreData instead of getData, keeping follow-up pages
                    // separate from the first load.
                    mDriverSchoolDetailed.getLoadMoreData(response.body().getBody().getPage());
                } else {
                    // The server message is toasted through the base context; a failing response
                    // without a body shows nothing.
                    if (response.body() != null) {
                        Toast.makeText(mDriverSchoolDetailed.getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<SchoolDetaileds> call, Throwable t) {
                // Only a toast appears here; neither getLoadMoreData nor showErr is called.
                Toast.makeText(mDriverSchoolDetailed.getBaseContext(), "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
