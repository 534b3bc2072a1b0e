/*
 * Sends a complaint of a given type and text against one order for CommentActivity1. On a 2xx
 * reply whose success flag is true, it shows a success Toast and closes that activity. A rejected
 * reply with a body shows the server's msg.
 */
package com.pelvirio.jiangtu.drivemaster.presenter.Home;

import android.widget.Toast;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.comment.commentlist;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.CommentActivity1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActivityPresenter2 implements CommentActivity_P1{
    private CommentActivity1 mCommentActivity;
    public CommentActivityPresenter2(CommentActivity1 commentActivity) {
        mCommentActivity=commentActivity;
    }

    @Override
    public void SubComplain(String JSESSIONID, Boolean isAndroid, String complaintType, String orderId, String content) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<commentlist> complain = service.Complain(JSESSIONID,isAndroid,complaintType,orderId,content);
        complain.enqueue(new Callback<commentlist>() {
            @Override
            public void onResponse(Call<commentlist> call, Response<commentlist> response) {
                if (response.isSuccessful()&&response.body().getSuccess()){
                    Toast.makeText(mCommentActivity.getBaseContext(),"投诉成功",Toast.LENGTH_SHORT).show();
                    // This is the only place that finishes the activity; every other outcome
                    // leaves the screen open.
                    mCommentActivity.finish();
                }else if (response.body()!=null){
                    Toast.makeText(mCommentActivity.getBaseContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures show nothing and leave the activity open.
            @Override
            public void onFailure(Call<commentlist> call, Throwable t) {

            }
        });
    }
}
