/*
 * Shows a coach's class-hour slots for one of two day tabs, lets the user tick slots and pick a
 * group size, and then submits the booking. initView reads the session, the school, coach, rating
 * and name extras, and builds both presenters. initData loads the list, and later tab clicks and
 * pull-to-refresh reload it for whichever tab the day flag marks. Tv_sub joins the start times of
 * the ticked rows into time_list and opens the group-size dialog; its confirm2 opens a summary
 * dialog whose confirm hands time_list and type to UuserSubmit. Each of the four dialogs built
 * here dims the window with setBgBlack, and setBgwrite or the shared restoreBg listener brightens
 * it again.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvirio.jiangtu.drivemaster.Adapter.ClassHourListAdaper;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Hour.subcalasshour;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.MyWallet_Activity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.LinearLayoutManagerWithSmoothScroller;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.ClassHourPresenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.ClassHourView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.UuserSubmit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassHour_Activity extends BaseActivity implements ClassHourView, BasePersenter<subcalasshour> {

    private String school_id;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler_calss_hour)
    XRecyclerView recyclerCalssHour;

    /**
     * Read in initView and again in onResume, so after a return from LoginActivity later loads and
     * submissions use the newly stored session.
     */
    private String jsessionid;

    private ClassHourPresenter classHourPresenter;

    private String coach_id;
    private ClassHourListAdaper classHourListAdaper;
    private Dialog dialog;
    @BindView(R.id.tv_jiaoling)
    TextView tvJiaoling;
    @BindView(R.id.class_store_img)
    ImageView classStoreImg;
    @BindView(R.id.calss_jiaoling_img)
    TextView calssJiaolingImg;
    @BindView(R.id.calss_coach_name)
    TextView calssCoachName;
    @BindView(R.id.start)
    RatingBar start;
    @BindView(R.id.Tv_sub)
    TextView TvSub;
    @BindView(R.id.calss_price)
    TextView calssPrice;
    @BindView(R.id.Tv_class_hour_time)
    TextView TvClassHourTime;
    private String rating;
    private String name;
    private TextView time1;
    /**
     * Start times of the ticked rows joined with ";", rebuilt on each Tv_sub tap and then read by
     * showDialog and by the submit call.
     */
    private String time_list = "";
    private UuserSubmit uuserSubmit;
    private Dialog loadingDialog;
    private TextView time;
    private View view1;
    private View view2;
    private TextView shuju;
    /**
     * Group-size code "1" to "4" sent with the order, set by the one to four buttons; empty means
     * no choice yet, which confirm2 rejects. type1 holds the matching label shown in the summary
     * dialog.
     */
    private String type = "";
    private String type1 = "";
    private TextView quxiao1;
    private Dialog dialog1;
    private ImageView one;
    private ImageView two;
    private ImageView three;
    private ImageView four;
    /**
     * color is used for the inactive tab's text and color1 for the active tab's.
     */
    private int color;
    private int color1;
    private WindowManager.LayoutParams lp;
    /**
     * Rows of the most recent list, indexed by the same positions as the adapter's check map.
     */
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list1;
    /**
     * True while the first tab (time) is selected; refresh then requests "0", otherwise "1".
     */
    private Boolean day = true;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.class_houe_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // All four extras are read as Strings; school_ID and coach_ID go with every list request
        // and with the order.
        school_id = (String) getIntent().getExtras().get("school_ID");
        coach_id = (String) getIntent().getExtras().get("coach_ID");
        rating = (String) getIntent().getExtras().get("rating");
        name = (String) getIntent().getExtras().get("name");
        shuju = findView(R.id.shuju);
        LayerDrawable stars = (LayerDrawable) start.getProgressDrawable();
        // Layer 2 of a RatingBar's layered drawable is the progress layer, so only the filled
        // stars take the orange tint.
        stars.getDrawable(2).setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);

        dialog = CustomProgressDialog.createLoadingDialog(this, "正在加载...");
        // The same loading dialog is handed to the presenter and dismissed in onDestroy.
        classHourPresenter = new ClassHourPresenter(this, dialog);


        //订单提交
        Dialog submitDialog = CustomProgressDialog.createLoadingDialog(this, "正在提交...");
        uuserSubmit = new UuserSubmit(this, submitDialog);


        recyclerCalssHour.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getBaseContext()));
        LinearLayoutManager l = new LinearLayoutManager(getBaseContext());
        recyclerCalssHour.setLayoutManager(l);
        // Pull-to-refresh is on and load-more is off, so each response replaces the list in full.
        recyclerCalssHour.setPullRefreshEnabled(true);
        recyclerCalssHour.setLoadingMoreEnabled(false);
        recyclerCalssHour.setArrowImageView(R.mipmap.vendor_xrecyclerview_pulltorefresh_arrow);

        calssCoachName.setText(name);
        // The rating extra must not be null; an empty string leaves the bar at its default, and
        // any other value must parse as a float, e.g. "4.5" gives four and a half stars.
        if (!rating.equals("")) {
            start.setRating(Float.parseFloat(rating));
        }


        time = findView(R.id.time);
        time1 = findView(R.id.time2);
        view1 = findView(R.id.view1);
        view2 = findView(R.id.view2);

        // The activity is the listener, so these taps arrive in onClick's time and time2 cases.
        time.setOnClickListener(this);
        time1.setOnClickListener(this);


        //设置颜色
        color = getResources().getColor(R.color.blackTextColor);
        color1 = getResources().getColor(R.color.jiaoling);


    }

    @Override
    public void initData() {

        // Both values, "0" and "1", are requested once at start; later loads go only through
        // getClssHourList with the selected tab's value.
        classHourPresenter.getClssHourList(jsessionid, true, "0", coach_id);
        classHourPresenter.getClssHourList1(jsessionid, true, "1", coach_id);

        recyclerCalssHour.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads only the current tab; the list that arrives goes through
                // ClassHourData, which clears every tick.
                if (day) {
                    classHourPresenter.getClssHourList(jsessionid, true, "0", coach_id);
                    recyclerCalssHour.setHasMore(false);
                    recyclerCalssHour.restoreFooter();
                    recyclerCalssHour.refreshComplete();
                } else if (!day) {
                    classHourPresenter.getClssHourList(jsessionid, true, "1", coach_id);
                    recyclerCalssHour.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.time:
                // Switching tabs swaps the underline and text colours and reloads that tab's list,
                // so any ticks on the previous tab are lost.
                day = true;
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                time1.setTextColor(color);
                time.setTextColor(color1);
                classHourPresenter.getClssHourList(jsessionid, true, "0", coach_id);
                break;
            case R.id.time2:
                day = false;
                time.setTextColor(color);
                time1.setTextColor(color1);
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                classHourPresenter.getClssHourList(jsessionid, true, "1", coach_id);
                break;

            case R.id.one:
                // These cases fire only after showDialog1 has bound rl1 to rl4; the chosen option
                // gets the highlight background and the other three are cleared.
                type = "1";
                type1 = "一人学车";
                rl1.setBackgroundResource(R.mipmap.dialog1_bg);
                rl2.setBackgroundResource(0);
                rl3.setBackgroundResource(0);
                rl4.setBackgroundResource(0);
                break;
            case R.id.two:
                type = "2";
                type1 = "两人学车";
                rl1.setBackgroundResource(0);
                rl2.setBackgroundResource(R.mipmap.dialog1_bg);
                rl3.setBackgroundResource(0);
                rl4.setBackgroundResource(0);
                break;
            case R.id.three:
                type = "3";
                type1 = "三人学车";
                rl1.setBackgroundResource(0);
                rl2.setBackgroundResource(0);
                rl3.setBackgroundResource(R.mipmap.dialog1_bg);
                rl4.setBackgroundResource(0);
                break;
            case R.id.four:
                type = "4";
                type1 = "四人学车";
                rl1.setBackgroundResource(0);
                rl2.setBackgroundResource(0);
                rl3.setBackgroundResource(0);
                rl4.setBackgroundResource(R.mipmap.dialog1_bg);
                break;
            case R.id.confirm2:
                // type stays set after the dialog closes and showDialog1 does not clear it, so a
                // later confirm2 passes with the earlier choice.
                if (type.equals("")) {
                    Toast.makeText(context, "请您选择学车类型", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    showDialog();
                }
                // Reached only when a type is set. Without a type the dialog stays open after the
                // toast. Dismissed, not cancelled: its cancel listener would brighten the screen
                // behind the summary just opened.
                dialog1.dismiss();
                break;

        }
    }

    @OnClick({R.id.back, R.id.Tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Tv_sub:

                // The adapter's map is keyed by row position, so index i here must match
                // list1.get(i). The map and list1 are both replaced together in ClassHourData.
                // Before the first list has arrived no slot can be checked.
                Map<Integer, Boolean> map = classHourListAdaper == null ? new HashMap<Integer, Boolean>() : classHourListAdaper.getMap();
                time_list = "";
                // Keys must run from 0 to size-1 with none missing, since each key i is read
                // directly and unboxed.
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(list1.get(i).getStarttime());
                        // Start times are formatted in the device's default time zone.
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format1 = sf.format(cal.getTime());

                        // Ticked rows are joined in position order: two ticked rows give
                        // "first;second", with no leading or trailing separator.
                        if (time_list.equals("")) {
                            time_list = format1;
                        } else {
                            time_list = time_list + ";" + format1;
                        }
                    }
                }

                // An empty time_list means no row was ticked, or no list has arrived, so the
                // group-size dialog is not opened.
                if (TextUtils.isEmpty(time_list)) {
                    Toast.makeText(context, "请您选择课程后提交", Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    showDialog1();
                }
                break;
        }
    }

    @Override
    public void ClassHourData(List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list, Body body) {
        recyclerCalssHour.noMoreLoading();

        // list1 and the adapter are replaced together so that Tv_sub's positions line up with the
        // new rows.
        list1 = list;

        classHourListAdaper = new ClassHourListAdaper(getBaseContext(), list);

        recyclerCalssHour.setAdapter(classHourListAdaper);

        // Each load builds a new adapter, so the click listener is attached again here.
        classHourListAdaper.setRecyclerViewOnItemClickListener(new ClassHourListAdaper.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                // A tap passes only the row position to the adapter; the tick state lives in the
                // adapter's map.
                classHourListAdaper.setSelectItem(position);
            }
        });


        Map<Integer, Boolean> map = classHourListAdaper.getMap();

        for (int i = 0; i < map.size(); i++) {
            map.put(i, true);
            classHourListAdaper.notifyDataSetChanged();
        }

        // After this pass every key holds false, so each load, whether first, tab switch or
        // refresh, starts with no slots ticked.
        Map<Integer, Boolean> map1 = classHourListAdaper.getMap();
        for (int i = 0; i < map1.size(); i++) {
            map1.put(i, false);
            classHourListAdaper.notifyDataSetChanged();

        }

    }

    @Override
    public void ClassHourData1(List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Calss.List> list, Body body, Body body1) {

        recyclerCalssHour.noMoreLoading();


        Calendar cal = Calendar.getInstance();
        // The time tab shows this day's month and day; time2 shows the next one.
        cal.setTimeInMillis(body.getNowTime());
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
        String format1 = sf.format(cal.getTime());
        time.setText(format1);

        // cal is reset to the same instant before adding, so time2 is exactly one day later; add
        // carries into the next month, so the last day of a month is followed by the first of the
        // next.
        cal.setTimeInMillis(body.getNowTime());
        cal.add(Calendar.DAY_OF_YEAR, 1);
        String format2 = sf.format(cal.getTime());
        time1.setText(format2);

        // TvClassHourTime comes from the second Body and includes a two-digit year.
        cal.setTimeInMillis(body1.getNowTime());
        SimpleDateFormat sf1 = new SimpleDateFormat("yy年MM月dd日");
        String format3 = sf1.format(cal.getTime());
        TvClassHourTime.setText(format3);

    }

    @Override
    public void ShowErr(String mag) {
        // A failed load only stops the list's loading state; nothing is shown to the user.
        recyclerCalssHour.noMoreLoading();
    }

    @Override
    public void showData(subcalasshour subcalasshour) {
        // A successful submit only stops the list's loading state; no message or navigation
        // follows.
        recyclerCalssHour.noMoreLoading();
    }

    @Override
    public void showError(String t) {
        // Only two messages trigger a dialog: "0" opens the login prompt and the balance message
        // opens the wallet prompt; any other text is ignored.
        if (t.equals("0")) {
            showDialog4();
        }
        if (t.equals("余额不足！")) {
            showDialog3();
        }
    }

    public void showDialog() {
        // This local dialog hides the field of the same name, so onDestroy still dismisses the
        // loading dialog and not this one.
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.select_list_dialog, null);

        TextView confirm = contentView.findViewById(R.id.confirm);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView study_car_type = contentView.findViewById(R.id.study_car_type);

        LinearLayout linear = contentView.findViewById(R.id.linear);
        study_car_type.setText(type1);


        String timeList = time_list;
        // One row is added per start time; with a single time, split returns just that time.
        String[] times = timeList.split(";");
        for (int i = 0; i < times.length; i++) {
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.textview_item, linear, false);
            final TextView textview = (TextView) view.findViewById(R.id.textview);


            textview.setText(times[i]);
            linear.addView(view);

        }


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // time_list and type are read when confirm is tapped, and at that point they hold
                // the values shown in this summary.
                uuserSubmit.SubmitData(jsessionid, true, "1", "1", school_id, coach_id, time_list, type);
                dialog.cancel();
                setBgwrite();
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
        // Outside touches are ignored, so only the buttons or Back close this dialog, and Back
        // goes through restoreBg.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(restoreBg);
        dialog.show();

        //把背景虚化
        setBgBlack();

    }

    private RelativeLayout rl1;
    private RelativeLayout rl2;
    private RelativeLayout rl3;
    private RelativeLayout rl4;

    public void showDialog1() {

        // A new dialog is built on each Tv_sub tap, and the one to four and rl1 to rl4 fields are
        // rebound to its views, so onClick always updates the latest dialog.
        dialog1 = new Dialog(this, R.style.CustomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.select_list_dialog1, null);

        TextView confirm1 = contentView.findViewById(R.id.confirm2);

        one = (ImageView) contentView.findViewById(R.id.one);
        two = (ImageView) contentView.findViewById(R.id.two);
        three = (ImageView) contentView.findViewById(R.id.three);
        four = (ImageView) contentView.findViewById(R.id.four);

        //背景
        rl1 = (RelativeLayout) contentView.findViewById(R.id.rl1);
        rl2 = (RelativeLayout) contentView.findViewById(R.id.rl2);
        rl3 = (RelativeLayout) contentView.findViewById(R.id.rl3);
        rl4 = (RelativeLayout) contentView.findViewById(R.id.rl4);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        confirm1.setOnClickListener(this);


        dialog1.setContentView(contentView);
        //点击是不是取消showdialog
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setOnCancelListener(restoreBg);
        dialog1.show();


        //自适应屏幕

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        getWindow().getAttributes();
        WindowManager.LayoutParams params = dialog1.getWindow().getAttributes();
        // The width is 80% of the display width in pixels, e.g. 1080 gives 864.
        params.width = (int) (display.getWidth() * 0.8); //设置Dialog宽
        dialog1.getWindow().setAttributes(params);
        setBgBlack();
    }


    public void showDialog3() {
        final Dialog dialog3 = new Dialog(this, R.style.CustomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.show_dialog3, null);

        TextView confirm = contentView.findViewById(R.id.confirm);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.cancel();
                setBgwrite();
                // The window is brightened before MyWallet_Activity opens; onResume brightens it
                // again when the user comes back.
                Intent intent = new Intent(getBaseContext(), MyWallet_Activity.class);
                startActivity(intent);
            }
        });

        dialog3.setContentView(contentView);
        //点击是不是取消showdialog
        dialog3.setCanceledOnTouchOutside(true);
        dialog3.setOnCancelListener(restoreBg);
        dialog3.show();
        setBgBlack();
    }

    /**
     * Restores the background when a dialog is closed by Back or by a touch outside it.
     */
    private final DialogInterface.OnCancelListener restoreBg = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            setBgwrite();
        }
    };

    public void setBgBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowers the opacity of the activity's own window to 0.6 and sets the dim flag; setBgwrite
        // undoes both.
        lp.alpha = 0.6f; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setBgwrite() {
        // Stores the attributes in the lp field while restoring full opacity and clearing the dim
        // flag.
        lp = getWindow().getAttributes();
        lp.alpha = 1.0f; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    private void showDialog4() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.oldorder_dialog, null);

        TextView confirm = contentView.findViewById(R.id.confirm);
        TextView cancel = contentView.findViewById(R.id.cancel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                setBgwrite();

                // LoginActivity is opened over this screen; on return onResume reloads jsessionid
                // from shared preferences.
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
        //点击是不是取消showdialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(restoreBg);
        dialog.show();
        //自适应屏幕
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8); //设置Dialog宽
        dialog.getWindow().setAttributes(params);
        setBgBlack();

    }

    @Override
    protected void onResume() {
        super.onResume();

        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // Brightens the window on every resume, including a return from the wallet or login screen
        // while the window was still dimmed.
        setBgwrite();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog created in initView so it is not left attached to a
        // destroyed activity.
        dialog.dismiss();
    }
}
