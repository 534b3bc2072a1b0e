/*
 * Shows an order list with pull-to-refresh. It reads the session id stored under "jsessionid" and
 * asks TwoFragmentPresenter to load orders, and the presenter answers through showData or
 * showError from BasePersenter<Page>. showData either fills the SwipeMenuRecyclerView with a new
 * TwoFragmentAdapter and opens TwoFragmentDetail on row clicks, or shows the "暂无订单" empty state.
 * showError with code "0" shows "未登录" and a login prompt dialog that dims the activity window
 * until it is closed. Loads run from initData, from each pull-down and from each onResume that
 * finds a session id.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvirio.jiangtu.drivemaster.Adapter.OnewFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.Adapter.TwoFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.TwoFragmentDetail;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.User.LoginActivity;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.CommonAdapter;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.TwoFragmentPresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class TwoFragment extends Fragment implements BasePersenter<Page> {
    private View view;
    private ImageView iv_nodata;
    private TextView tv_nodata;
    private TwoFragmentAdapter twoFragmentAdapter;
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    private TwoFragmentPresenter twoFragmentPresenter;
    private PtrClassicFrameLayout fragment_ptrClassicFrame;
    /**
     * Login prompt built in showDialog and kept here; its button listeners read this field to
     * cancel it.
     */
    private Dialog dialog;
    private WindowManager.LayoutParams lp;
    /**
     * Reloaded from preferences in initData and onResume before each request.
     */
    private String jsessionid;
    private int color;
    private CommonAdapter commonAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations. A view can have only one parent, so a
        // reused view is detached from its old container before it is returned again.
        if (view == null) {
            view = inflater.inflate(R.layout.two_fragment, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Bindings are made on every onCreateView and released in onDestroyView; the view field
        // itself survives.
        unbinder = ButterKnife.bind(this, view);
        Dialog dialog = CustomProgressDialog.createLoadingDialog(getContext(), "正在加载");
        // Each new view gets a new presenter tied to this fragment and to a loading dialog showing
        // "正在加载".
        twoFragmentPresenter = new TwoFragmentPresenter(this, dialog);
        color = getResources().getColor(R.color.blue);
        initView();
        initData();
        return view;
    }
    private void initView() {
        //下拉刷新
        fragment_ptrClassicFrame = view.findViewById(R.id.fragment_ptrClassicFrame);
        fragment_ptrClassicFrame.setLastUpdateTimeRelateObject(this);
        // Pull resistance 1.7; the refresh threshold is 1.2 times the header height, and with
        // setPullToRefresh(true) crossing it starts the refresh without waiting for release.
        fragment_ptrClassicFrame.setResistance(1.7f);
        fragment_ptrClassicFrame.setRatioOfHeaderHeightToRefresh(1.2f);//滑动超过多少距离自动刷新
        fragment_ptrClassicFrame.setDurationToClose(200);
        fragment_ptrClassicFrame.setDurationToCloseHeader(1000);
        fragment_ptrClassicFrame.setPullToRefresh(true);
        // The header stays open while loading; showData and showError close it with
        // refreshComplete.
        fragment_ptrClassicFrame.setKeepHeaderWhenRefresh(true);
        fragment_ptrClassicFrame.autoRefresh(true);
        //设置视图
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.openRightMenu(0);
        //无数据状态
        iv_nodata = view.findViewById(R.id.iv_nodata);
        tv_nodata = view.findViewById(R.id.tv_nodata);
    }
    private void initData() {
        //获取存放在本地的jsessionid
        jsessionid = AsharedPreference.get(getContext(),"jsessionid");
        // First load, with the same arguments used by pull-down and onResume.
        twoFragmentPresenter.getFirmOrderList(jsessionid,true,1);
        //下拉刷新
        fragment_ptrClassicFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                twoFragmentPresenter.getFirmOrderList(jsessionid,true,1);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up, so pulling
                // inside a scrolled list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void showData(final Page page) {
        //关闭刷新
        fragment_ptrClassicFrame.refreshComplete();
        // A non-null page with at least one entry shows the list; null or empty shows the "暂无订单"
        // state.
        if (page != null && page.getList().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            iv_nodata.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.GONE);
            if (page != null) {
                // Each result gets a new adapter that replaces the previous one, so the click
                // listener must be attached again below.
                twoFragmentAdapter = new TwoFragmentAdapter(getContext(), page);
            }
            recyclerView.setAdapter(twoFragmentAdapter);
            Click(page);
        }else {
            recyclerView.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setText("暂无订单");
        }

    }
    //跳转详情并要传到下个页面的数据
    private void Click(final Page page) {
        //点击事件
        twoFragmentAdapter.setOnItemClick(new OnewFragmentAdapter.OnItemClick() {
            @Override
            public void itemClick(View v, int position) {

                Intent intent = new Intent(getActivity(), TwoFragmentDetail.class);
                // The whole page travels as an extra together with the clicked row index, so Page
                // must be Serializable or Parcelable for this call to compile.
                intent.putExtra("page",page);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }
    @Override
    public void showError(final String t) {
               fragment_ptrClassicFrame.refreshComplete();
               // Only the code "0" is handled: it shows the "未登录" state and the login prompt. Any
               // other value only closes the refresh header.
               if (t.equals("0")) {
                   recyclerView.setVisibility(View.GONE);
                   iv_nodata.setVisibility(View.VISIBLE);
                   tv_nodata.setVisibility(View.VISIBLE);
                   tv_nodata.setText("未登录");
                   showDialog();
               }
    }
    private void showDialog() {
        fragment_ptrClassicFrame.refreshComplete();//关闭刷新
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.CustomDialog);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.oldorder_dialog, null);
            TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
            TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    setBgwrite();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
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
            // Outside touches do not close it, so the dim is undone only by its buttons or by
            // back, each of which calls setBgwrite.
            dialog.setCanceledOnTouchOutside(false);
            // Back cancels it as the cancel button does.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    setBgwrite();
                }
            });
            dialog.show();
            WindowManager m = getActivity().getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取dialog当前的布局参数
            // Width is set to 80% of the display width after show(), e.g. a 1080 px wide display
            // gives 864 px.
            double v = d.getWidth() * 0.8;
            params.width = (int) v;   //宽度
            dialog.getWindow().setAttributes(params);
            // Dims the activity while the prompt is visible.
            setBgBlack();
        }

    }


    /*
     * 让屏幕变灰
     * */
    public void setBgBlack() {
        // Lowers the activity window's alpha to 0.6 and adds FLAG_DIM_BEHIND; setBgwrite restores
        // alpha 1 and clears the flag.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;// 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /*
     * 让屏幕变白
     * */
    public void setBgwrite() {
        // Keeps the attributes in the lp field while restoring full opacity.
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;// 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    @Override
    public void onResume() {
        super.onResume();
        jsessionid = AsharedPreference.get(getContext(),"jsessionid");
        // Reloads only when a session id is stored, e.g. after returning from LoginActivity, which
        // the login prompt opens.
        if (jsessionid != null) {
            twoFragmentPresenter.getFirmOrderList(jsessionid,true,1);
        }
    }
}
