/*
 * Shows the signed-in user's profile and opens an editor for each field. initData and onResume ask
 * UserSettingPresenter for the profile with the stored session id. The result comes back through
 * showData, which keeps it in body1 and fills the rows, or through showError, where the code "0"
 * opens a login prompt. The row clicks read body1 to pass the current photo, name or gender to the
 * editor screens, so those extras are added only after a profile has arrived. The cancel row
 * removes the stored session entries and closes the screen.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.UserData.Body;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.UserImgView.XCRoundImageView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.UserSettingPresenter;
import com.squareup.picasso.Picasso;

public class UserSetiing_Acivity extends BaseActivity implements View.OnClickListener, BasePersenter<Body> {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_linear1)
    RelativeLayout userLinear1;
    @BindView(R.id.user_linear2)
    RelativeLayout userLinear2;
    @BindView(R.id.user_linear3)
    RelativeLayout userLinear3;
    @BindView(R.id.user_linear4)
    RelativeLayout userLinear4;
    @BindView(R.id.user_linear5)
    RelativeLayout userLinear5;
    @BindView(R.id.user_linear6)
    RelativeLayout userLinear6;
    @BindView(R.id.cancel)
    RelativeLayout cancel;
    @BindView(R.id.Tv_user_head_img)
    TextView TvUserHeadImg;
    @BindView(R.id.Iv_user_head_img)
    XCRoundImageView IvUserHeadImg;
    @BindView(R.id.Tv_user_name1)
    TextView TvUserName1;
    @BindView(R.id.Tv_user_phone1)
    TextView TvUserPhone1;
    @BindView(R.id.Tv_user_pws1)
    TextView TvUserPws1;
    @BindView(R.id.Tv_sex1)
    TextView TvSex1;
    @BindView(R.id.Tv_user_area1)
    TextView TvUserArea1;

    // 获取用户信息
    private UserSettingPresenter mUserSettingPresenter;
    private String jsessionid;
    /**
     * Last profile received in showData. It is null until the first reply, and until then the
     * editors open with no extras.
     */
    private Body body1;
    private String photo;
    /**
     * Login prompt created by showDialog. Once set it is never cleared, so later "0" errors on
     * this screen instance do not show it again.
     */
    private Dialog dialog;
    /**
     * Window attributes last written by setBgwrite.
     */
    private WindowManager.LayoutParams lp;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        Dialog dialog = CustomProgressDialog.createLoadingDialog(this, "正在加载个人信息");
        mUserSettingPresenter = new UserSettingPresenter(this, dialog);
    }

    @Override
    public void initData() {
        baseTitle.setText("个人中心");
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // The profile arrives later through showData; nothing here waits for it.
        mUserSettingPresenter.getUserDta(jsessionid, true);
    }



    /**
     * Handlers are bound through ButterKnife's OnClick, so these rows need no setOnClickListener
     * call.
     */
    @OnClick({R.id.user_linear2, R.id.user_linear3, R.id.user_linear4, R.id.user_linear5, R.id.user_linear1, R.id.back, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                finish();
                break;
            case R.id.cancel:
                // 删除保存信息
                AsharedPreference.remove(getBaseContext(), "jsessionid");
                String user = AsharedPreference.get(getBaseContext(), "user");
                AsharedPreference.remove(getBaseContext(), "registrationID");
                AsharedPreference.remove(getBaseContext(), "user");
                AsharedPreference.remove(getBaseContext(),"123");
                com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body body = new Gson().fromJson(user, com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body.class);
                finish();
                break;
            case R.id.user_linear1:
                Intent intent = new Intent(getBaseContext(), User_Photo_Activity.class);
                // The photo extra is added only when a profile has arrived and its photo is
                // non-empty; otherwise the photo screen opens without it.
                if (body1 != null && !TextUtils.isEmpty(body1.getUser().getPhoto())) {
                    intent.putExtra("photo", body1.getUser().getPhoto());
                }

                startActivity(intent);
                break;
            case R.id.user_linear2:
                Intent intent1 = new Intent(getBaseContext(), ReviseName_Activity.class);
                if (body1 != null && !TextUtils.isEmpty(body1.getUser().getName())) {
                    intent1.putExtra("name", body1.getUser().getName());
                }
                startActivity(intent1);
                break;
            case R.id.user_linear3:
                Intent intent2 = new Intent(getBaseContext(), ReviseSex_Activity.class);
                // Without a loaded, non-empty gender, no sex extra is sent.
                if (body1 != null && !TextUtils.isEmpty(body1.getUser().getGender())) {
                    intent2.putExtra("sex", body1.getUser().getGender());
                }
                startActivity(intent2);
                break;
            case R.id.user_linear4:
                startActivity(new Intent(getBaseContext(), ReviseArea_Activity.class));
                break;
            case R.id.user_linear5:
                startActivity(new Intent(getBaseContext(), RevisePhone_Activity.class));
                break;

        }
    }

    @Override
    public void showData(Body body) {
        body1 = body;
        // Caches the photo under the key 123 in shared preferences, and the cancel row removes it.
        AsharedPreference.put(getBaseContext(), "123", body.getUser().getPhoto());
        if (body != null) {
            if (!TextUtils.isEmpty(body.getUser().getPhoto())) {
                // The photo is resized to 35 by 35 and center-cropped, so a non-square photo keeps
                // its proportions and loses its edges.
                Picasso.with(getBaseContext()).load(body.getUser().getPhoto()).resize(35, 35).centerCrop().into(IvUserHeadImg);
            }
            TvUserName1.setText(body.getUser().getName());
            TvUserPhone1.setText(body.getUser().getMobile());
            String gender = body.getUser().getGender();
            // "0" shows 男 and "1" shows 女. Any other value, or none, leaves the previous text in
            // place.
            switch (gender == null ? "" : gender) {
                case "0":
                    TvSex1.setText("男");
                    break;
                case "1":
                    TvSex1.setText("女");
                    break;
            }
        }
    }

    @Override
    public void showError(String t) {
        // Only the code "0" is handled, by opening the login prompt; other codes are ignored here.
        if (t.equals("0")) {
            if (dialog == null) {
                showDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session is read again on each resume, so one saved by the login screen is picked up
        // and the profile reloads, for example after returning from LoginActivity or an editor. A
        // stored empty value skips the reload.
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        if (!jsessionid.equals("")) {
            mUserSettingPresenter.getUserDta(jsessionid, true);
        }


    }

    //  提示用户登录
    private void showDialog() {
        dialog = new Dialog(this, R.style.CustomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.oldorder_dialog, null);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also fires the cancel listener set below, which restores the background
                // as well.
                dialog.cancel();
                setBgwrite();
                // After login, returning here runs onResume, which reloads the profile with the
                // new session.
                Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                setBgwrite();
            }
        });
        dialog.setContentView(contentView);
        // Outside touches cannot close the dialog, so the dimming is undone through one of the two
        // buttons, or through Back, which cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                setBgwrite();
            }
        });
        dialog.show();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sets the prompt to 80% of the display width after show(). On a 1080-pixel-wide display
        // that is 864 pixels.
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);

        // The dimming starts only after the prompt is shown, and setBgwrite undoes both the alpha
        // and the flag.
        setBgBlack();

    }

    // 设置背景变黑
    public void setBgBlack() {
        // Drops this window's alpha to 0.6 and sets FLAG_DIM_BEHIND; setBgwrite puts alpha back to
        // 1 and clears the flag.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    // 设置背景变白
    public void setBgwrite() {
        // Stores the attributes in the lp field; the three dialog exits all call this to undo
        // setBgBlack.
        lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
