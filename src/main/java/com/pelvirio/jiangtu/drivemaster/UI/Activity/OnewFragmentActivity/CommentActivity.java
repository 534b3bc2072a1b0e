/*
 * Shows one completed lesson order so the learner can rate the coach and write a review. The
 * review goes out through CommetPresenter, which is given this activity and reports the server
 * reply back through showData. initView reads the order page and its index from the launching
 * Intent, fills the order summary and creates both presenters. initData stores the device model
 * that the submit call sends. If the review is accepted with fewer than 3 stars, a dialog appears:
 * confirm files a complaint through CommentActivityPresenter1, and cancel sends a "no complaint"
 * request straight through Retrofit. The activity window is dimmed while that dialog is open.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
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
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.comment.commentlist;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.CommentActivityPresenter1;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.CommetPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Is the view for both presenters, since each is constructed with this; showData receives the
 * commentlist parsed from the review submission.
 */
public class CommentActivity extends BaseActivity implements View.OnClickListener, BasePersenter<commentlist> {

    @BindView(R.id.class_store_img)
    ImageView classStoreImg;
    @BindView(R.id.calss_coach_name)
    TextView calssCoachName;
    @BindView(R.id.calss_jiaoling_img)
    TextView calssJiaolingImg;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.location1)
    TextView location1;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.start)
    RatingBar start;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_jiaoling)
    TextView tvJiaoling;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.Tv_sub)
    TextView TvSub;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.textView34)
    TextView textView34;
    @BindView(R.id.textView35)
    TextView textView35;
    @BindView(R.id.textview36)
    TextView textview36;
    /**
     * Device model set in initData and passed as an argument of SubCommext.
     */
    private String mtype;
    private int number;
    /**
     * Fixed 140-character cap that both text watchers subtract from.
     */
    private int num = 140;
    private WindowManager.LayoutParams lp;
    /**
     * Last star value picked on ratingBar; it stays 0 until the user touches the bar, and onClick
     * treats 0 as "no rating chosen".
     */
    private float rating1;
    private CommetPresenter mCommetPresenter;
    private String jsessionid;
    /**
     * The order page from the "order_id" extra; together with position, every
     * pager.getList().get(position) below selects the same order.
     */
    private Page pager;
    private int position;
    private CommentActivityPresenter1 mCommentActivityPresenter1;
    /**
     * Counters inside the complaint dialog, reassigned on each showDialog call and updated by the
     * watcher from initlistener.
     */
    private TextView num1;
    private TextView num2;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.comment_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // RatingBar's progress drawable is a LayerDrawable, and layer 2 is the filled-star layer,
        // so only the coach's earned stars take the colour filter.
        LayerDrawable img1 = (LayerDrawable) start.getProgressDrawable();
        img1.getDrawable(2).setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // Assumes the Intent carries extras, with a Page under "order_id" and an int under
        // "position".
        pager = (Page) getIntent().getExtras().get("order_id");//订单数据类型
        position = (int) getIntent().getExtras().get("position");
        Dialog commet = CustomProgressDialog.createLoadingDialog(getBaseContext(), "正在加载");
        mCommetPresenter = new CommetPresenter(this, commet);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rating1 = ratingBar.getRating();
            }
        });
        TvSub.setOnClickListener(this);
        back.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//输入的文本
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp=s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters, e.g. 25 typed gives 140 - 25 = 115.
                number=num-s.length();
                // Together with text1 this reads as "140/" followed by the current count.
                text.setText(140 + "/");
                text1.setText(s.length() + "");

                // Fires only when the length lands on exactly 140, so each edit that reaches 140
                // shows the toast again.
                if (s.length() == 140) {
                    Toast.makeText(getBaseContext(), "最多输入140字", Toast.LENGTH_SHORT).show();
                }
            }
        });
        schoolName.setText(pager.getList().get(position).getSchoolName());
        calssCoachName.setText(pager.getList().get(position).getCoachName());
        // The star level arrives as a String; a value that isn't numeric makes parseFloat throw
        // NumberFormatException and initView stops there.
        start.setRating(Float.parseFloat(pager.getList().get(position).getCoachStarLev()));//等级
        calssJiaolingImg.setText(" " + pager.getList().get(position).getCoachSeniority() + " ");
        location1.setText(pager.getList().get(position).getCoachAddDetail());
        Glide.with(getBaseContext()).load(pager.getList().get(position).getCoachPhoto())
                .into(classStoreImg);
        String xueche = "";
        //共享的人数
        String num = pager.getList().get(position).getTogetherpeople() + "";
        // The shared-learner count is turned into a String so it can be matched against "1" to
        // "4"; any other count leaves xueche empty and the label shows only its prefix.
        switch (num) {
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

        // A charge type of "1" shows subject two; every other value shows subject three.
        if (pager.getList().get(position).getChargeType().equals("1")) {

            textView34.setText("课程: 科目二");
        } else {
            textView34.setText("课程: 科目三");
        }

        textView33.setText("费用: " + pager.getList().get(position).getTotalPrice() + "/元");

        //时间设置
        Calendar calendar = Calendar.getInstance();
        // The end time is in epoch milliseconds and is formatted in the device's default time
        // zone, e.g. "24年03月05日 14:30".
        calendar.setTimeInMillis(pager.getList().get(position).getEndtime());
        SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日 HH:mm");
        String s2 = sf2.format(calendar.getTime());
        textview36.setText("时间:" + s2);
        // Used only by complain().
        mCommentActivityPresenter1 = new CommentActivityPresenter1(this);

    }

    @Override
    public void initData() {
        TelephonyManager mTm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String imei = mTm.getDeviceId();
        String imsi = mTm.getSubscriberId();
        // Stored for the review submission in onClick.
        mtype = Build.MODEL;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Tv_sub:
                String content = edittext.getText().toString();
                // Empty text is checked before the rating, so a single click shows at most one
                // toast and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getBaseContext(), "请输入评价内容", Toast.LENGTH_SHORT).show();
                    break;
                } else if (rating1 == 0) {
                    Toast.makeText(getBaseContext(), "请选择星级", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The float rating is sent as text, e.g. 4.0f becomes "4.0", along with the id of
                // the order being reviewed.
                mCommetPresenter.SubCommext(jsessionid, true, rating1 + "", content, mtype, pager.getList().get(position).getId());
                break;
        }
    }

    @Override
    public void showData(commentlist commentlist) {
        //判断评价是否成功
        if (commentlist.getSuccess()) {
            // Nothing happens unless the reply is successful and carries an appraisal id; in every
            // other case the screen stays open.
            if (commentlist.getBody().getJtAppraiseCoachId() != null) {
                //判断是否有申诉权力也就是星级<3
                if (Double.parseDouble(rating1 + "")<3) {
                    //展示是否申诉
                    showDialog(commentlist.getBody().getJtAppraiseCoachId());

                }else {
                    CommentActivity.this.finish();
                }
            }
        }
    }



    @Override
    public void showError(String error) {

    }

    /*
    自定义样式的Dialog，设置大小并使背景变暗
     */

    private void showDialog(String id) {
        //首先设置Dialog的样式
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        // Inflated without a parent, so the window size is set explicitly after show().
        View diaView = LayoutInflater.from(this).inflate(R.layout.comment_dialog, null);
        //初始化意见反馈布局框的控件
        EditText edittext = (EditText) diaView.findViewById(R.id.edittext);
        TextView confirm = (TextView) diaView.findViewById(R.id.confirm);
        TextView cancel = (TextView) diaView.findViewById(R.id.cancel);
        num1 = (TextView) diaView.findViewById(R.id.num1);
        num2 = (TextView) diaView.findViewById(R.id.num2);
        // Points num1 and num2 at this dialog's counters and attaches a watcher to its EditText.
        initlistener(edittext);
        //设置事件监听
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the dialog can't be dismissed any other way, each button restores the
                // window before closing it.
                setBgwrite();
                dialog.cancel();
                // Sends the dialog text, which may be empty, keyed by the order id, whereas cancel
                // sends the appraisal id from showData.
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
        //将自定义布局加载到dialog上
        dialog.setContentView(diaView);
        //点击空白部分，dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        // Back does not close it either: it ends through confirm or cancel.
        dialog.setCancelable(false);
        dialog.show();
        // Window size can only be applied after show(); a 1080x1920 display gives a dialog of
        // 864x1152.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        double v = d.getWidth() * 0.8;//宽度设置为屏幕的0.8
        double v1 = d.getHeight() * 0.6;//高度设置为屏幕的0.6
        p.width = (int) v;
        p.height = (int) v1;
        dialog.getWindow().setAttributes(p);
        // Dims the activity behind the dialog; setBgwrite reverses this.
        setBgBlack();
    }

     /*
    设置背景为黑色下面两个方法为设置dialog出现前后设置背景和改变后还原背景
     */

    public void setBgBlack() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.6 fades the activity window itself, and FLAG_DIM_BEHIND adds the system dim.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setBgwrite() {
        // Kept in the lp field and reset to full opacity with the dim flag cleared.
        lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initlistener(EditText edittext) {

        edittext.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//输入的文本


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the same number field as the review watcher, so it holds whichever field
                // changed last.
                number = num - s.length();
                num1.setText(140 + "/");
                num2.setText(s.length() + "");
                if (s.length() == 140) {
                    Toast.makeText(getBaseContext(), "最多输入140字", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void complain(String s) {
        // Passes a fixed "1" with the session id, the order id and the complaint text; the outcome
        // is left to CommentActivityPresenter1.
        mCommentActivityPresenter1.SubComplain(jsessionid, true, "1", pager.getList().get(position).getId(), s);
    }


    private void Nocomplain(String id) {
        // A new service instance is created on each call.
        HomeAPI service = RetrofitService.createService(HomeAPI.class);
        Call<commentlist> nocomplain = service.Nocomplain(jsessionid, true, id);
        nocomplain.enqueue(new Callback<commentlist>() {
            @Override
            public void onResponse(Call<commentlist> call, Response<commentlist> response) {
                // The activity closes only when the HTTP call succeeds and the body's success flag
                // is true; otherwise, including on failure, the dialog is gone and the screen
                // stays open.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<commentlist> call, Throwable t) {

            }
        });
    }
}
