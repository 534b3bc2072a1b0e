/*
 * Displays the details of one order picked from a list: the launching Intent carries a Page and a
 * position, and initData reads that list entry to fill the coach card, contact lines, lesson date
 * and time range, course type, group size, order status and price. initView binds the views with
 * ButterKnife and finds the rest with findViewById, so it must run before initData writes to them.
 * The back button is the only click handled.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.List;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OrderDetail extends BaseActivity implements View.OnClickListener {


    /**
     * Views that ButterKnife does not bind here; initView looks them up by id.
     */
    private ImageView back;
    private TextView base_title;
    private TextView car_type;
    private TextView xueche_xingshi;
    private TextView jin1;
    private TextView jin3;


    @BindView(R.id.base_title)
    TextView baseTitle;

    @BindView(R.id.coach_n1)
    TextView coachN1;

    @BindView(R.id.coach_phone1)
    TextView coachPhone1;
    @BindView(R.id.student_n2)
    TextView studentN2;
    @BindView(R.id.student_phone2)
    TextView studentPhone2;

    @BindView(R.id.Iv_location)
    ImageView IvLocation;
    @BindView(R.id.Tv_location)
    TextView TvLocation;
    @BindView(R.id.Iv_cocah_img1)
    ImageView IvCocahImg1;
    @BindView(R.id.Tv_coach_name1)
    TextView TvCoachName1;
    @BindView(R.id.rb_evalution_attitude3)
    RatingBar rbEvalutionAttitude3;
    @BindView(R.id.renzheng3)
    TextView renzheng3;
    @BindView(R.id.Tv_jiaoling3)
    TextView TvJiaoling3;

    @BindView(R.id.Tv_fabu3)
    TextView TvFabu3;
    @BindView(R.id.coach_name3)
    TextView coachName3;
    @BindView(R.id.student_name3)
    TextView studentName3;
    @BindView(R.id.coach_n2)
    TextView coachN2;


    @BindView(R.id.coach_n)
    TextView coachN;
    @BindView(R.id.study_time)
    TextView studyTime;
    @BindView(R.id.study_time1)
    TextView studyTime1;
    @BindView(R.id.scholl_name)
    TextView scholl_name;




    private int position;
    private Page page;


    @Override
    public int getContentViewLayoutId() {
        return R.layout.order_detail_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        back = (ImageView) findViewById(R.id.back);
        base_title = (TextView) findViewById(R.id.base_title);
        car_type = (TextView) findViewById(R.id.car_type);
        xueche_xingshi = (TextView) findViewById(R.id.xueche_xingshi);
        jin1= (TextView) findViewById(R.id.jin1);
        jin3= (TextView) findViewById(R.id.jin3);


        base_title.setText("订单详情");
        back.setOnClickListener(this);
        LayerDrawable stars = (LayerDrawable) rbEvalutionAttitude3.getProgressDrawable();
        // Layer 2 of the RatingBar's progress LayerDrawable is the filled-star layer, so only the
        // filled stars take the tint.
        stars.getDrawable(2).setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void initListener() {

    }



    @Override
    public void initData() {
        // Throws if extras are missing; position must be a valid index into page.getList(), or
        // every later get fails.
        page = (Page) getIntent().getExtras().get("page");
        position = (int) getIntent().getExtras().get("position");

        Glide.with(getBaseContext()).load(page.getList().get(position).getCoachPhoto()).into(IvCocahImg1);
        TvCoachName1.setText(page.getList().get(position).getCoachName());
        // Star level arrives as a string and is parsed to float; a non-numeric value throws
        // NumberFormatException.
        rbEvalutionAttitude3.setRating(Float.parseFloat(page.getList().get(position).getCoachStarLev()));
        renzheng3.setText(" " + page.getList().get(position).getCoachSeniority() + " ");
        TvLocation.setText(page.getList().get(position).getCoachAddDetail());

        coachName3.setText("教练姓名:"+page.getList().get(position).getCoachName());
        coachPhone1.setText("教练电话:"+page.getList().get(position).getCoachPhone());
        studentName3.setText(page.getList().get(position).getStuName());
        scholl_name.setText(page.getList().get(position).getSchoolName());

        // One Calendar is reused, and each setTimeInMillis overwrites the previous time, so each
        // format call must follow its own set. Times are epoch milliseconds shown in the device's
        // default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(page.getList().get(position).getEndtime()+""));
        SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日");
        String date2 = sf2.format(calendar.getTime());
        studyTime.setText(date2);

        calendar.setTimeInMillis(Long.parseLong(page.getList().get(position).getStarttime()+""));
        SimpleDateFormat sf3 = new SimpleDateFormat("HH:mm");
        String date3 = sf3.format(calendar.getTime());


        calendar.setTimeInMillis(Long.parseLong(page.getList().get(position).getEndtime() + ""));
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        String date = sf.format(calendar.getTime());

        // Start and end clock times join into a range, e.g. a start of 09:00 and an end of 11:00
        // give "09:00-11:00"; the date above comes only from the end time.
        String time = date3+"-"+date;
        studyTime1.setText(time);



        // A chargeType of "1" sets the first course label on both car_type and jin1; any other
        // value sets the second, and a null value throws.
        if (page.getList().get(position).getChargeType().equals("1")) {
            car_type.setText("科目二");
            jin1.setText("科目二");
        } else {
            car_type.setText("科目三");
            jin1.setText("科目三");
        }
        int togetherpeople = page.getList().get(position).getTogetherpeople();
        // Any value outside 1 to 4 leaves xueche_xingshi with its layout text.
        switch (togetherpeople) {
            case 1:
                xueche_xingshi.setText("一人学车");
                break;
            case 2:
                xueche_xingshi.setText("两人学车");
                break;
            case 3:
                xueche_xingshi.setText("三人学车");
                break;
            case 4:
                xueche_xingshi.setText("四人学车");

        }
        // An empty state skips the switch, and a null state throws. State values not listed leave
        // TvFabu3 with its layout text.
        if (!page.getList().get(position).getOrderState().equals(""))
        {
            switch (page.getList().get(position).getOrderState())
            {
                case "1":
                    TvFabu3.setText("教练已取消");
                    break;
                case "2":
                    TvFabu3.setText("教练已接单");
                    break;
                case "3":
                    TvFabu3.setText("扣款失败");
                    break;
                case "4":
                    TvFabu3.setText("已支付");
                    break;
                case "5":
                    TvFabu3.setText("进行中");
                    break;
                case "6":
                    TvFabu3.setText("培训结束");
                    break;
                case "9":
                    TvFabu3.setText("好评结束");
                    break;
                case "10":
                    TvFabu3.setText("差评结束");
                    break;
                case "11":
                    TvFabu3.setText("投诉中");
                    break;
            }

        }


        // The price is appended as its string form, e.g. 200 is shown as "200/元".
        jin3.setText(page.getList().get(position).getTotalPrice()+"/元");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
