/*
 * Shows the user's profile card (school, enrolment date, enrolment type, star rating, name, phone
 * and avatar) and routes taps on its rows to other screens. onCreateView inflates the layout,
 * binds the annotated views and reads the stored user JSON. initView then reads the session id and
 * shows either a logged-out card or, when a session exists, fills the card through setData.
 * onResume repeats these reads and calls initView again, so the card reflects a login or profile
 * change made in another screen. onViewClicked uses the session id cached by the latest initView
 * or onResume to choose between the target screen, the login screen or a toast.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.About_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyInfo_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyWallet_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.OldOrder_Activity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.UserSetiing_Acivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.UserImgView.XCRoundImageView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class UsersettingFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.XCRoundImageView)
    XCRoundImageView XCRoundImageView;
    @BindView(R.id.Rl_user_center)
    RelativeLayout RlUserCenter;
    @BindView(R.id.Rl_user_wallet)
    RelativeLayout RlUserWallet;
    @BindView(R.id.Rl_user_mymes)
    RelativeLayout RlUserMymes;
    @BindView(R.id.Rl_user_order)
    RelativeLayout RlUserOrder;
    @BindView(R.id.Rl_user_setting)
    RelativeLayout RlUserSetting;
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.text1)
    TextView text1;
    private View rootView;

    /**
     * jsessionid is the stored session id, and an empty value means logged out to both initView
     * and onViewClicked. user holds the raw JSON from the "user" preference, and userPhoto holds
     * the value stored under key "123".
     */
    private String jsessionid, user,userPhoto;
    private Body userData;//用户请求服务器返回的数据
    private TextView user_phone;
    private Body body;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After that, the bound
     * view fields are null.
     */
    Unbinder unbinder;
    private LinearLayout linearlayout;
    private RelativeLayout relat;
    private RatingBar ratingBar2;
    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.user_mes_img)
    ImageView userMesImg;

    @BindView(R.id.user_money_img)
    ImageView userMoneyImg;

    @BindView(R.id.my_mes_img)
    ImageView myMesImg;
    @BindView(R.id.look_order_img)
    ImageView lookOrderImg;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.user_setting_img)
    ImageView userSettingImg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(getActivity());
        rootView = inflater.inflate(R.layout.user_setting_fragment, null);
        // Binds the @BindView fields and the @OnClick handler against rootView. It must run before
        // initView touches userName or XCRoundImageView.
        unbinder = ButterKnife.bind(this, rootView);
        // These four views are looked up by hand rather than bound, so unbind does not clear them.
        relat = (RelativeLayout) rootView.findViewById(R.id.relat);
        linearlayout = (LinearLayout) rootView.findViewById(R.id.linearlayout);
        user_phone = (TextView) rootView.findViewById(R.id.user_phone);
        ratingBar2 = (RatingBar) rootView.findViewById(R.id.ratingBar2);

        // A single space is the default when nothing is stored. Gson returns null for blank input,
        // which is why initView checks userData before calling setData.
        user = AsharedPreference.getString(getContext(), "user", " ");
        userData = new Gson().fromJson(user, Body.class);
        initView();
        return rootView;
    }

    /**
     * Switches the card between its logged-out and logged-in states based on the stored session
     * id. Because it reruns on every resume, each branch sets the visibility of both detail groups
     * again.
     */
    private void initView() {
        //修改进度的颜色
        LayerDrawable layerDrawable = (LayerDrawable) ratingBar2.getProgressDrawable();
        // Index 2 is the rating bar's progress layer (the filled stars), so only filled stars take
        // the colour filter. SRC_ATOP keeps the star shape while replacing its colour.
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);
        //获取sessionid
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        // An empty session id means no login: the name shows a login prompt, the rating is
        // cleared, the detail groups are hidden and the avatar falls back to the default image.
        if (jsessionid.equals("")) {
            userName.setText("请您登陆");
            ratingBar2.setRating(0);
            relat.setVisibility(View.GONE);
            linearlayout.setVisibility(View.GONE);
            XCRoundImageView.setImageResource(R.mipmap.morentouxiang);
        } else {
            relat.setVisibility(View.VISIBLE);
            linearlayout.setVisibility(View.VISIBLE);
            // With a session but no parsed user JSON, the groups are shown but keep whatever text
            // they already had.
            if (userData != null) {
                setData();
            }
        }
    }

    /**
     * Copies each Body field into its view. An empty school, enrolment time or enrolment type
     * shows a placeholder ("未报驾校" or "无"). An empty name, phone or star level leaves the view
     * untouched.
     */
    private void setData() {
        if (TextUtils.isEmpty(userData.getSchoolName())) {
            textView19.setText("未报驾校");
        } else {
            textView19.setText(userData.getSchoolName());
        }
        if (TextUtils.isEmpty(userData.getEnrollTime())) {
            textView20.setText("无");
        } else {

            Calendar calendar = Calendar.getInstance();
            // The enrolment time is held as epoch milliseconds in a string. A non-numeric value
            // makes Long.parseLong throw NumberFormatException.
            calendar.setTimeInMillis(Long.parseLong(userData.getEnrollTime()));//强转转成long类型
            // The pattern gives a two-digit year, month and day, each followed by its Chinese date
            // character.
            SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日");
            String date2 = sf2.format(calendar.getTime());
            textView20.setText(date2);
        }
        if (TextUtils.isEmpty(userData.getTenrollType())) {
            textView21.setText("无");
        } else {
            textView21.setText(userData.getTenrollType());
        }
        if (!TextUtils.isEmpty(userData.getSTARLEV())) {
            // The star level string is parsed straight to a float, so "3.5" shows three and a half
            // stars. A non-numeric value throws NumberFormatException.
            ratingBar2.setRating(Float.parseFloat(userData.getSTARLEV()));
        }
        if (!TextUtils.isEmpty(userData.getName())) {
            userName.setText(userData.getName());
        }
        if (!TextUtils.isEmpty(userData.getStuPhone())) {
            user_phone.setText(userData.getStuPhone());
        }
        // A photo stored under the "123" key takes priority over the server's stuPhoto. Picasso
        // loads either one asynchronously and resizes it to 60 by 60 pixels before showing it.
        userPhoto=AsharedPreference.get(getContext(),"123");
        if(!TextUtils.isEmpty(userPhoto)){
            Picasso.with(getContext()).load(userPhoto).resize(60,60).into(XCRoundImageView);
        }else if(!TextUtils.isEmpty(userData.getStuPhoto())){
            Picasso.with(getContext()).load(userData.getStuPhoto()).resize(60,60).into(XCRoundImageView);
        }
        if (TextUtils.isEmpty(userData.getEnrollTime())){
            textView20.setText("无");
        }else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(userData.getEnrollTime()));//强转转成long类型
            SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日");
            String date2 = sf2.format(calendar.getTime());
            textView20.setText(date2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches their click listeners. A second unbind on the
        // same Unbinder throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Handles the six clicks wired by the binding. The avatar and user-center row send a
     * logged-out user to LoginActivity and a logged-in one to UserSetiing_Acivity. The wallet,
     * messages and orders rows show a login toast instead of opening. The settings row opens
     * About_Activity with no session check.
     */
    @OnClick({R.id.XCRoundImageView, R.id.Rl_user_center, R.id.Rl_user_wallet, R.id.Rl_user_mymes, R.id.Rl_user_order, R.id.Rl_user_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.XCRoundImageView:
                if (TextUtils.isEmpty(jsessionid)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), UserSetiing_Acivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.Rl_user_center:
                if (!TextUtils.isEmpty(jsessionid)) {
                    Intent intent = new Intent(getActivity(), UserSetiing_Acivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.Rl_user_wallet:
                if(!TextUtils.isEmpty(jsessionid)){
                    Intent intent4=new Intent(getContext(),MyWallet_Activity.class);
                    startActivity(intent4);
                }else {
                    Toast.makeText(getContext(), "请您登陆后查看", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.Rl_user_mymes:

                if(!TextUtils.isEmpty(jsessionid)){
                    Intent intent5=new Intent(getContext(),MyInfo_Activity.class);
                    startActivity(intent5);
                }else {
                    Toast.makeText(getContext(), "请您登陆后查看", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.Rl_user_order:

                if(!TextUtils.isEmpty(jsessionid)){
                    Intent intent2 = new Intent(getContext(), OldOrder_Activity.class);
                    startActivity(intent2);
                }else {
                    Toast.makeText(getContext(), "请您登陆后查看", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Rl_user_setting:

                Intent intent6 = new Intent(getContext(), About_Activity.class);
                startActivity(intent6);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the user JSON, session id and stored photo each time the fragment comes back to
        // the foreground, then redraws the card. On first display this runs right after
        // onCreateView, so initView runs twice.
        user = AsharedPreference.getString(getContext(), "user", " ");
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        userData = new Gson().fromJson(user, Body.class);
        userPhoto=AsharedPreference.get(getContext(),"123");
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
