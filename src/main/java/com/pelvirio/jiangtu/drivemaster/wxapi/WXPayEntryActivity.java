/*
 * Shows the outcome of a WeChat Pay recharge. The activity binds its views with ButterKnife and
 * registers with the WeChat SDK under APP_ID. It passes each intent it receives, both at creation
 * and on reuse, to handleIntent. The SDK then calls onResp, which writes the result text. The
 * views are unbound in onDestroy.
 */
package com.pelvirio.jiangtu.drivemaster.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyWallet_Activity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler,View.OnClickListener {

	@BindView(R.id.back)
	ImageView back;

	@BindView(R.id.base_title)
	TextView baseTitle;

	@BindView(R.id.Tv_text)
	TextView TvText;

	@BindView(R.id.Tv_back)
	TextView TvBack;
	
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	private IWXAPI wxapi;
	private Unbinder bind;
	private int color;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vendor_pay_result);
		bind = ButterKnife.bind(this);
		TvBack.setOnClickListener(this);
		// The colour is read once here so that the cancel and failure branches can share it;
		// success keeps the layout's own text colour.
		color = this.getResources().getColor(R.color.red1);

		back.setOnClickListener(this);
		baseTitle.setText("充值结果");

		wxapi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxapi.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return this newer payment
		// callback rather than the first one.
		setIntent(intent);
        wxapi.handleIntent(intent, this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
			case R.id.Tv_back:
				// Unlike the back icon, this opens the wallet without finishing the current
				// screen.
				Intent intent = new Intent(getBaseContext(), MyWallet_Activity.class);
				startActivity(intent);
				break;
		}
	}

// 微信发送的请求将回调到onReq方法

	@Override
	public void onReq(BaseReq baseReq) {

	}

// 发送到微信请求的响应结果将回调到onResp方法

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){

			// Only codes -2 (cancel) and -1 (failure) get their own branch; any other code, for
			// example 0, falls through to the success text.
			if (String.valueOf(baseResp.errCode).equals("-2")) {
				TvText.setText("取消充值");
				TvText.setTextColor(color);
			} else if (String.valueOf(baseResp.errCode).equals("-1")) {
				TvText.setText("支付失败");
				TvText.setTextColor(color);
			} else {
				TvText.setText("支付成功");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding releases the ButterKnife view references held by this activity.
		bind.unbind();
	}
}
