/*
 * Requests a school list from HomeAPI.driver_school_list with a flag, an id and coordinates, and
 * passes the returned Page to a HomeView. Every outcome reaches the view, through getData on
 * success or showErr otherwise.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Root;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.Utils.Loading;
import com.pelvirio.jiangtu.drivemaster.presenter.PersenterInteger.BaseHomeP;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for a HomeView's school list (the Home screen). It clears the Loading task once the request ends.
 */
public class HomePerenter implements BaseHomeP {
    /**
     * The view that receives either the loaded page or error text.
     */
    private HomeView homeFragment;
    private Loading loading;

    public HomePerenter(HomeView homeFragment, Loading loading) {
        this.homeFragment = homeFragment;
        this.loading = loading;
    }


    @Override
    public void SchoolList(Boolean os, int id, double lon, double lat) {
        HomeAPI homeApi = RetrofitService.createService(HomeAPI.class);
        // Longitude is passed before latitude, in the same order as this method's parameters.
        Call<Root> userDataCall = homeApi.driver_school_list(os, id, lon, lat);
        userDataCall.enqueue(new Callback<Root>() {
            @Override

            public void onResponse(Call<Root> call, Response<Root> response) {
                // Success requires both HTTP success and the body's success flag.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    loading.clearTask();
                    Page page = response.body().getBody().getPage();
                    homeFragment.getData(page);
                } else {
                    // A failing response with a body sends the server message first, then
                    // execution continues below, so the view receives two showErr calls, the
                    // message and then NO_DATA; without a body it receives only NO_DATA.
                    if (response.body() != null) {
                        homeFragment.showErr(response.body().getMsg());
                    }
                    loading.clearTask();
                    homeFragment.showErr("NO_DATA");
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                // A transport failure passes the fixed failure message to the view.
                loading.clearTask();
                homeFragment.showErr("网络异常");
            }
        });
    }

}
