/*
 * Login screen: the login button checks that account and password are not empty, then hands them
 * to LoginPersenter, which reports back through getData or showErr. On success, getData saves the
 * session id in shared preferences under "jsessionid", the key that other screens read for their
 * requests. If a registration ID was stored earlier under "registrationID", getData also sends it
 * with the session id to the server through LoginApi.SettingUser.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.LoginApi;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.jiguang.RegistID;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.UserData;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.presenter.UserCenter.LoginPersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.UserCenter.LoginView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {
    private TextView login;
    private EditText edit_psw;
    private EditText edit_account;
    private TextView text;
    private LoginPersenter loginPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // The translucent status bar flag exists only from KitKat (API 19) onward, so the flag is
        // set here only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        // Views are looked up by hand with findViewById because this class declares no @BindView
        // fields.
        edit_account = (EditText) findViewById(R.id.Edit_account);
        edit_psw = (EditText) findViewById(R.id.Edit_psw);
        login = (TextView) findViewById(R.id.login);
        text = (TextView) findViewById(R.id.text);
        login.setOnClickListener(this);
        // One loading dialog is created per activity and handed to LoginPersenter together with
        // this view callback.
        Dialog Dialog = CustomProgressDialog.createLoadingDialog(this, "正在登陆...");
        loginPersenter = new LoginPersenter(this, Dialog);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                String user_name = edit_account.getText().toString();
                String user_psw = edit_psw.getText().toString();
                // TextUtils.isEmpty treats null and "" as empty but counts a single space as
                // content, so whitespace-only input still reaches valitaUser.
                if (!TextUtils.isEmpty(user_name) && !TextUtils.isEmpty(user_psw)) {
                    loginPersenter.valitaUser(user_name, user_psw);
                } else {
                    Toast.makeText(getBaseContext(), "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void getData(UserData userData) {
        userData.getBody().getUseerId();
        // The JSESSIONID from the login reply becomes the session key that MyWallet_Activity and
        // OldOrder_Activity read back under the same "jsessionid" key.
        String jsessionid = userData.getBody().getJSESSIONID();
        AsharedPreference.put(getBaseContext(), "jsessionid", jsessionid);
        LoginApi service = RetrofitService.createService(LoginApi.class);
        // When no registration ID is stored, or it is empty, the binding request is skipped
        // entirely.
        String registrationID = AsharedPreference.get(getBaseContext(), "registrationID");
        if (!TextUtils.isEmpty(registrationID)) {
            Call<RegistID> registIDCall = service.SettingUser(jsessionid, true, registrationID);
            // enqueue runs the request asynchronously, so getData returns before the server
            // answers and Retrofit delivers the callback later.
            registIDCall.enqueue(new Callback<RegistID>() {
                @Override
                public void onResponse(Call<RegistID> call, Response<RegistID> response) {
                    // The && short-circuits, so body() is dereferenced only after isSuccessful is
                    // true.
                    if (response.isSuccessful() && response.body().getSuccess()) {

                    }
                }

                @Override
                public void onFailure(Call<RegistID> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void showErr(String msg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
