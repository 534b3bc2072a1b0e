package com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.BespeakOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.OneFragment;
import com.pelvirio.jiangtu.drivemaster.Utils.Loading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one page of orders and passes the outcome to the fragment. enqueue returns at once, and
 * the results arrive later in the callback.
 */
public class OneFragmetnPresenter implements OneFragmetnPresenterP {

    private OneFragment mOneFragment;
    private Loading mLoading;

    public OneFragmetnPresenter(OneFragment oneFragment, Loading loading) {
        this.mOneFragment = oneFragment;
        this.mLoading = loading;
    }

    @Override
    public void getOrderDate(String jsessionid, Boolean appraised, int page) {
        HomeAPI LoginAPI = RetrofitService.createService(HomeAPI.class);
        Call<BespeakOrder> call = LoginAPI.Order(jsessionid,appraised,page);
        call.enqueue(new Callback<BespeakOrder>() {
            @Override
            public void onResponse(Call<BespeakOrder> call, Response<BespeakOrder> response) {
                // Data is shown only when the HTTP status is 2xx and the body's own success flag
                // is true. Otherwise the server message is shown whenever a body exists, and an
                // answer without a body counts as a network error.
                if (response.isSuccessful()&&response.body()!=null&&Boolean.TRUE.equals(response.body().getSuccess())){
                    mOneFragment.showData(response.body().getBody());
                }else if (response.body()!= null){
                    mOneFragment.showError(response.body().getMsg());
                }else {
                    mOneFragment.showError("网络异常");
                }
            }

            @Override
            public void onFailure(Call<BespeakOrder> call, Throwable t) {
                mOneFragment.showError("网络异常");
            }
        });
    }
}
