/*
 * Lets the user edit their display name and saves it on the server. initView fills the box with
 * the name passed in the intent and reads the session id. Save runs setName, which checks the text
 * and sends it only when it differs from that starting name. The clear icon empties the box, and
 * cancel closes the screen without saving.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.jiguang.RegistID;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改名字
 */
public class ReviseName_Activity extends BaseActivity {


    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    /**
     * Session id from shared preferences, sent with the rename call.
     */
    private String jsessionid;
    private String name;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.revise_name_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // The settings screen passes the current name, absent when there is none. It becomes the
        // baseline for spotting a save with no change.
        name = getIntent().getStringExtra("name");
        cancel.setOnClickListener(this);
        save.setOnClickListener(this);
        imageView10.setOnClickListener(this);
        edit.setText(name);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                setName();
                break;
            case R.id.imageView10:
                // Only clears the box; a save of the empty box is then refused in setName.
                edit.setText("");
                break;
        }
    }

    /**
     * 修改名字的接口
     */
    private void setName() {
        // The check is on the raw text, so a name made only of spaces is not empty and passes.
        if (TextUtils.isEmpty(edit.getText().toString())) {
            Toast.makeText(getBaseContext(), "请输入姓名", Toast.LENGTH_SHORT).show();
        } else {
            // Text equal to the starting name closes the screen without a network call. If no name
            // was passed, name is null and equals returns false, so any non-empty text is sent.
            if (edit.getText().toString().equals(name)) {
                finish();
            } else {
                LoginApi service = RetrofitService.createService(LoginApi.class);
                Call<RegistID> registIDCall = service.setUserName(jsessionid, true, edit.getText().toString());
                registIDCall.enqueue(new Callback<RegistID>() {
                    @Override
                    public void onResponse(Call<RegistID> call, Response<RegistID> response) {
                        // A refused save keeps the screen open so the user can retry; it closes
                        // only after the server reports success.
                        if (response.isSuccessful() && response.body().getSuccess()) {
                            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (response.body() != null) {
                            Toast.makeText(getBaseContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegistID> call, Throwable t) {
                        // Reached on transport failures; the typed text stays in the box.
                        Toast.makeText(context,"网络异常,请稍后再试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
