/*
 * Requests driving school lists for BespeakCarFragment and feeds the returned page into it.
 * SchoolList and LoadMoreSchoolList send the same list request. They differ only in the page
 * number the caller passes and in whether the page goes to showData or to LoadMoreData.
 * SearchScholl uses a separate search request whose result also goes to showData. Each method
 * builds the service, enqueues one call and returns at once, so results arrive later in the
 * callbacks.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Root;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.BespeakCarFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for BespeakCarFragment. Each call builds its own service, and Retrofit delivers
 * callbacks on the main thread, so Toasts can be shown directly. A reply that comes after the
 * fragment has left its activity (it has no context then) is dropped: there is no screen for it.
 */
public class BespeakCarFragmentView  implements BespeakCarFragment_P{
    /**
     * The only state: the view that receives pages and supplies the Context for Toasts.
     */
    private BespeakCarFragment mBespeakCarFragment;

    public BespeakCarFragmentView(BespeakCarFragment bespeakCarFragment) {
        mBespeakCarFragment = bespeakCarFragment;
    }

    @Override
    public void SchoolList(Boolean islogin, int pageNo, double longitude, double latitude, String cityName) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<Root> rootCall =service.driver_school_list1(islogin,pageNo,longitude,latitude,cityName);
        rootCall.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                if (mBespeakCarFragment.getContext() == null) {
                    return;
                }
                // A page is shown only when the HTTP status is 2xx and the body's success flag is
                // true. A rejected reply with a body shows the server's msg, and one without a
                // body shows nothing.
                if (response.isSuccessful()&&response.body().getSuccess()){
                    mBespeakCarFragment.showData(response.body().getBody().getPage());
                }else if (response.body()!=null){
                    Toast.makeText(mBespeakCarFragment.getContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                if (mBespeakCarFragment.getContext() == null) {
                    return;
                }
                // Transport errors get a fixed network-error message instead.
                Toast.makeText(mBespeakCarFragment.getContext(),"网络异常",Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void LoadMoreSchoolList(Boolean islogin, int pageNo, double longitude, double latitude, String cityName) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<Root> rootCall =service.driver_school_list1(islogin,pageNo,longitude,latitude,cityName);
        rootCall.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                // Only a successful reply reaches the fragment, through LoadMoreData. There is no
                // context check here, and server rejections and network failures show no message.
                if (response.isSuccessful()&&response.body().getSuccess()){
                    mBespeakCarFragment.LoadMoreData(response.body().getBody().getPage());
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {

            }
        });

    }

    @Override
    public void SearchScholl(Boolean isAndroid, String schoolName, String cityName) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<Root> rootCall = service.SearchScholl(isAndroid,schoolName,cityName);
        rootCall.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                if (mBespeakCarFragment.getContext() == null) {
                    return;
                }
                // Search results go through showData just like a first page.
                if (response.isSuccessful()&&response.body().getSuccess()){
                    mBespeakCarFragment.showData(response.body().getBody().getPage());
                }else {
                    Toast.makeText(mBespeakCarFragment.getContext(),"，没有该驾校",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                if (mBespeakCarFragment.getContext() == null) {
                    return;
                }
                Toast.makeText(mBespeakCarFragment.getContext(),"网络异常",Toast.LENGTH_SHORT).show();

            }
        });

    }
}
