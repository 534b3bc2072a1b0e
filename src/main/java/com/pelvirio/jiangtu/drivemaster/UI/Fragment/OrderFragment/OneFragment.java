/*
 * Shows a single-page order list loaded by OneFragmetnPresenter, which reports back through
 * showData with a Body wrapping the page, or through showError. The presenter and session id are
 * set up once in onCreate. The view, pull-down header and first request are set up in
 * onCreateView, and a pull or onResume requests page 1 again. Each response replaces the adapter,
 * and a tapped row opens OrderDetail with the whole page and the row position.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.Adapter.OnewFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.OneFragmetnPresenter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.Body;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.OrderDetail;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.Loading;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class OneFragment extends Fragment implements BasePersenter<Body> {
    private View view;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private OnewFragmentAdapter onewFragmentAdapter;
    private OneFragmetnPresenter oneFragmetnPresenter;
    private PtrClassicFrameLayout fragment_ptrClassicFrame;
    private String jsessionid;
    /**
     * Rows of the latest response, used as the adapter's data.
     */
    private List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Order.List> list;
    private ImageView iv_nodata;
    private TextView textView13;
    private int height;
    private int color;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation; onResume reads it again before each of its requests.
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        Loading loading = new Loading();
        // Built in onCreate, so a single presenter serves every view this fragment inflates.
        oneFragmetnPresenter = new OneFragmetnPresenter(this, loading);
        color = getResources().getColor(R.color.blue);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only the first time; a reused root is first detached from its old parent, since
        // a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.one_fragment, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        initView();
        initData();
        return view;
    }

    private void initView() {
        //下拉刷新 控件
        fragment_ptrClassicFrame = (PtrClassicFrameLayout) view.findViewById(R.id.fragment_ptrClassicFrame);
        fragment_ptrClassicFrame.setLastUpdateTimeRelateObject(this);
        fragment_ptrClassicFrame.setResistance(1.7f);
        fragment_ptrClassicFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        fragment_ptrClassicFrame.setDurationToClose(200);
        fragment_ptrClassicFrame.setDurationToCloseHeader(1000);
        fragment_ptrClassicFrame.setPullToRefresh(true);
        fragment_ptrClassicFrame.setKeepHeaderWhenRefresh(true);
        // Same header tuning as the other order tabs: resistance 1.7, refresh at 1.2 times the
        // header height, and 200 ms and 1000 ms close animations.
        fragment_ptrClassicFrame.autoRefresh(true);
        //侧滑 recycelerview
        swipeMenuRecyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.SwipeMenuRecyclerView);
        iv_nodata = (ImageView) view.findViewById(R.id.iv_nodata);
        textView13 = (TextView) view.findViewById(R.id.tv_nodata);
        //设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        // Called after the layout manager is set; asks the list to open the right-side menu of the
        // item at position 0.
        swipeMenuRecyclerView.openRightMenu(0);
    }

    private void initData() {
        // Uses the session id read in onCreate; the handler below sends the same page 1 request on
        // each pull.
        oneFragmetnPresenter.getOrderDate(jsessionid, true, 1);
        fragment_ptrClassicFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                oneFragmetnPresenter.getOrderDate(jsessionid, true, 1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    public void showData(Body body) {
        fragment_ptrClassicFrame.refreshComplete();
        // getPage() and getList() are read without checks, so the presenter must deliver a
        // non-null page and list.
        if (body.getPage().getList().size() > 0) {
            swipeMenuRecyclerView.setVisibility(View.VISIBLE);
            iv_nodata.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
            // Final so the click listener can pass it on; position indexes the same list the
            // adapter draws from.
            final Page page = body.getPage();
            list = body.getPage().getList();
            onewFragmentAdapter = new OnewFragmentAdapter(getContext(), list);
            swipeMenuRecyclerView.setAdapter(onewFragmentAdapter);
            onewFragmentAdapter.setOnItemClick(new OnewFragmentAdapter.OnItemClick() {
                @Override
                public void itemClick(View v, int position) {
                    Intent intent = new Intent(getActivity(), OrderDetail.class);
                    intent.putExtra("page", page);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        } else {
            swipeMenuRecyclerView.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            textView13.setVisibility(View.VISIBLE);
            textView13.setText("暂无订单");
        }
    }

    @Override
    public void showError(String t) {
        fragment_ptrClassicFrame.refreshComplete();
        // Comparing from the literal side means a null message is ignored rather than throwing;
        // the header is closed on every error either way.
        if ("没有登录!".equals(t)) {
            swipeMenuRecyclerView.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            textView13.setVisibility(View.VISIBLE);
            textView13.setText("未登录");
        }

    }

    public static int dp2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28.0, giving 28 px.
        int px = (int) (dp * scale + 0.5);
        return px;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session id is re-read so a login made while away is used, then page 1 is reloaded.
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        oneFragmetnPresenter.getOrderDate(jsessionid, true, 1);
    }
}
