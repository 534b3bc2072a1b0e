/*
 * Shows one order's coach and lesson details, takes a star rating and a text review of up to 140
 * characters, and submits them for that order. initView binds the views and sets up the rating and
 * text listeners. initData reads the session id and device model, then fetches the order, and
 * setData renders its first list entry. Tapping the submit view sends the review through
 * CommetPresenter1 once both text and a non-zero rating exist. showData then either finishes the
 * activity or, for a rating below 3, opens a dialog where the user sends a complaint or declines.
 * The fields rating1, jsessionid, mtype and orderID are shared state read by the submit and dialog
 * paths.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.FirmOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.List3;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.comment.commentlist;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.CommentActivityPresenter2;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.CommetPresenter1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActivity1 extends BaseActivity implements View.OnClickListener, BasePersenter<commentlist> {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.calss_coach_name)
    TextView calssCoachName;
    @BindView(R.id.start)
    RatingBar start;
    @BindView(R.id.calss_jiaoling_img)
    TextView calssJiaolingImg;
    @BindView(R.id.location1)
    TextView location1;
    @BindView(R.id.class_store_img)
    ImageView classStoreImg;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.tv_jiaoling)
    TextView tvJiaoling;


    @BindView(R.id.Tv_sub)
    TextView TvSub;
    /**
     * Order id taken from the launching Intent's "orderID" extra; used by the order fetch, the
     * review submit and the complaint.
     */
    private String orderID;
    private int position;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    /**
     * Latest rating chosen by the user. It stays 0 until the rating bar changes, which is how the
     * submit check demands a rating, and showData compares it with 3 to decide whether to offer a
     * complaint.
     */
    private float rating1;
    private String mtype;
    private CommetPresenter1 mCommetPresenter;
    private String jsessionid;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.textView34)
    TextView textView34;
    @BindView(R.id.textView35)
    TextView textView35;
    @BindView(R.id.textview36)
    TextView textview36;
    /**
     * Limit used by both character counters; number = num - current length, so 25 typed characters
     * give 115.
     */
    private int num = 140;
    private int number;
    private CommentActivityPresenter2 mCommentActivityPresenter1;
    /**
     * Counter views inside the complaint dialog. showDialog assigns them before calling
     * initlistener, whose watcher writes to them.
     */
    private TextView num2;
    private TextView num1;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.comment_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Throws if the Intent carries no extras; the cast expects the extra to be a String.
        orderID = (String) getIntent().getExtras().get("orderID");
        // Only this listener updates rating1, so the submit path always sees the bar's most recent
        // value.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rating1 = ratingBar.getRating();
            }
        });
        TvSub.setOnClickListener(this);
        back.setOnClickListener(this);
        // Layer 2 of a RatingBar's progress LayerDrawable is the filled-star layer, so SRC_ATOP
        // recolours only the filled stars of the coach's rating bar.
        LayerDrawable stars = (LayerDrawable) start.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);
        // The loading dialog is built from the base context and handed to CommetPresenter1
        // together with this activity as its callback.
        Dialog dialog = CustomProgressDialog.createLoadingDialog(getBaseContext(), "正在加载");
        mCommetPresenter = new CommetPresenter1(this,dialog);
        // Made here, so that a complaint can be sent even when the order data never arrived.
        mCommentActivityPresenter1 = new CommentActivityPresenter2(this);
        edittext.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Typing 25 characters shows "140/" and "25". The toast
                // appears only when the length is exactly 140, so a paste that jumps past 140 does
                // not trigger it.
                number = num - s.length();
                text.setText(""+140+"/");
                text1.setText(""+s.length());
                if (s.length() == 140)
                    Toast.makeText(getBaseContext(), "最多输入140字", Toast.LENGTH_SHORT).show();


            }
        });


    }

    @Override
    public void initData() {
        TelephonyManager mTm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mTm.getDeviceId();
        mTm.getSubscriberId();
        // The device model string is kept in mtype and sent along with the review.
        mtype = android.os.Build.MODEL;

        // Session id saved under "jsessionid"; it is reused by the order fetch, the review submit,
        // the complaint and the decline call.
        jsessionid = AsharedPreference.get( getBaseContext(), "jsessionid");
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<FirmOrder> order = service.CommentList1(jsessionid,true,orderID,1);
        // Retrofit delivers enqueue callbacks on the Android main thread, so setData can update
        // views directly. Only a successful HTTP response whose body reports success fills the
        // screen; any other outcome leaves the layout's defaults in place.
        order.enqueue(new Callback<FirmOrder>() {
            @Override
            public void onResponse(Call<FirmOrder> call, Response<FirmOrder> response) {
                if (response.isSuccessful() && response.body().getSuccess()) {
                    response.body().getBody().getPage().getList();
                    setData(response.body().getBody().getPage().getList());
                } else if (response.body() != null) {


                }


            }

            @Override
            public void onFailure(Call<FirmOrder> call, Throwable t) {

            }
        });


    }

    /**
     * Renders only the first entry of the order list, so the list must hold at least one element.
     * Star level and end time are turned into strings and parsed, so a non-numeric value throws
     * NumberFormatException.
     */
    private void setData(List<List3> list) {
        schoolName.setText(list.get(0).getSchoolName());
        calssCoachName.setText(list.get(0).getCoachName());
        start.setRating(Float.parseFloat(list.get(0).getCoachStarLev()));
        calssJiaolingImg.setText(" " + list.get(0).getCoachSeniority() + " ");
        location1.setText(list.get(0).getCoachAddDetail());
        Glide.with(getBaseContext()).load(list.get(0).getCoachPhoto()).into(classStoreImg);
        String xueche = "";
        // togetherpeople is converted to its string form before the switch; any value other than 1
        // to 4 leaves the label after the prefix empty.
        String str = list.get(0).getTogetherpeople() + "";
        switch (str) {
            case "1":
                xueche = "一人学车";
                break;
            case "2":
                xueche = "二人学车";
                break;
            case "3":
                xueche = "三人学车";
                break;
            case "4":
                xueche = "四人学车";
                break;

        }
        textView35.setText("学车形式:" + xueche);
        // A chargeType of "1" picks the first course label; any other value, including empty,
        // picks the second, and a null chargeType throws.
        if (list.get(0).getChargeType().equals("1")) {
            textView34.setText("课程:科目二");
        } else {
            textView34.setText("课程:科目三");
        }
        textView33.setText("费用:"+list.get(0).getTotalPrice()+"/元");

        Calendar calendar = Calendar.getInstance();
        // End time is epoch milliseconds, formatted in the device's default time zone as a
        // two-digit year, month, day and 24-hour time.
        calendar.setTimeInMillis(Long.parseLong(list.get(0).getEndtime() + ""));
        SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日 HH:mm");
        String date2 = sf2.format(calendar.getTime());
        textview36.setText("时间:"+date2);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Tv_sub:
                Toast.makeText(context, "被点击", Toast.LENGTH_SHORT).show();
                String s = edittext.getText().toString();
                // Checks run in order, empty text first and then a zero rating, so each tap shows
                // at most one prompt and only a complete review reaches SubCommext. The rating is
                // sent as its float string, e.g. 4.5 becomes "4.5".
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(getBaseContext(), "请输入评价内容", Toast.LENGTH_SHORT).show();
                } else if (rating1 == 0.0) {
                    Toast.makeText(getBaseContext(), "请选择星级", Toast.LENGTH_SHORT).show();

                } else {

                    mCommetPresenter.SubCommext(jsessionid, true, rating1 + "", s, mtype, orderID);

                }
        }
    }


    @Override
    public void showData(commentlist commentlist) {
        // Acts only when the result reports success and carries an appraisal id. A rating below 3,
        // e.g. 2.5, opens the complaint dialog with that id, while 3 or more finishes the
        // activity. Any other result leaves the screen open.
        if (commentlist.getSuccess())
        {
            if (commentlist.getBody().getJtAppraiseCoachId()!=null)
            {
                if (Double.parseDouble(rating1+"")<3)
                {
                    showDialog(commentlist.getBody().getJtAppraiseCoachId());
                }else
                {
                    finish();
                }
            }
        }

    }

    @Override
    public void showError(String errString) {

    }
    private WindowManager.LayoutParams lp;
    /**
     * Builds the complaint dialog from comment_dialog. Confirm restores the window, closes the
     * dialog and sends the typed text as a complaint; cancel does the same but calls the decline
     * endpoint with the appraisal id. The local edittext shadows the activity's review field, so
     * the complaint text comes from the dialog's own input.
     */
    private void showDialog(final String id) {

        final Dialog dialog = new Dialog(this,R.style.CustomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog, null);
        final EditText edittext = (EditText) contentView.findViewById(R.id.edittext);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        num1 = (TextView) contentView.findViewById(R.id.num1);
        num2 = (TextView) contentView.findViewById(R.id.num2);
        initlistener(edittext);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBgwrite();
                dialog.cancel();
                complain(edittext.getText().toString());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBgwrite();
                dialog.cancel();
                Nocomplain(id);
            }
        });

        dialog.setContentView(contentView);
        // Neither touches outside nor Back close the dialog. It is meant to end through confirm or
        // cancel, which reset the alpha that setBgBlack lowered.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();





        // dialog takes 80% of the screen width
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide display gives an 864-pixel dialog.
        double v = d.getWidth() * 0.8;
        params.width= (int) v;
        dialog.getWindow().setAttributes(params);

        // Dims the activity behind the dialog; both dialog buttons call setBgwrite to undo it.
        setBgBlack();

    }
    /**
     * Lowers the activity window's alpha to 0.6 and adds FLAG_DIM_BEHIND. Only setBgwrite restores
     * alpha 1, so every path that calls this must end in setBgwrite.
     */
    public void setBgBlack(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }
    public void setBgwrite(){
        lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * Uses the same counter logic as the review field but writes to the dialog's num1 and num2, so
     * it must run only after showDialog has found those views.
     */
    private void initlistener(final EditText edittext) {
        edittext.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                number = num - s.length();
                num1.setText(""+140+"/");
                num2.setText(""+s.length());
                if (s.length() == 140)
                    Toast.makeText(getBaseContext(), "最多输入140字", Toast.LENGTH_SHORT).show();
            }
        });


    }



    /**
     * Submits through CommentActivityPresenter2 with the session id, the order id and the text;
     * unlike the decline path, it does not finish the activity here.
     */
    private void complain(String text) {
        mCommentActivityPresenter1.SubComplain(jsessionid,true,"1",orderID,text);

    }
    //不投诉
    private void Nocomplain(String id) {

        // Calls the decline endpoint with the appraisal id. Only a successful response whose body
        // reports success finishes the activity; otherwise the user stays on this screen with the
        // dialog already closed.
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<commentlist> nocomplain = service.Nocomplain(jsessionid, true, id);
        nocomplain.enqueue(new Callback<commentlist>() {
            @Override
            public void onResponse(Call<commentlist> call, Response<commentlist> response) {
                if (response.isSuccessful() && response.body().getSuccess())
                {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<commentlist> call, Throwable t) {

            }
        });

    }




}
