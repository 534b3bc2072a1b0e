/*
 * Takes a recharge amount, asks the server for a payment order and hands that order to the WeChat
 * SDK to start the payment. initView reads the stored session id and registers the app with the
 * SDK. A tap on textView29 checks the amount and calls getData, whose callback builds a PayReq
 * from the server's reply and sends it. getData relies on the session id and SDK handle that
 * initView sets, so initView must run before any tap.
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

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.WxinPayRequ;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Recharge_Activity1 extends BaseActivity implements IWXAPIEventHandler {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.Edit_account)
    EditText EditAccount;
    @BindView(R.id.textView29)
    TextView textView29;
    private IWXAPI iwxapi;
    /**
     * Session id read from shared preferences in initView and sent with each recharge call.
     */
    private String jsessionid;
    /**
     * Used for createWXAPI and registerApp only; the PayReq takes its appId from the server's
     * reply instead.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.recharge_activity1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        baseTitle.setText("充值金额");
        back.setOnClickListener(this);
        textView29.setOnClickListener(this);
        // 微信支付
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID);
        iwxapi.registerApp(APP_ID);
        // Passes the launching intent to the SDK, so any SDK event it carries is delivered to
        // onReq or onResp, and both of those are empty.
        iwxapi.handleIntent(getIntent(), this);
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
            case R.id.textView29:
                // The raw text is sent to the server, not the parsed double, so "1.50" goes out
                // exactly as typed.
                String num = EditAccount.getText().toString();
                if (!TextUtils.isEmpty(num)) {
                    // Amounts below one cent are refused with a prompt. For example, "0.005" is
                    // refused and "0.01" goes through. Text that is no number, such as ".", is
                    // taken as no amount.
                    double amount;
                    try {
                        amount = Double.parseDouble(num);
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (amount < 0.01) {
                        Toast.makeText(context, "输入金额不能小于0.01", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!TextUtils.isEmpty(num)) {
                            getData(num);
                        }
                    }
                } else {
                    Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts the recharge request asynchronously, so the result arrives in the callback rather than
     * as a return value. The fixed arguments true, "0" and "3" go out unchanged with every call.
     */
    public void getData(String num) {
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<WxinPayRequ> recharge = service.recharge(jsessionid, true, "0", "3", num);
        recharge.enqueue(new Callback<WxinPayRequ>() {
            @Override
            public void onResponse(Call<WxinPayRequ> call, Response<WxinPayRequ> response) {
                // For a non-successful HTTP status Retrofit leaves body() null, so no toast
                // appears. A successful status whose success flag is false shows the server's msg
                // instead.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    // 调起支付接口
                    PayReq req = new PayReq();
                    req.appId = response.body().getBody().getAppid();
                    req.partnerId = response.body().getBody().getPartnerid();
                    req.prepayId = response.body().getBody().getPrepayid();
                    req.nonceStr = response.body().getBody().getNoncestr();
                    // The server's timestamp is turned into its decimal string, because PayReq
                    // holds every field as a string.
                    req.timeStamp = String.valueOf(response.body().getBody().getTimestamp());
                    req.packageValue = response.body().getBody().getPackage();
                    req.sign = response.body().getBody().getSign();
                    // The order is handed to the WeChat app and this screen closes right away, so
                    // the payment outcome is not observed here.
                    iwxapi.sendReq(req);
                    finish();
                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<WxinPayRequ> call, Throwable t) {
                // Reached on transport or parsing failures, not when the server refuses the
                // recharge.
                Toast.makeText(context, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Empty, so SDK requests delivered through handleIntent are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Empty, so payment results delivered through handleIntent are ignored.
     */
    @Override
    public void onResp(BaseResp baseResp) {

    }
}
