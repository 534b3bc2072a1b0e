/*
 * Requests the same school list as HomePerenter, but for a HomeFragment and with a Dialog as the
 * progress indicator. SchoolList shows a cancellable dialog, cancels it on each outcome, and
 * reports through getData or showErr. SchoolList1 issues the request without the dialog and
 * delivers only successful pages, through getData1. Both methods share the fragment and dialog
 * given to the constructor.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Root;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.HomeFragment;
import com.pelvirio.jiangtu.drivemaster.presenter.PersenterInteger.BaseHomeP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePerenter1 implements BaseHomeP {
    private HomeFragment homeFragment;
    /**
     * The dialog is named loading; only SchoolList shows it.
     */
    private Dialog loading;

    public HomePerenter1(HomeFragment homeFragment, Dialog loading) {
        this.homeFragment = homeFragment;
        this.loading = loading;
    }


    @Override
    public void SchoolList(Boolean os, int id, double lon, double lat) {
        HomeAPI homeApi = RetrofitService.createService(HomeAPI.class);
        Call<Root> userDataCall = homeApi.driver_school_list(os, id, lat, lon);
        // The dialog is made cancellable and shown before enqueue, so it is visible until a
        // callback cancels it.
        loading.setCancelable(true);
        loading.show();
        userDataCall.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                // Success requires both HTTP success and the body's success flag.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    loading.cancel();
                    Page page = response.body().getBody().getPage();
                    homeFragment.getData(page);
                } else {
                    // With a body, the server message reaches showErr first; execution then falls
                    // through to the lines below, so the view also receives NO_DATA.
                    if (response.body() != null) {
                        homeFragment.showErr(response.body().getMsg());
                        loading.cancel();
                    }
                    loading.cancel();
                    homeFragment.showErr("NO_DATA");
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                // A transport failure cancels the dialog and reports the fixed failure message.
                loading.cancel();
                homeFragment.showErr("网络异常");
            }
        });
    }

    /**
     * No dialog is shown here, and only a successful response reaches the fragment through
     * getData1.
     */
    public void SchoolList1(boolean os, int id, double longitude, double latitude) {
        HomeAPI homeApi = RetrofitService.createService(HomeAPI.class);
        Call<Root> userDataCall = homeApi.driver_school_list(os, id, longitude, latitude);
        userDataCall.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                if (response.isSuccessful() && response.body().getSuccess()) {
                    homeFragment.getData1(response.body().getBody().getPage());
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {

            }
        });
    }
}
