/*
 * Shows the details of a single order fetched from the server by its id, with redirectCode
 * choosing which endpoint to ask. initView reads orderID and redirectCode from the intent extras,
 * binds the views and tints the rating stars. initData then uses both values to build the call and
 * enqueue it. When the response reports success, setData fills the views from the first order in
 * the returned list, using the same label mappings as OrderDetail1 but with the coach name and
 * phone prefixed by labels. Otherwise a toast shows the server message or a network error.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.BespeakOrder;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//通过redirectCode的不同,进行网络请求

public class OrderDetail2 extends BaseActivity implements View.OnClickListener {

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
     * Assigned for the codes MyReceiver sends: "2" accepted, "5" in progress, "3" and "1" (a
     * cancelled order) from the history list.
     */
    private Call<BespeakOrder> order;
    /**
     * Id of the order to fetch; sent unchanged to whichever endpoint redirectCode selects.
     */
    private String orderID;
    /**
     * Chooses the endpoint in initData. It is read from the extras in initView, so initView has to
     * run before initData.
     */
    private String redirectCode;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.order_detail_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Both extras are cast to String, so the caller must put them as strings; a missing bundle
        // throws here.
        orderID = (String) getIntent().getExtras().get("orderID");
        redirectCode = (String) getIntent().getExtras().get("redirectCode");


        back = (ImageView) findViewById(R.id.back);
        base_title = (TextView) findViewById(R.id.base_title);
        car_type = (TextView) findViewById(R.id.car_type);
        xueche_xingshi = (TextView) findViewById(R.id.xueche_xingshi);
        jin1 = (TextView) findViewById(R.id.jin1);
        jin3 = (TextView) findViewById(R.id.jin3);

        base_title.setText("订单详情");
        back.setOnClickListener(this);

        // Layer 2 of a RatingBar's layered progress drawable holds the filled stars; SRC_ATOP
        // recolours them with the opaque ARGB value while keeping their shape.
        LayerDrawable layerDrawable = (LayerDrawable) rbEvalutionAttitude3.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(0xffffa011, PorterDuff.Mode.SRC_ATOP);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        // The stored session id goes with every request as the endpoints' first argument.
        String jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");

        HomeAPI bespeakOrder = RetrofitService.createService(HomeAPI.class);
        //判断重定向值
        if (redirectCode.equals("2")) {
            // Every branch passes the same four arguments; only the endpoint differs. order stays
            // unassigned for any code other than "1", "2", "3" or "5", so the enqueue below needs
            // one of them.
            order = bespeakOrder.Order1(jsessionid, true, orderID, 1);
        } else if (redirectCode.equals("5")) {
            order = bespeakOrder.getStudyOrder1(jsessionid, true, orderID, 1);

        } else if (redirectCode.equals("3") || redirectCode.equals("1")) {
            order = bespeakOrder.getOldOrder1(jsessionid, true, orderID, 1);
        }
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so setData can update views directly.
        order.enqueue(new retrofit2.Callback<BespeakOrder>() {
            @Override
            public void onResponse(Call<BespeakOrder> call, Response<BespeakOrder> response) {
                // Success needs both an HTTP 2xx status and the body's own success flag. A parsed
                // body that reports failure shows its message, while an HTTP error leaves body
                // null and shows nothing.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    response.body().getBody().getPage().getList();
                    setData(response.body().getBody().getPage().getList());
                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BespeakOrder> call, Throwable t) {
                // Called for transport failures or when the response cannot be converted into a
                // BespeakOrder; the views keep their layout defaults.
                Toast.makeText(context, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData(List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.List> list) {
        // Only the first order in the list is shown; an empty list leaves every view as the layout
        // set it.
        if (list.size() > 0) {
            Glide.with(getBaseContext()).load(list.get(0).getCoachPhoto()).into(IvCocahImg1);
            TvCoachName1.setText(list.get(0).getCoachName());
            // The star level must parse as a float, e.g. "3" fills three stars; other text throws
            // NumberFormatException.
            rbEvalutionAttitude3.setRating(Float.parseFloat(list.get(0).getCoachStarLev()));
            renzheng3.setText(" " + list.get(0).getCoachSeniority() + " ");
            TvLocation.setText(list.get(0).getCoachAddDetail());
            // The label and the value share one TextView here, because the name and phone are
            // prefixed before setText.
            coachName3.setText("教练姓名:" + list.get(0).getCoachName());
            coachPhone1.setText("教练电话:" + list.get(0).getCoachPhone());
            studentName3.setText(list.get(0).getStuName());
            scholl_name.setText(list.get(0).getSchoolName());

            // 时间显示
            Calendar calendar = Calendar.getInstance();
            // The Calendar is reused. The date comes from the end time, then start and end are
            // each formatted before the next overwrite, giving e.g. "14:00-16:00" in the device
            // time zone.
            calendar.setTimeInMillis(list.get(0).getEndtime());
            SimpleDateFormat sf2 = new SimpleDateFormat("yy年MM月dd日");
            String date2 = sf2.format(calendar.getTime());
            studyTime.setText(date2);
            calendar.setTimeInMillis(list.get(0).getStarttime());
            SimpleDateFormat sf3 = new SimpleDateFormat("HH:mm");
            String date3 = sf3.format(calendar.getTime());
            calendar.setTimeInMillis(list.get(0).getEndtime());
            SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
            String date = sf.format(calendar.getTime());
            String time = date3 + "-" + date;
            studyTime1.setText(time);

            /**
             * 1：科目二
             * 其他：科目三
             */

            if (list.get(0).getChargeType().equals("1")) {
                // Exactly "1" selects subject two; any other non-null value selects subject three.
                car_type.setText("科目二");
                jin1.setText("科目二");
            } else {
                car_type.setText("科目三");
                jin1.setText("科目三");
            }


            //同行人数
            // 1.一人、2.两人、3.三人、4.四人
            int togetherpeople = list.get(0).getTogetherpeople();
            // Counts outside 1 to 4 match no case and leave the text unchanged.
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
            if (!list.get(0).getOrderState().equals("")) {
                // Empty or unlisted states leave TvFabu3 unchanged; a null state throws at the
                // equals check above.
                switch (list.get(0).getOrderState()) {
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


            // Appends the unit, e.g. a total price of 200 shows as "200/元".
            jin3.setText(list.get(0).getTotalPrice() + "/元");
        }

    }


    @Override
    public void onClick(View v) {
        // Only the back arrow uses this listener, and finish closes the screen without waiting for
        // a pending request.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }

    }
}
