/*
 * Shows one order taken from a list passed in the launching Intent: coach photo, name, star
 * rating, seniority, address and phone, student name, lesson date and time span, price, a course
 * label, a group-size label and a status label. initView binds the annotated fields and tints the
 * rating stars. initData then reads the "page" and "position" extras and fills the views from the
 * list entry at that index, so it needs the fields bound by initView. The back view closes the
 * activity.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TwoFragmentDetail extends BaseActivity {

    /**
     * Each annotated field is filled when ButterKnife.bind runs in initView and is null before
     * then.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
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
    @BindView(R.id.Iv_location)
    ImageView IvLocation;
    @BindView(R.id.Tv_location)
    TextView TvLocation;
    @BindView(R.id.coach_n)
    TextView coachN;
    @BindView(R.id.coach_name3)
    TextView coachName3;
    @BindView(R.id.coach_n1)
    TextView coachN1;
    @BindView(R.id.coach_phone1)
    TextView coachPhone1;
    @BindView(R.id.coach_n2)
    TextView coachN2;
    @BindView(R.id.student_name3)
    TextView studentName3;
    @BindView(R.id.student_n2)
    TextView studentN2;
    @BindView(R.id.student_phone2)
    TextView studentPhone2;
    @BindView(R.id.study_time)
    TextView studyTime;
    @BindView(R.id.study_time1)
    TextView studyTime1;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.xueche_xingshi)
    TextView xuecheXingshi;
    @BindView(R.id.jin1)
    TextView jin1;
    @BindView(R.id.jin3)
    TextView jin3;
    /**
     * Set in initData from the extras. Every display step reads page.getList().get(position).
     */
    private Page page;
    private int position;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.two_fragment_detail;
    }

    @Override
    public void initView() {
        // Has to come first, because the rating bar used on the next line is null until binding.
        ButterKnife.bind(this);
        LayerDrawable stars = (LayerDrawable) rbEvalutionAttitude3.getProgressDrawable();
        // Layer 2 of a RatingBar's progress drawable draws the filled stars. SRC_ATOP tints that
        // layer with a fixed color while keeping the star shapes.
        stars.getDrawable(2).setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void initData() {


        baseTitle.setText("订单详情");
        // Both extras must be present. The position is cast to int and unboxed, and an index past
        // the end of the list throws when get(position) runs below.
        page = (Page) this.getIntent().getExtras().get("page");
        position = (int) this.getIntent().getExtras().get("position");
        Glide.with(this.getBaseContext()).load(page.getList().get(position).getCoachPhoto()).into(IvCocahImg1);

        TvCoachName1.setText(page.getList().get(position).getCoachName());
        // The star level arrives as text and must parse as a float. For example, "4.5" shows four
        // and a half stars, while non-numeric text throws NumberFormatException.
        rbEvalutionAttitude3.setRating(Float.parseFloat(page.getList().get(position).getCoachStarLev()));
        renzheng3.setText(" " + page.getList().get(position).getCoachSeniority() + " ");
        TvLocation.setText(page.getList().get(position).getCoachAddDetail());
        coachName3.setText("教练姓名:" + page.getList().get(position).getCoachName());

        coachPhone1.setText("教练电话:" + page.getList().get(position).getCoachPhone());

        studentName3.setText(page.getList().get(position).getStuName());


        // The date shown is taken from the end time, formatted with a two-digit year in the
        // device's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(page.getList().get(position).getEndtime());
        SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日");
        String endT = sf2.format(cal.getTime());

        studyTime.setText(endT);

        // Start and end times are each formatted as HH:mm and joined with a dash. For example,
        // 9:00 and 11:30 give "09:00-11:30".
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(page.getList().get(position).getStarttime());
        SimpleDateFormat sf3 = new SimpleDateFormat("HH:mm");
        String startT = sf3.format(cal2.getTime());


        // The price is appended as returned, so 200 shows as "200/元".
        jin3.setText(page.getList().get(position).getTotalPrice() + "/元");


        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(page.getList().get(position).getEndtime());
        SimpleDateFormat sf1 = new SimpleDateFormat("HH:mm");
        String endT1 = sf1.format(cal1.getTime());


        String time = startT + "-" + endT1;
        studyTime1.setText(time);

        String carType1 = page.getList().get(position).getChargeType();
        // Only "1" selects the first label, and any other non-null value selects the second. A
        // null value leaves both views as the layout set them.
        if (carType1 != null) {
            if (carType1.equals("1")) {
                carType.setText("科目二");
                jin1.setText("科目二");

            } else {
                carType.setText("科目三");
                jin1.setText("科目三");

            }
        }
        int tp = page.getList().get(position).getTogetherpeople();
        // Counts 1 to 4 each map to a label. Any other count leaves the text unchanged.
        switch (tp) {
            case 1:
                xuecheXingshi.setText("一人学车");
                break;
            case 2:
                xuecheXingshi.setText("两人学车");
                break;
            case 3:
                xuecheXingshi.setText("三人学车");
                break;
            case 4:
                xuecheXingshi.setText("四人学车");
                break;
            default:
                break;
        }
        // An empty state skips the switch. Codes that are not listed, such as "7" or "12", leave
        // TvFabu3 as it was.
        if (!page.getList().get(position).getOrderState().equals("")) {

            switch (page.getList().get(position).getOrderState()) {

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
                default:
                    break;


            }
        }
    }


    /**
     * Reached through the click listener that the binding attaches to the back view, and closes
     * this activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        this.finish();
    }
}
