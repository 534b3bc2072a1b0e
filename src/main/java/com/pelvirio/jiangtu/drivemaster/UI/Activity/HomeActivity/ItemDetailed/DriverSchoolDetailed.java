/*
 * Shows one driving school and its coaches. initView reads the school's name, id, rating, price,
 * location, description and photo strings from the launching Intent, fills the header views and
 * sets up the coach list. initData then asks the SchoolDetailed presenter for page 1 using the
 * stored session id. getData sets up the list from that first page, onLoadMore asks for later
 * pages, and getLoadMoreData appends them until the reported page number passes the computed page
 * count. Clicking a coach, a coach's button or the school header opens other screens, passing the
 * ids and display values along as extras.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.Adapter.SchoolDetailedAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.LinearLayoutManagerWithSmoothScroller;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.SchoolDetailView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.SchoolDetailed;

public class DriverSchoolDetailed extends BaseActivity implements SchoolDetailView {


    /**
     * Copied from the launching Intent in initView. They fill the header here and are passed on
     * unchanged to SchooleDetailed_Activity when the header is clicked.
     */
    private String rating;
    private String price;
    private String info;
    private String location;
    private String headPhoto;


    private String school_id;
    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.store_name1)
    TextView storeName1;
    @BindView(R.id.Tv_xueche)
    TextView TvXueche;
    @BindView(R.id.rb_evalution_attitude2)
    RatingBar rbEvalutionAttitude2;
    @BindView(R.id.renzheng1)
    ImageView renzheng1;
    @BindView(R.id.Tv_renzheng)
    TextView TvRenzheng;
    @BindView(R.id.Tv_school_price)
    TextView TvSchoolPrice;
    @BindView(R.id.Iv_location)
    ImageView IvLocation;
    @BindView(R.id.Tv_location)
    TextView TvLocation;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    private String jsessionid;
    private SchoolDetailed schoolDetailed;
    private String storeaame;
    private SchoolDetailedAdapter schoolDetailedAdapter;
    /**
     * Page number, total count and derived page count from the latest load-more response. getData
     * uses local variables with the names pa and ceil, so only getLoadMoreData writes these
     * fields.
     */
    private double pageNo;
    private String coach_id;
    private int ceil;
    private double pa;
    private double count;
    @BindView(R.id.back)
    ImageView back;
    private String schoolDetail;
    /**
     * Photo URLs split out of schoolDetail in initView and forwarded as a String array to
     * SchooleDetailed_Activity.
     */
    private String[] schoolDetailPhoto;
    @BindView(R.id.linear)
    LinearLayout linear;
    private ImageView iv_nodata;
    private TextView textView13;


    @Override
    public int getContentViewLayoutId() {
        return R.layout.driver_schoole_detailed_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Each extra is cast to String, so each key must hold a String or be absent. If the Intent
        // has no extras at all, getExtras() returns null and these reads throw.
        storeaame = (String) getIntent().getExtras().get("name");
        school_id = (String) getIntent().getExtras().get("SCHOOL_ID");
        rating = (String) getIntent().getExtras().get("rating");
        price = (String) getIntent().getExtras().get("price");
        info = (String) getIntent().getExtras().get("info");
        location = (String) getIntent().getExtras().get("location");
        schoolDetail = (String) getIntent().getExtras().get("schoolDetail");
        headPhoto = (String) getIntent().getExtras().get("HeadPhoto");
        // schoolDetail must be non-null. The separator has no regex special characters, so it
        // splits literally: "a.jpg#----#b.jpg" gives {"a.jpg", "b.jpg"}. An empty string gives
        // {""}, and trailing empty pieces are dropped.
        schoolDetailPhoto = schoolDetail.split("#----#");
        ButterKnife.bind(this);
        LayerDrawable layerDrawable2 = (LayerDrawable) rbEvalutionAttitude2.getProgressDrawable();
        Drawable drawable2 = layerDrawable2.getDrawable(2);
        //设置已评分星星的颜色
        drawable2.setColorFilter(0xffFFA011, PorterDuff.Mode.SRC_ATOP);
        Dialog dialog = CustomProgressDialog.createLoadingDialog(this, "正在加载...");
        schoolDetailed = new SchoolDetailed(this, dialog);
        storeName1.setText(storeaame);
        // This setLayoutManager call is replaced two lines down. The plain LinearLayoutManager is
        // the one the list ends up using.
        recycler.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getBaseContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setPullRefreshEnabled(false);
        recycler.setLoadingMoreEnabled(true);
        // An empty or missing rating leaves the bar at its default. A non-empty rating must parse
        // as a float, or parseFloat throws.
        if (! TextUtils.isEmpty(rating)) {
            rbEvalutionAttitude2.setRating(Float.parseFloat(rating));
        }
        TvSchoolPrice.setText(price + "起");
        TvLocation.setText(location);
        Glide.with(getBaseContext()).load(headPhoto).into(storeImg);
        iv_nodata = (ImageView) findViewById(R.id.iv_nodata);
        textView13 = (TextView) findViewById(R.id.tv_nodata);

    }

    @Override
    public void initData() {
        // Relies on initView having already created schoolDetailed and set school_id. Always asks
        // for page 1; onLoadMore requests later pages.
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        schoolDetailed.getSchoolDateiledData(jsessionid,true, school_id, 1);
    }

    @Override
    public void getData(final Page schoolDetaileds) {
        // Treats ten items as one page and rounds up. For example, count 23 gives 2.3, which
        // rounds up to 3 pages; count 10 gives 1 page; count 0 gives 0.
        double pa = schoolDetaileds.getCount() / 10.0;
        int ceil = (int) Math.ceil(pa);
        // A non-empty first page creates the adapter, click handlers and load-more listener. An
        // empty one hides the list and shows the no-data image and text instead.
        if (schoolDetaileds.getList().size() > 0) {
            schoolDetailedAdapter = new SchoolDetailedAdapter(schoolDetaileds, getBaseContext());
            recycler.setAdapter(schoolDetailedAdapter);
            // Passes the whole first Page plus the tapped position, so the coach screen can pick
            // the entry itself. It also sends the school id, name and location for display.
            schoolDetailedAdapter.setOnItemClick(new SchoolDetailedAdapter.OnItemClick() {
                @Override
                public void itemClick(View v, int postition) {
                    Intent intent = new Intent(DriverSchoolDetailed.this, CoachDetailed_Activity.class);
                    intent.putExtra("schoolDetaileds", schoolDetaileds);
                    intent.putExtra("postition", postition);
                    intent.putExtra("school_ID", school_id);
                    intent.putExtra("storeaame", storeaame);
                    intent.putExtra("location", location);
                    // CoachDetailed_Activity asks for later review pages with this coach's id.
                    intent.putExtra("coach_ID", schoolDetaileds.getList().get(postition).getSysUserId());
                    startActivity(intent);
                }
            });
            // The button opens ClassHour_Activity for the coach at that position, with the coach's
            // id, star level and name read from the first-page list.
            schoolDetailedAdapter.setOnButtonClick(new SchoolDetailedAdapter.OnButtonClick() {
                @Override
                public void buttonClick(View v, int position) {
                    Intent intent = new Intent(DriverSchoolDetailed.this, ClassHour_Activity.class);
                    intent.putExtra("school_ID", school_id);
                    intent.putExtra("coach_ID", schoolDetaileds.getList().get(position).getSysUserId());
                    intent.putExtra("rating", schoolDetaileds.getList().get(position).getStarLev());
                    intent.putExtra("name", schoolDetaileds.getList().get(position).getName());
                    startActivity(intent);
                }
            });
            // Fewer than two pages means the first response already holds everything, so the
            // load-more footer is turned off.
            if (ceil < 2) {
                recycler.setLoadingMoreEnabled(false);
            } else {
                recycler.setLoadingMoreEnabled(true);
            }
            recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadMore() {
                    // page starts at 1, matching initData's request, so the first load-more asks
                    // for page 2, then 3, and so on. restoreFooter runs right after the request is
                    // sent, not when its data arrives.
                    page++;
                    schoolDetailed.getSchoolDateiledLoadMore(jsessionid,true, school_id, page);
                    recycler.restoreFooter();
                }
            });
        } else {
            recycler.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            textView13.setVisibility(View.VISIBLE);
            textView13.setText("该驾校暂无教练");
        }
    }

    /**
     * Next page number for load-more. It is only ever incremented, never reset.
     */
    private int page = 1;
    private Handler handler = new Handler();

    @Override
    public void getLoadMoreData(Page schoolDetaileds) {
        // Relies on getData having created schoolDetailedAdapter. Rows are appended to the
        // adapter's own Page list. With count 23 (3 pages), responses for pages 2 and 3 are
        // appended; a reported page 4 appends nothing and tells the list there is no more to load.
        pageNo = schoolDetaileds.getPageNo();
        count = schoolDetaileds.getCount();
        pa = count / 10.0;
        ceil = (int) Math.ceil(pa);
        if(pageNo<=ceil){
        schoolDetailedAdapter.mPage.getList().addAll(schoolDetaileds.getList());
        schoolDetailedAdapter.notifyDataSetChanged();}else{
            schoolDetailedAdapter.notifyDataSetChanged();
            recycler.noMoreLoading();
        }
    }

    @Override
    public void showErr(String msg) {
        // msg must be non-null because equals is called on it. Only the exact string "NO_DATA"
        // shows the no-data toast; any other message shows the network-error toast.
        if (msg.equals("NO_DATA")) {
            Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Bound together with the no-argument handler above for R.id.back, so a back click reaches
     * both, and each calls finish().
     */
    @OnClick({R.id.linear, R.id.Tv_xueche, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // This case has no break, so a click on linear runs the Tv_xueche branch and opens the
            // same school-detail screen.
            case R.id.linear:

            case R.id.Tv_xueche:
                Intent intent = new Intent(DriverSchoolDetailed.this, SchooleDetailed_Activity.class);
                intent.putExtra("school_photo", headPhoto);
                intent.putExtra("location", location);
                intent.putExtra("school_name", storeaame);
                intent.putExtra("rating", rating);
                intent.putExtra("price", price);
                intent.putExtra("schoolDetailPhoto", schoolDetailPhoto);
                intent.putExtra("info", info);

                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
