/*
 * Wallet screen: the session id saved at login is read from shared preferences, MyWallet_View
 * fetches the account with it, and showData shows the remaining balance. Tapping the balance row
 * opens Recharge_Activity, and back closes the screen.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Money.Body;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.UserCenter.MyWallet_View;

public class MyWallet_Activity extends BaseActivity implements View.OnClickListener, BasePersenter<Body> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.remainder)
    TextView remainder;
    @BindView(R.id.mingxi)
    TextView mingxi;
    private MyWallet_View myWallet_view;
    private String jsessionid;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.mywallet;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        back.setOnClickListener(this);
        relative.setOnClickListener(this);
        myWallet_view = new MyWallet_View(this);
        // Read once at view setup; a login that happens later is not seen by this instance.
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");

    }

    @Override
    public void initData() {
        // The session id and the true flag go to MyWallet_View; the reply arrives in showData.
        myWallet_view.getMoney(jsessionid, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relative:
                Intent intent = new Intent(getBaseContext(), Recharge_Activity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void showData(Body body) {

        // The balance is shown only when the account exists and leftmoney is non-null and above 0;
        // a null account, a null value, zero or a negative amount all show "0.00".
        if (body.getJtTradeAccount() != null) {
            if (body.getJtTradeAccount().getLeftmoney() != null && body.getJtTradeAccount().getLeftmoney() > 0) {
                // A positive amount is printed by string concatenation, so it is not padded to two
                // decimals the way the fallback "0.00" is.
                remainder.setText(body.getJtTradeAccount().getLeftmoney() + "");
            } else {
                remainder.setText("0.00");
            }
        } else {
            remainder.setText("0.00");
        }
    }

    @Override
    public void showError(String t) {

    }
}
