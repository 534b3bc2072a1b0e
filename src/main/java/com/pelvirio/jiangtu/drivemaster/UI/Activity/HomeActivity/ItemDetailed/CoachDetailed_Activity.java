/*
 * Shows one coach's profile, taken from a coach list page passed in the intent, above a paged list
 * of that coach's student reviews. initView fills the profile views from the list entry at
 * postition and prepares the RecyclerView, while initData and onResume ask Judge for review page
 * 1. The first showData call builds the review adapter and wraps it with a header showing the
 * review count and a load-more footer. Later pages arrive in showData1, which appends them while
 * their page number stays within count divided by 10, rounded up. An error code of "0" opens a
 * dialog that dims the window and can send the user to LoginActivity.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia.List2;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.pingjia.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.CommonAdapter;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.HeaderAndFooterWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.LoadmoreWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.MultiItemTypeAdapter;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.ViewHolder;
import com.pelvirio.jiangtu.drivemaster.Utils.Loading;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePresenter1;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.Judge;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to Judge, so Judge's responses come back through the showData,
 * showData1, showError and showError1 methods below.
 */
public class CoachDetailed_Activity extends BaseActivity implements View.OnClickListener, BasePersenter<Body>, BasePresenter1<Body> {

    private ImageView back;
    private TextView tv_jiaoling;
    private TextView tv_fabu;
    private TextView tv_location;
    private TextView tv_advertisement;
    private ImageView iv_cocah_img;
    /**
     * Coach list page handed over by the caller; every profile value and the page-1 review request
     * read the entry at index postition.
     */
    private com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.Page schoolDetaileds;
    private RatingBar rb_evalution_attitude2;
    private int postition;
    private String school_id;
    private String location;
    private RecyclerView recycer_coach;
    private List<List2> mDatas = new ArrayList<>();
    /**
     * Most recent response given to showData; its count sets the header text and the last page
     * that showData1 will append.
     */
    private Page page;
    private String coach_id;
    private String jsessionid;
    private Loading loading;
    private Judge judge;
    private int pageNo;
    private List<List2> list;
    private int requestedPage;
    private ProgressBar progress;
    private TextView loading_text;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private View coach_lsit_view;
    private TextView tv_coach_name1;
    private TextView textView5;
    private TextView tv_coach_name;
    private TextView tv_coach_phone;
    private CommonAdapter<List2> mAdapter;
    private LoadmoreWrapper mLoadMoreWrapper;
    /**
     * Stays null until the first prompt is built and is never reset, which limits the prompt to
     * one per activity instance.
     */
    private Dialog dialog;
    private WindowManager.LayoutParams lp;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.cocachs_school_detailed_activity;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);
        // All these extras must be present: a missing bundle or postition extra throws, and
        // postition must be a valid index into schoolDetaileds.getList().
        schoolDetaileds = (com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.JiaoLianList.Page) getIntent().getExtras().get("schoolDetaileds");
        postition = (int) getIntent().getExtras().get("postition");
        school_id = (String) getIntent().getExtras().get("school_ID");
        location = (String) getIntent().getExtras().get("location");
        String storeaame = (String) getIntent().getExtras().get("storeaame");

        loading = new Loading();
        judge = new Judge(this, loading);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);

        tv_jiaoling = (TextView) findViewById(R.id.tv_jiaoling);

        tv_jiaoling.setText(" " + schoolDetaileds.getList().get(postition).getSeniority() + " ");

        tv_fabu = (TextView) findViewById(R.id.Tv_fabu);
        tv_fabu.setOnClickListener(this);

        tv_advertisement = (TextView) findViewById(R.id.Tv_advertisement);
        tv_advertisement.setText(storeaame);

        iv_cocah_img = (ImageView) findViewById(R.id.Iv_cocah_img);

        rb_evalution_attitude2 = (RatingBar) findViewById(R.id.rb_evalution_attitude2);

        tv_coach_name = (TextView) findViewById(R.id.Tv_coach_name);
        tv_coach_name.setText(schoolDetaileds.getList().get(postition).getName());

        tv_location = (TextView) findViewById(R.id.Tv_location);
        tv_location.setText(location);

        // When the photo URL is empty, the layout's own image stays in place.
        if (!TextUtils.isEmpty(schoolDetaileds.getList().get(postition).getPhoto())) {
            Glide.with(getBaseContext()).load(schoolDetaileds.getList().get(postition).getPhoto()).into(iv_cocah_img);//教练头像
        }
        // getStarLev() must be non-null, and a non-empty value must parse as a float, so "4.5"
        // gives four and a half stars; an empty value leaves the bar at its default.
        if (!schoolDetaileds.getList().get(postition).getStarLev().equals("")) {
            rb_evalution_attitude2.setRating(Float.parseFloat(schoolDetaileds.getList().get(postition).getStarLev()));//评分
        }

        // 评价数据
        recycer_coach = (RecyclerView) findViewById(R.id.Recycer_coach);
        // Each setLayoutManager call replaces the previous one, so the one-column
        // GridLayoutManager set last is the one in effect.
        recycer_coach.setLayoutManager(new LinearLayoutManager(this));
        recycer_coach.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recycer_coach.setLayoutManager(new GridLayoutManager(this, 1));
        recycer_coach.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            //发布
            case R.id.Tv_fabu:
                Intent intent = new Intent(this, ClassHour_Activity.class);
                intent.putExtra("school_ID", school_id);
                // The coach's sysUserId is sent as coach_ID, with the raw star-level string as
                // rating, so ClassHour_Activity receives the coach shown here.
                intent.putExtra("coach_ID", schoolDetaileds.getList().get(postition).getSysUserId());
                intent.putExtra("rating", schoolDetaileds.getList().get(postition).getStarLev());
                intent.putExtra("name", schoolDetaileds.getList().get(postition).getName());
                startActivity(intent);

                break;

        }
    }

    @Override
    public void initData() {

        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // coach_id is used only by the load-more requests in showData; page 1 is requested with
        // the sysUserId of the list entry instead.
        coach_id = (String) getIntent().getExtras().get("coach_ID");
        //评论列表
        judge.getJudgeList(jsessionid, true, schoolDetaileds.getList().get(postition).getSysUserId(), 1);
    }


    /**
     * Must run after mAdapter and page are set, because it wraps mAdapter and reads the page;
     * showData calls it once, right after building the adapter.
     */
    private void initHeaderAndFooter() {
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        coach_lsit_view = View.inflate(getBaseContext(), R.layout.coach_list_item_header, null);
        tv_coach_name1 = (TextView) coach_lsit_view.findViewById(R.id.Tv_coach_name1);
        tv_coach_name1.setText(schoolDetaileds.getList().get(postition).getName());
        tv_coach_phone = (TextView) coach_lsit_view.findViewById(R.id.Tv_coach_phone);
        textView5 = (TextView) coach_lsit_view.findViewById(R.id.textView5);

        // The test uses the size of the current page but the text shows the total count, so a
        // first page of 10 with count 23 reads "23条评论"; an empty page shows the no-reviews text.
        if (page.getList().size() > 0) {
            textView5.setText(page.getCount() + "条评论");
        } else {
            textView5.setText("暂无评论");
        }

        mHeaderAndFooterWrapper.addHeaderView(coach_lsit_view);

    }

    @Override
    public void showData(Body body) {
        // page and pageNo are replaced on every call, but the block below runs only while mAdapter
        // is null, so a later page-1 response, such as the one from onResume, leaves the displayed
        // list as it was.
        page = body.getPage();

        pageNo = body.getPage().getPageNo();

        if (mAdapter == null) {
            mDatas.addAll(body.getPage().getList());
            // mDatas is filled before construction, so the adapter starts out holding the first
            // page of reviews.
            mAdapter = new CommonAdapter<List2>(this, R.layout.cocach_item_list, mDatas) {
                @Override
                protected void convert(ViewHolder holder, List2 list, int position) {
                    holder.setText(R.id.tv_username, list.getStuName());
                    holder.setText(R.id.tv_content, list.getContent());
                    ImageView avatar = (ImageView) holder.getConvertView().findViewById(R.id.avatar);
                    Glide.with(getBaseContext()).load(list.getStuHeadPhoto()).into(avatar);
                    RatingBar rb_grade = (RatingBar) holder.getConvertView().findViewById(R.id.rb_grade);
                    // TextUtils.isEmpty also covers a null star level, so only a present value is
                    // parsed.
                    if (!TextUtils.isEmpty(list.getStarlev())) {
                        rb_grade.setRating(Float.parseFloat(list.getStarlev()));
                    }
                }
            };

            initHeaderAndFooter();

            // Adapters nest as mAdapter inside the header wrapper inside the load-more wrapper;
            // the RecyclerView gets the outermost one, which is why showData1 notifies
            // mLoadMoreWrapper.
            mLoadMoreWrapper = new LoadmoreWrapper(mHeaderAndFooterWrapper);

            View view = View.inflate(getBaseContext(), R.layout.default_loading, null);

            progress = (ProgressBar) view.findViewById(R.id.progress);
            loading_text = (TextView) view.findViewById(R.id.loading_text);
            mLoadMoreWrapper.setLoadMoreView(view);
            //判断是否小于10条，如果小于10条就没有数据加载
            if (page.getList().size() < 10) {
                // The 10 matches the page size assumed in showData1; a first page of 7 reviews
                // hides both the spinner and the text.
                progress.setVisibility(View.GONE);
                loading_text.setVisibility(View.GONE);
            } else {
                progress.setVisibility(View.VISIBLE);
                loading_text.setVisibility(View.VISIBLE);
            }

            // requestedPage is the last page number requested. The first page was 1, so the first
            // load-more asks for page 2.
            requestedPage = 1;

            mLoadMoreWrapper.setOnLoadMoreListener(new LoadmoreWrapper.OnLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {

                    // The request is sent one second after load-more triggers. requestedPage is
                    // incremented inside the runnable, so every trigger asks for the next page
                    // number.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            requestedPage++;
                            judge.getJudgeList1(jsessionid, true, coach_id, requestedPage);

                        }
                    }, 1000);

                }
            });

            // The adapter is attached only after the header and footer are in place, so the first
            // layout already shows both.
            recycer_coach.setAdapter(mLoadMoreWrapper);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    mAdapter.notifyItemRemoved(position);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

    }

    @Override
    public void showError(String t) {
        // Only the code "0" reacts; any other error string is ignored, and because dialog is never
        // set back to null the prompt appears at most once.
        if (t.equals("0")) {
            if (dialog == null) {
                //退出登陆
                showDialog();
            }
        }
    }

    private void showDialog() {

        dialog = new Dialog(this, R.style.CustomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.oldorder_dialog, null);

        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // cancel() also fires the OnCancelListener set below, so setBgwrite runs twice for
                // either button; both runs set the same values.
                dialog.cancel();
                setBgwrite();
                Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                // This activity stays beneath LoginActivity, and when it comes back to the front,
                // onResume fetches page 1 again if a session id is stored.
                startActivity(intent);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //普通dialog消失的方法
                dialog.cancel();
                setBgwrite();
            }
        });
        dialog.setContentView(contentView);
        // With outside touches disabled, the dialog closes only through its two buttons or Back.
        dialog.setCanceledOnTouchOutside(false);
        // Back cancels it as the cancel button does.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                setBgwrite();
            }
        });
        dialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is 80% of the display width, so a 1080 px display gives 864 px; the attributes
        // are changed after show() has run.
        double v = d.getWidth() * 0.8;
        p.width = (int) v;    //0.8代表对话框宽度占屏幕宽度的0.8
        dialog.getWindow().setAttributes(p);  //设置生效
        setBgBlack();

    }


    /**
     * Lowers the alpha of the whole activity window to 0.6 and sets FLAG_DIM_BEHIND; setBgwrite
     * undoes both.
     */
    public void setBgBlack() {
        //设置背景昏暗度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;  //设置背景透明度
        getWindow().setAttributes(lp);  //生效
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Called by both dialog buttons after cancelling the dialog, and when Back cancels it. It keeps
     * the window attributes in the lp field.
     */
    public void setBgwrite() {
        lp = getWindow().getAttributes();
        lp.alpha = 1f;  //设置背景透明度
        getWindow().setAttributes(lp);  //生效
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    protected void onResume() {
        super.onResume();

        //重新获取评论列表
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");

        // Page 1 is requested again on every resume when a session id is stored; the response
        // reaches showData, which after the first build only refreshes page and pageNo.
        if (!jsessionid.equals("")) {
            judge.getJudgeList(jsessionid, true, schoolDetaileds.getList().get(postition).getSysUserId(), 1);
        }

    }

    @Override
    public void showData1(Body body) {
        int pageNo1 = body.getPage().getPageNo();
        list = body.getPage().getList();

        // Dividing by 10.0 keeps the fraction, so ceil counts a partial last page: count 23 gives
        // 2.3, rounded up to 3, so pages 2 and 3 are appended, while a response numbered 4 shows
        // the no-more-data text and hides the spinner.
        double pa = page.getCount() / 10.0;
        int ceil = (int) Math.ceil(pa);
        if (pageNo1 <= ceil) {
            mAdapter.mDatas.addAll(body.getPage().getList());
            mLoadMoreWrapper.notifyDataSetChanged();
        } else {
            loading_text.setText("没有更多数据了...");
            progress.setVisibility(View.GONE);
        }


    }

    /**
     * Load-more failures do nothing here, so the footer keeps its current state.
     */
    @Override
    public void showError1(String t) {

    }
}
