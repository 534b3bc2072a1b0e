/*
 * Lets the user pick 男 or 女 and saves the choice on the server at once. initView reads the current
 * value from the extra sex, where "0" marks 男 and "1" marks 女, and hides the check mark of the
 * other option. Each tap on an option moves the mark, records the code in seX and calls setSex.
 * setSex closes the screen once the server accepts the change.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.view.View;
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
 * 修改性别
 */
public class ReviseSex_Activity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.woman)
    TextView woman;
    @BindView(R.id.imag1)
    ImageView imag1;
    @BindView(R.id.imag2)
    ImageView imag2;
    /**
     * Incoming value from the settings screen; it is read only in initView.
     */
    private String sex;
    /**
     * Currently selected code, "0" or "1". It stays null until initView matches the incoming value
     * or an option is tapped.
     */
    private String seX = null;
    private String jsessionid;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.recise_sex_ativity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // UserSetiing_Acivity adds the extra sex only when the gender it has loaded is non-empty.
        sex = (String) getIntent().getExtras().get("sex");
        baseTitle.setText("修改性别");
        back.setOnClickListener(this);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        // A value other than "0" or "1" leaves both marks visible and seX null.
        if (sex.equals("0")) {
            seX = "0";
            imag2.setVisibility(View.GONE);
        } else if (sex.equals("1")) {
            seX = "1";
            imag1.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.man:
                // The mark moves before the request, so it shows the new choice even if the save
                // then fails.
                imag2.setVisibility(View.GONE);
                imag1.setVisibility(View.VISIBLE);
                seX = "0";
                setSex(seX);
                break;
            case R.id.woman:
                imag1.setVisibility(View.GONE);
                imag2.setVisibility(View.VISIBLE);
                seX = "1";
                setSex(seX);
                break;
        }
    }

    /**
     * The parameter shadows the field. Both callers pass the field itself, so the two hold the
     * same code.
     */
    private void setSex(String seX) {
        LoginApi service = RetrofitService.createService(LoginApi.class);
        Call<RegistID> registIDCall = service.setUserSex(jsessionid, true, seX);
        registIDCall.enqueue(new Callback<RegistID>() {
            @Override
            public void onResponse(Call<RegistID> call, Response<RegistID> response) {
                // A refused save keeps the screen open and shows the server's msg. A
                // non-successful status leaves body() null, so it shows nothing.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    finish();
                    Toast.makeText(ReviseSex_Activity.this, "修改成功", Toast.LENGTH_SHORT).show();
                } else if (response.body() != null) {
                    Toast.makeText(ReviseSex_Activity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegistID> call, Throwable t) {
                Toast.makeText(ReviseSex_Activity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
