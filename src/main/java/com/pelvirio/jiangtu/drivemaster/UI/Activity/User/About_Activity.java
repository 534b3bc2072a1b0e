/*
 * Shows the about screen: getAppInfo reads the installed version name and code from the package
 * manager, and AboutView's getVersion request returns company details and the newest published
 * version through showData. showData fills in the address and keeps the telephone number and
 * download URL for the click handlers. It also compares the server's version code with the
 * installed one to decide whether the update row is clickable. Tapping the update row opens the
 * download URL, and tapping the telephone text opens the dialer with that number.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.guanyu.Body;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.UserCenter.AboutView;

/**
 * 有关我们的界面
 */

public class About_Activity extends BaseActivity implements BasePersenter<Body> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.app_img)
    ImageView appImg;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.version1)
    TextView version1;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.textView31)
    TextView textView31;
    @BindView(R.id.textView32)
    TextView textView32;
    /**
     * Built with this activity as its callback target, so getVersion results come back in showData
     * or showError.
     */
    private AboutView aboutView;
    /**
     * Set only in showData, so the dial click needs a server response to have arrived first.
     */
    private String company_telephone;
    /**
     * Set only in showData; the update row's click opens this URL.
     */
    private String downloadUrl;
    /**
     * Installed version code from getAppInfo; it stays 0 if the package lookup throws, and then
     * any server version above 0 counts as newer.
     */
    private int versionCode;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        back.setOnClickListener(this);
        baseTitle.setText("关于疆途");
        aboutView = new AboutView(this);
        relative.setOnClickListener(this);
        textView31.setOnClickListener(this);
        // getAppInfo fills versionCode here, which showData later compares against the server's
        // value.
        getAppInfo();
    }

    @Override
    public void initData() {
        // The true flag and "1" are passed through unchanged to AboutView; the reply lands in
        // showData.
        aboutView.getVersion(true, "1");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relative:
                Intent intent1 = new Intent();
                // This action string is Intent.ACTION_VIEW, so Android picks an app that handles
                // the URL's scheme, typically a browser for http links.
                intent1.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downloadUrl);
                intent1.setData(content_url);
                startActivity(intent1);
                break;
            case R.id.textView31:
                // This is Intent.ACTION_DIAL, which opens the dialer with the number filled in but
                // does not place the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + company_telephone);
                intent.setData(data);
                startActivity(intent);
                break;

        }
    }

    private void getAppInfo() {
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
            versionCode = this.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            version.setText("疆途学车" + versionName);
            version1.setText("当前版本" + "  " + versionName);
        } catch (Exception e) {
        }
    }

    @Override
    public void showData(Body body) {
        textView32.setText(body.getCompany_address());
        company_telephone = body.getCompany_telephone();
        downloadUrl = body.getJtAppVersion().getDownloadUrl();
        int versionCode1 = body.getJtAppVersion().getVersionCode();
        // Strictly greater: with a server code of 12 and an installed code of 11, the row is
        // enabled and reads 下载更新; 11 against 11, or a lower server value, disables the row so its
        // click never fires.
        if (versionCode1 > this.versionCode) {
            relative.setEnabled(true);
            textView30.setText("下载更新");
        } else {
            relative.setEnabled(false);
            textView30.setText("已经是最新版本");
        }

    }

    @Override
    public void showError(String t) {

    }
}
