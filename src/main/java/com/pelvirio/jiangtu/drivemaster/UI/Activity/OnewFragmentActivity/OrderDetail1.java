/*
 * Shows the details of one driving-lesson order that the previous screen already holds, without
 * requesting the order again. initView binds the views and tints the rating stars. initData then
 * takes the Page object and the position from the intent extras and copies the fields of the order
 * at that index into the views. Coded fields become Chinese labels: the charge type picks the
 * subject, the companion count picks the learning mode, and the order state picks the status text.
 * The back arrow only closes the screen.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.List3;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

//这个界面的数据全部从前一个界面传过来

public class OrderDetail1 extends BaseActivity implements View.OnClickListener {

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

    @BindView(R.id.scholl_name)
    TextView scholl_name;

    private ImageView back;
    private TextView base_title;
    private TextView car_type;
    private TextView xueche_xingshi;
    private TextView jin1;
    private TextView jin3;
    /**
     * Index into page.getList() of the order shown; set once in initData and used for every lookup
     * there.
     */
    private int position;
    private Page page;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.order_detail_activity1;
    }

    @Override
    public void initView() {
        // Binding must run first, because it fills the @BindView fields and rbEvalutionAttitude3
        // is read a few lines below.
        ButterKnife.bind(this);
        back = (ImageView) findViewById(R.id.back);
        // base_title is the same view as the bound baseTitle, since both are looked up by
        // R.id.base_title.
        base_title = (TextView) findViewById(R.id.base_title);
        car_type = (TextView) findViewById(R.id.car_type);
        xueche_xingshi = (TextView) findViewById(R.id.xueche_xingshi);
        jin1 = (TextView) findViewById(R.id.jin1);
        jin3 = (TextView) findViewById(R.id.jin3);

        base_title.setText("订单详情");
        back.setOnClickListener(this);

        // A RatingBar's progress drawable is a LayerDrawable whose layer 2 holds the filled stars,
        // so only those get the opaque ARGB colour; SRC_ATOP keeps each star's shape and replaces
        // its colour. The cast assumes the layout's rating bar keeps a layered drawable.
        LayerDrawable layerDrawable = (LayerDrawable) rbEvalutionAttitude3.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        // Both extras are required, since a missing bundle, page or position throws here. position
        // must also be a valid index into page.getList(), or every lookup below throws
        // IndexOutOfBoundsException.
        page = (Page) getIntent().getExtras().get("page");

        position = (int) getIntent().getExtras().get("position");

        Glide.with(getBaseContext()).load(page.getList().get(position).getCoachPhoto()).into(IvCocahImg1);
        TvCoachName1.setText(page.getList().get(position).getCoachName());
        // The star level arrives as text and must parse as a float, e.g. "4.5" fills four and a
        // half stars; non-numeric text throws NumberFormatException.
        rbEvalutionAttitude3.setRating(Float.parseFloat(page.getList().get(position).getCoachStarLev()));
        renzheng3.setText(" " + page.getList().get(position).getCoachSeniority() + " ");
        TvLocation.setText(page.getList().get(position).getCoachAddDetail());
        coachName3.setText(page.getList().get(position).getCoachName());
        coachPhone1.setText(page.getList().get(position).getCoachPhone());
        studentName3.setText(page.getList().get(position).getStuName());
        scholl_name.setText(page.getList().get(position).getSchoolName());

        // 时间显示
        Calendar calendar = Calendar.getInstance();
        // One Calendar is reused, and each setTimeInMillis replaces the previous instant, so each
        // format call must come before the next set. The date line uses the end time, and the
        // second line joins start and end, e.g. start 09:00 and end 11:00 give "09:00-11:00", both
        // in the device's default time zone.
        calendar.setTimeInMillis(page.getList().get(position).getEndtime());
        SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日");
        String date2 = sf2.format(calendar.getTime());
        studyTime.setText(date2);
        calendar.setTimeInMillis(page.getList().get(position).getStarttime());
        SimpleDateFormat sf3 = new SimpleDateFormat("HH:mm");
        String date3 = sf3.format(calendar.getTime());
        calendar.setTimeInMillis(page.getList().get(position).getEndtime());
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        String date = sf.format(calendar.getTime());
        String time = date3 +"-" + date;
        studyTime1.setText(time);

        /**
         * 1：科目二
         * 其他：科目三
         */

        if (page.getList().get(position).getChargeType().equals("1")) {
            // Only the exact string "1" selects subject two. Any other value, including an empty
            // string, falls to subject three, while a null charge type throws at equals.
            car_type.setText("科目二");
            jin1.setText("科目二");
        } else {
            car_type.setText("科目三");
            jin1.setText("科目三");
        }


        //同行人数
        // 1.一人、2.两人、3.三人、4.四人
        int togetherpeople = page.getList().get(position).getTogetherpeople();
        // A count outside 1 to 4 matches no case and leaves the learning-mode text as the layout
        // set it.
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
                break;
        }

        //1：教练已取消 2：教练已接单 3：扣款失败 4：已支付 5：进行中 6：培训结束 9:好评结束 10：差评结束 11：投诉中
        if (!page.getList().get(position).getOrderState().equals("")) {
            // An empty state skips the switch, and unlisted states such as "7" or "8" also leave
            // TvFabu3 unchanged; a null state throws at the equals check above.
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
            }
        }


        // String concatenation appends the unit, e.g. a total price of 150 shows as "150/元".
        jin3.setText(page.getList().get(position).getTotalPrice() + "/元");
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, in initView; finish closes this screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }

    }
}
