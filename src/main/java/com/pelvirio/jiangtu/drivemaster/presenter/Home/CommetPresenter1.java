/*
 * Submits a star level, comment text, phone type and order ID for CommentActivity1 and reports the
 * outcome. A 2xx reply whose success flag is true shows the server's msg and passes the whole body
 * to showData. A rejected reply with a body shows only its msg, and a network failure shows a
 * fixed network-error Toast. The activity is left open in every case.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.app.Dialog;
import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.comment.commentlist;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.CommentActivity1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommetPresenter1 implements CommentActivity_P {
    private CommentActivity1 mCommentActivity;
    private Dialog mDialog;

    public CommetPresenter1(CommentActivity1 commentActivity, Dialog dialog) {

        mCommentActivity=commentActivity;
        mDialog=dialog;
    }

    @Override
    public void SubCommext(String JSESSIONID, Boolean isAndroid, String starlev, String content, String phoneType, String orderId) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<commentlist> commentlistCall =service.SubCommentList(JSESSIONID,isAndroid,starlev,content,phoneType,orderId);
        commentlistCall.enqueue(new Callback<commentlist>() {
            @Override
            public void onResponse(Call<commentlist> call, Response<commentlist> response) {
                if (response.isSuccessful()&&response.body().getSuccess()){
                    if (response.body()!=null){
                        Toast.makeText(mCommentActivity.getBaseContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        // showData receives the commentlist body itself, not a field of it.
                        mCommentActivity.showData(response.body());
                    }
                }else if (response.body()!=null){
                    // A non-2xx reply has no body in Retrofit, so nothing is shown in that case.
                    Toast.makeText(mCommentActivity.getBaseContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show(); }

            }

            @Override
            public void onFailure(Call<commentlist> call, Throwable t) {
                Toast.makeText(mCommentActivity.getBaseContext(),"网络异常",Toast.LENGTH_SHORT).show();

            }
        });

    }
}
