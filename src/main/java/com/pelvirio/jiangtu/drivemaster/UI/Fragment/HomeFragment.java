/*
 * Builds a home screen showing a paged, location-based list of schools under a header with an
 * image banner and an enrolment status label. initView reads the session, the cached user and
 * stored coordinates, and sets up the list. initData asks the presenter for page 1. The presenter
 * answers through getData, which builds the adapter chain on the first response and appends rows
 * on later ones. A load-more footer drives the following page requests through the shared counter
 * b. onResume refreshes the status label when the fragment returns to the foreground.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.API.HomeAPI;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.RetrofitService;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.DriverSchoolDetailed;
import com.pelvirio.jiangtu.drivemaster.UI.Java.GlideImageLoader;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.CommonAdapter1;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.HeaderAndFooterWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.LoadmoreWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.MultiItemTypeAdapter;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.ViewHolder;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.GPS;
import com.pelvirio.jiangtu.drivemaster.Utils.GPSTracker;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.HomePerenter1;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.HomeView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.HomeView1;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//家园
public class HomeFragment extends BaseFragment implements HomeView, View.OnClickListener, HomeView1 {

    @BindView(R.id.Tv_my_driverschool)
    TextView TvMyDriverschool;
    @BindView(R.id.Tv_status)
    TextView TvStatus;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.text123)
    TextView text123;
    private View view;
    private HomePerenter1 homePerenter1;
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1> list;
    private GPSTracker gpsTracker;
    private com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1 list1;
    private RecyclerView recycler_view;
    private LocationManager locationManager;
    private String provider;
    private TextView tv_location;
    private String[] schoolDetail;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private Banner main_banner;
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1> list2;
    private com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page page1;
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1> mDatas = new ArrayList<>();
    /**
     * pageNo is the page number echoed by the last response. b is the page number the load-more
     * listener last requested; it is set to 1 once the first page is shown.
     */
    private int pageNo, b;
    private CommonAdapter1<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1> commonAdapter1;
    private LoadmoreWrapper mLoadMoreWrapper;
    private ProgressBar progress;
    private TextView loading_text;
    private String latitude;
    private String jsessionid;
    private Body userData;
    private Page page2;
    private Object location;
    private TextView tv_status;
    private Unbinder bind;
    private String longitude;


    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_fragment;
    }


    @Override
    public void initView() {
        ButterKnife.bind(getActivity());
        // The session id and the cached user JSON decide the header status text. The user JSON
        // defaults to a single space, so userData can end up null, and both readers of userData
        // check for that.
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        String user = AsharedPreference.getString(getContext(), "user", " ");
        userData = new Gson().fromJson(user, Body.class);

        // The push registration id is fetched on every initView and stored under "registrationID"
        // in shared preferences.
        String registrationID = JPushInterface.getRegistrationID(getContext());//极光推送注册id
        AsharedPreference.put(getContext(),"registrationID",registrationID);
        tv_location = findView(R.id.Tv_location);
        Dialog Dialog = CustomProgressDialog.createLoadingDialog(getContext(), "正在加载...");
        // The presenter gets this fragment as its view for callbacks, plus the loading dialog it
        // shows while a request runs.
        homePerenter1 = new HomePerenter1(this, Dialog);
        recycler_view = findView(R.id.recycler_view);
        // Each setLayoutManager call replaces the previous one, so only the one-column
        // GridLayoutManager set last stays in effect.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 1));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recycler_view.addItemDecoration(itemDecoration);

        GPS gps = new GPS(getContext());
        gps.getLocation();
        String addr = gps.getAddr();
        // An empty address from GPS shows the fallback "定位失败" text instead.
        if (!TextUtils.isEmpty(addr)) {
            tv_location.setText(addr);
        } else {
            tv_location.setText("定位失败");
        }
        // The coordinates are read as strings. Only latitude is tested for emptiness before both
        // are parsed, so longitude must hold a number whenever latitude is non-empty.
        latitude = AsharedPreference.get(getContext(), "latitude");
        longitude = AsharedPreference.get(getContext(), "longitude");

    }

    @Override
    public void initListener() {


    }

    @Override
    public void initData() {
        // Page 1 is requested with the stored coordinates. With no stored latitude, 0 and 0 are
        // sent in their place.
        if (!TextUtils.isEmpty(latitude)) {
            homePerenter1.SchoolList(true, 1, Double.parseDouble(latitude), Double.parseDouble(longitude));
        } else {
            homePerenter1.SchoolList(true, 1, 0, 0);
        }
    }

    @Override
    public void getData(Page body) {
        pageNo = body.getPageNo();


        // The first response builds the adapter chain. Every later response only appends rows or
        // marks the end of the list.
        if (commonAdapter1 == null) {
            mDatas.addAll(body.getList());
            commonAdapter1 = new CommonAdapter1<List1>(getContext(), R.layout.fourfragment_item, mDatas) {
                @Override
                protected void convert(ViewHolder holder, List1 s, int position) {
                    holder.setText(R.id.store_name, s.getName());
                    // An empty star level leaves the rating bar unchanged. Any other value must
                    // parse as a float, or parseFloat throws.
                    if (!s.getStarlev().equals("")) {
                        holder.setRating(R.id.rb_evalution_attitude1, Float.parseFloat(s.getStarlev()));// 评分
                    }

                    String distance = s.getDistance();
                    // The distance must be a numeric string, or parseDouble throws while the row
                    // is bound.
                    double metres = Double.parseDouble(distance);

                    // The distance is cut to whole metres and divided by 1000 to give kilometres:
                    // 1234.56 is shown as 1.234km and 12345 as 12.345km.
                    double km=Math.floor(metres)/1000;
                    holder.setText(R.id.juli, km+"km");
                    holder.setText(R.id.price, s.getPrice() + "元");
                    // The score field is shown as the number of reviews.
                    holder.setText(R.id.pinglun, s.getScore() + "人评论");
                    ImageView store_img = holder.getConvertView().findViewById(R.id.store_img);
                    String photo = s.getHeadPhoto();
                    Glide.with(context).load(photo).into(store_img);

                }
            };
            // The order matters: the header wrapper wraps commonAdapter1, so that adapter must
            // already exist, and the load-more wrapper then wraps the header wrapper.
            initHeaderAndFooter();
            mLoadMoreWrapper = new LoadmoreWrapper(mHeaderAndFooterWrapper);
            // The footer view is kept in the progress and loading_text fields so the last-page
            // branch below can hide the spinner and change the text.
            View view = View.inflate(getContext(), R.layout.default_loading, null);
            progress = view.findViewById(R.id.progress);
            loading_text = view.findViewById(R.id.loading_text);
            mLoadMoreWrapper.setLoadMoreView(view);
            // b starts at 1 because page 1 has just been shown, so the first load-more asks for
            // page 2.
            b = 1;
            mLoadMoreWrapper.setOnLoadMoreListener(new LoadmoreWrapper.OnLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The request is delayed by 1000 ms. The no-argument Handler posts to the
                    // looper of the thread that calls onLoadMoreRequested.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // b is increased before the request, so each footer trigger asks for
                            // the next page number. It uses the same coordinate fallback as
                            // initData.
                            b++;
                            if (!TextUtils.isEmpty(latitude)) {
                                homePerenter1.SchoolList(true, b, Double.parseDouble(latitude), Double.parseDouble(longitude));
                            } else {
                                homePerenter1.SchoolList(true, b, 0, 0);
                            }

                        }
                    }, 1000);

                }
            });
            recycler_view.setAdapter(mLoadMoreWrapper);
        } else {
            // The total page count is count / 10 rounded up, which assumes ten rows per page. For
            // example, count 25 gives 2.5 and so 3 pages: a response with pageNo 3 is appended,
            // and pageNo 4 shows "没有更多数据了..." and hides the spinner. Count 0 gives 0 pages, so any
            // later page ends the list.
            double x = body.getCount() / (double) 10;
            int y = (int) Math.ceil(x);
            if (pageNo <= y) {
                commonAdapter1.mDatas.addAll(body.getList());
                mLoadMoreWrapper.notifyDataSetChanged();
            } else {
                loading_text.setText("没有更多数据了...");
                progress.setVisibility(View.GONE);
            }
        }


        // The click listener is set again after every response, not only when the adapter is
        // created.
        commonAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), DriverSchoolDetailed.class);
                // Adapter positions include the single header row at position 0, so position - 1
                // is the index into mDatas. The extras copy that row's fields for the detail
                // screen.
                intent.putExtra("rating", mDatas.get(position - 1).getStarlev());
                intent.putExtra("name", mDatas.get(position - 1).getName());
                intent.putExtra("SCHOOL_ID", mDatas.get(position - 1).getSysUserId());
                intent.putExtra("price", mDatas.get(position - 1).getPrice());
                intent.putExtra("location", mDatas.get(position - 1).getAddDetail());
                intent.putExtra("schoolDetail", mDatas.get(position - 1).getPhoto());
                intent.putExtra("HeadPhoto", mDatas.get(position - 1).getHeadPhoto());
                intent.putExtra("info",mDatas.get(position-1).getInfo());
                startActivity(intent);
                commonAdapter1.notifyItemRemoved(position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * "NO_DATA" shows a no-data toast, and any other non-empty error shows a network-error toast.
     * A null or empty error shows nothing.
     */
    @Override
    public void showErr(String err) {
        //没有数据
        if(!TextUtils.isEmpty(err)){
            if(err.equals("NO_DATA")){
                Toast.makeText(getContext(), "没有数据", Toast.LENGTH_SHORT).show();

            }else {
                Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
            }
        }

    }


    private void initHeaderAndFooter() {
        // The header wrapper wraps commonAdapter1, so this must run only after that adapter is
        // created. The single header view added here is why item clicks subtract one from the
        // position.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(commonAdapter1);

        View holder_view = View.inflate(getContext(), R.layout.home_holder_view, null);
        ButterKnife.bind(getActivity());
        mHeaderAndFooterWrapper.addHeaderView(holder_view);
        LinearLayout linear1 = holder_view.findViewById(R.id.linear1);
        LinearLayout linear2 = holder_view.findViewById(R.id.linear2);
        LinearLayout linear3 = holder_view.findViewById(R.id.linear3);
        LinearLayout linear4 = holder_view.findViewById(R.id.linear4);
        main_banner = holder_view.findViewById(R.id.main_banner);
        tv_status = holder_view.findViewById(R.id.Tv_status);

        // There are three outcomes: no session gives "未登录", a session with a school name shows
        // that name, and a session without one gives "未报名". onResume repeats the same rules.
        if (TextUtils.isEmpty(jsessionid)) {
            tv_status.setText("未登录");
        } else {
            if (userData != null && !TextUtils.isEmpty(userData.getSchoolName())) {
                tv_status.setText(userData.getSchoolName());
            } else {
                tv_status.setText("未报名");
            }

        }


        //获取轮播图url
        HomeAPI pattern = RetrofitService.createService(HomeAPI.class);
        // The banner images load asynchronously and separately from the list request. The banner
        // starts only when the HTTP call succeeds and the body's success flag is true; otherwise
        // it stays empty.
        Call<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo> lunbo = pattern.LunBo(true);
        lunbo.enqueue(new Callback<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo>() {
            @Override
            public void onResponse(Call<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo> call, Response<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        List<String> adPhoto = response.body().getBody().getAdPhoto();

                        main_banner.setImages(adPhoto).setImageLoader(new GlideImageLoader()).start();

                    }


                }
            }

            @Override
            public void onFailure(Call<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.banner1.lunbo> call, Throwable t) {
                // Any transport failure of the banner request shows a short toast, and the list is
                // not affected.
                Toast.makeText(getContext(), "shiba", Toast.LENGTH_SHORT).show();
            }
        });
        //轮播图点击事件
        main_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                switch (position) {
                    case 0:

                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }
            }
        });


        // All four header tiles send their clicks to this fragment's onClick, which switches on
        // the view id.
        linear1.setOnClickListener(this);
        linear2.setOnClickListener(this);
        linear3.setOnClickListener(this);
        linear4.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.linear1:
                break;
            case R.id.linear2:
                break;
            case R.id.linear3:
                break;
            case R.id.linear4:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getData1(Page body) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The session and user are read again on every resume, so changes made while the fragment
        // was in the background show up in the label. tv_status stays null until the first getData
        // builds the header, hence the null check.
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        String user = AsharedPreference.getString(getContext(), "user", " ");
        userData = new Gson().fromJson(user, Body.class);
        if (tv_status != null) {
            if (TextUtils.isEmpty(jsessionid)) {
                tv_status.setText("未登录");
            } else {
                if (userData != null && !TextUtils.isEmpty(userData.getSchoolName())) {
                    tv_status.setText(userData.getSchoolName());
                } else {
                    tv_status.setText("未报名");
                }

            }
        }

    }
}
