/*
 * Hosts four bottom tabs whose fragments share the R.id.home_fragment container. A tab click calls
 * setSelect with the tab's index. setSelect enables only that tab's icon and text, adds its
 * fragment the first time, hides every fragment created so far, then shows the chosen one. On
 * creation, the activity also makes the status bar translucent, starts JPush and saves the push
 * registration ID in shared preferences. Pressing back twice within two seconds exits.
 */
package com.pelvirio.jiangtu.drivemaster;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.pelvirio.jiangtu.drivemaster.UI.Fragment.BespeakCarFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.BespeakExamination;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.HomeFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.UsersettingFragment;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView home_img,bespeak_examination_img,usersetting_img;
    private ImageView bespeak_car_img; //预约打车图片
    private HomeFragment homeFragment1;
    private  BespeakExamination bespeakExamination;
    private UsersettingFragment usersettingFragment;
    private BespeakCarFragment bespeakCarFragment; //预约打车页面

    private TextView home_text,bespeak_examination_text,usersetting_text,bespeak_car_text ;
    private RelativeLayout rl_home,rl_bespeak_examination,rl_usersetting,rl_bespeak_car; //预约打车
    private String bro;
    private FrameLayout  home_fragment;
    private LinearLayout home_tabs,linear_layout;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    private int mCurrentTab = 0;
    private Fragment[] mPages = new Fragment[]{new BespeakCarFragment(), new HomeFragment(), new BespeakExamination(), new UsersettingFragment()};




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_home);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {      //当系统版本为4.4或4.4以上时可以使用沉浸式状态栏

            Window window = getWindow();

            // 设置状态栏为透明
            window.setFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Must run before anything touches the tab views, because initView assigns them and ends
        // by calling setSelect(0).
        initView();
        JPushInterface.setDebugMode(false); // 关闭调试日志
        JPushInterface.init(this);            // 初始化 JPush
        String registrationID =  JPushInterface.getRegistrationID(getBaseContext());
        // Stored under the key "registrationID" so other code can read it through
        // AsharedPreference.
        AsharedPreference.put(getBaseContext(), "registrationID", registrationID);

    }

    private void initView(){
        home_img = findViewById(R.id.home_img);
        bespeak_examination_img = findViewById(R.id.bespeak_examination_img);
        usersetting_img = findViewById(R.id.usersetting_img);
        bespeak_car_img = findViewById(R.id.bespeak_car_img);

        rl_bespeak_car = findViewById(R.id.rl_bespeak_car);  //预约打车
        home_text = findViewById(R.id.home_text);
        bespeak_examination_text = findViewById(R.id.bespeak_examination_text);
        usersetting_text = findViewById(R.id.usersetting_text);
        bespeak_car_text = findViewById(R.id.bespeak_car_text); //预约打车

        linear_layout = findViewById(R.id.linear_layout);
        home_tabs = findViewById(R.id.home_tabs);
        home_fragment = findViewById(R.id.home_fragment);
        rl_home = findViewById(R.id.rl_home);
        rl_bespeak_examination = findViewById(R.id.rl_bespeak_examination);
        rl_usersetting = findViewById(R.id.rl_usersetting);

        rl_home.setOnClickListener(this);
        rl_bespeak_examination.setOnClickListener(this);
        rl_usersetting.setOnClickListener(this);
        rl_bespeak_car.setOnClickListener(this);


        // Opens the home tab at startup. It has to come after every view above is assigned,
        // because setSelect toggles all of them.
        setSelect(0);
    }

    //两次按返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at time t shows the toast and stores t. Another press at t+1500 is
        // within 2000 ms, so the activity finishes. A press at t+2500 instead shows the toast
        // again and resets the time. Returning true consumes the key, so the default back action
        // never runs here.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if((System.currentTimeMillis() - exitTime) > 2000){
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // JPush's resume and pause hooks are called from the matching activity lifecycle methods.
        JPushInterface.onResume(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
    @Override
    public void onClick(View v) {
        // Index mapping: home is 0, examination is 1, user settings is 2, car booking is 3.
        switch(v.getId()){
            case R.id.rl_bespeak_car:
                setSelect(3);
                break;
            case R.id.rl_home:
                setSelect(0);
                break;
            case R.id.rl_bespeak_examination:

                setSelect(1);

            break;
            case R.id.rl_usersetting:
                setSelect(2);
                break;
        }
    }
    /**
     * An index outside 0–3 matches no case, so the transaction begun above is never committed.
     * Each fragment is created and added only once, so later visits just hide and show it and it
     * keeps its state.
     */
    public void setSelect(int i){
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch(i)
        {
            case 0:
                home_img.setEnabled(true);
                home_text.setEnabled(true);
                bespeak_examination_img.setEnabled(false);
                bespeak_examination_text.setEnabled(false);
                bespeak_car_img.setEnabled(false);
                bespeak_car_text.setEnabled(false);
                usersetting_img.setEnabled(false);
                usersetting_text.setEnabled(false);
                // add, hideFragment and show run in this order within one transaction.
                // hideFragment also hides the fragment just added, and show must come after it so
                // the chosen tab ends up visible.
                if (homeFragment1 == null) {
                    homeFragment1 = new HomeFragment();
                    transaction.add(R.id.home_fragment, homeFragment1);
                }
                hideFragment(transaction);
                transaction.show(homeFragment1);
                transaction.commit();
                break;
            case 1:
                home_img.setEnabled(false);
                home_text.setEnabled(false);
                bespeak_examination_img.setEnabled(true);
                bespeak_examination_text.setEnabled(true);

                bespeak_car_img.setEnabled(false);
                bespeak_car_text.setEnabled(false);


                usersetting_img.setEnabled(false);
                usersetting_text.setEnabled(false);
                if (bespeakExamination == null) {
                    bespeakExamination = new BespeakExamination();
                    transaction.add(R.id.home_fragment, bespeakExamination);
                }
                hideFragment(transaction);
                transaction.show(bespeakExamination);
                transaction.commit();
                break;
            case 2:
                home_img.setEnabled(false);
                home_text.setEnabled(false);



                bespeak_car_img.setEnabled(false);
                bespeak_car_text.setEnabled(false);
                bespeak_examination_img.setEnabled(false);
                bespeak_examination_text.setEnabled(false);

                usersetting_img.setEnabled(true);
                usersetting_text.setEnabled(true);

                if (usersettingFragment == null) {
                    usersettingFragment = new UsersettingFragment();
                    transaction.add(R.id.home_fragment, usersettingFragment);
                }
                hideFragment(transaction);
                transaction.show(usersettingFragment);
                transaction.commit();
                break;
            case 3:
                bespeak_car_img.setEnabled(true);
                bespeak_car_text.setEnabled(true);

                home_img.setEnabled(false);
                home_text.setEnabled(false);
                bespeak_examination_img.setEnabled(false);
                bespeak_examination_text.setEnabled(false);
                usersetting_img.setEnabled(false);
                usersetting_text.setEnabled(false);


                if (bespeakCarFragment == null) {
                    bespeakCarFragment = new BespeakCarFragment();
                    transaction.add(R.id.home_fragment, bespeakCarFragment);
                }
                hideFragment(transaction);
                transaction.show(bespeakCarFragment);
                transaction.commit();
                break;
        }
    }
    /**
     * Hides every tab fragment created so far. The null checks skip tabs that have never been
     * opened.
     */
    private  void hideFragment(FragmentTransaction transaction){
        if(homeFragment1!=null){
            transaction.hide(homeFragment1);
        }
        if(bespeakExamination!=null){
            transaction.hide(bespeakExamination);
        }if(usersettingFragment !=null){
            transaction.hide(usersettingFragment);
        }
        if (bespeakCarFragment !=null){
            transaction.hide(bespeakCarFragment);
        }

    }

}
