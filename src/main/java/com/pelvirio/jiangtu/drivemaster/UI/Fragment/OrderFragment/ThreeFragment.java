/*
 * Shows a one-page order list loaded by ThreeFramgmentPresenter, which calls showData with a Page
 * or showError with a message. onCreateView builds the pull-down header, presenter and list, then
 * requests page 1. A pull or onResume requests page 1 again with a freshly read session id. Each
 * response gets a new adapter, and a tapped row opens TwoFragmentDetail with the whole page and
 * the tapped position; no load-more listener is set, so only page 1 is requested.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.Adapter.ThreeoFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.TwoFragmentDetail;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.LinearLayoutManagerWithSmoothScroller;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.ThreeFramgmentPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ThreeFragment extends Fragment implements BasePersenter<Page> {

    /**
     * Root view cached so the layout is inflated once per fragment instance.
     */
    private View                     view;
    private ThreeFramgmentPresenter  mThreeFramgmentPresenter;
    //RecyelcerView
    private XRecyclerView            recyclerView;
    private PtrClassicFrameLayout    fragment_ptrClassicFrame;
    private String                   jsessionid;
    private ImageView                iv_nodata;
    private TextView                 tv_nodata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On reuse, the root is detached from its former parent, since the container will add it
        // again.
        if (view == null) {
            view = inflater.inflate(R.layout.three_fragment, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // initView creates the presenter that initData calls, so this order must hold; both rerun
        // on every onCreateView, building a new presenter and loading dialog each time.
        initView();
        initData();
        return view;
    }

    private void initView() {
        //刷新控件
        fragment_ptrClassicFrame = (PtrClassicFrameLayout) view.findViewById(R.id.fragment_ptrClassicFrame);
        fragment_ptrClassicFrame.setLastUpdateTimeRelateObject(this);
        // Resistance 1.7 slows the header against the finger, refresh triggers at 1.2 times the
        // header height, and the close animations take 200 ms and 1000 ms.
        fragment_ptrClassicFrame.setResistance(1.7f);
        fragment_ptrClassicFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        fragment_ptrClassicFrame.setDurationToClose(200);
        fragment_ptrClassicFrame.setDurationToCloseHeader(1000);
        fragment_ptrClassicFrame.setPullToRefresh(true);
        fragment_ptrClassicFrame.setKeepHeaderWhenRefresh(true);
        fragment_ptrClassicFrame.autoRefresh(true);
        //创建加载框
        Dialog loadingDialog = CustomProgressDialog.createLoadingDialog(getContext(),"正在加载");
        // The presenter gets the loading dialog here, after the header setup and before initData
        // first uses it.
        mThreeFramgmentPresenter = new ThreeFramgmentPresenter(this,loadingDialog);
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        iv_nodata = (ImageView) view.findViewById(R.id.iv_nodata);
        tv_nodata = (TextView) view.findViewById(R.id.tv_nodata);

    }

    private void initData() {
        // Read from shared preferences so the first request carries the current session.
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        mThreeFramgmentPresenter.getFirmOrderList(jsessionid,true,1);
        fragment_ptrClassicFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull reloads page 1, and showData then replaces the current adapter.
                mThreeFramgmentPresenter.getFirmOrderList(jsessionid,true,1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The header can be pulled only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public void showData(final Page page) {
        fragment_ptrClassicFrame.refreshComplete();
        if (page.getList().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            iv_nodata.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.GONE);
            // A new adapter per response, with its click listener attached right after, so every
            // adapter shown has one.
            ThreeoFragmentAdapter mThreeoFragmentAdapter = new ThreeoFragmentAdapter(getContext(), page);
            recyclerView.setAdapter(mThreeoFragmentAdapter);
            mThreeoFragmentAdapter.setOnItemClick(new ThreeoFragmentAdapter.OnItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    // The whole page and the position go to the detail screen; position indexes
                    // the same list the adapter shows.
                    Intent intent = new Intent(getActivity(),TwoFragmentDetail.class);
                    intent.putExtra("page",page);
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            });
        }else {
            // An empty list swaps the list for the placeholder image and no-orders text.
            recyclerView.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setText("暂无订单");
        }

    }

    @Override
    public void showError(String t) {
        // The header closes on any error, but only the exact not-logged-in message changes the
        // view; equals is called on t, so t must not be null.
        fragment_ptrClassicFrame.refreshComplete();
        if (t.equals("没有登录!")){
            recyclerView.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setText("未登录");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        // Reloads page 1 on every resume, using the session id re-read just before.
        mThreeFramgmentPresenter.getFirmOrderList(jsessionid,true,1);
    }

}
