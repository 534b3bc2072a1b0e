/*
 * Shows a paged order list loaded through FourFragmentPresenter. The presenter calls showData for
 * page 1 and LoadMoreData for later pages. Pulling the header down, or returning in onResume,
 * requests page 1 again. Reaching the list end raises pageIndex and asks for the next page, whose
 * rows are appended to the adapter's page. The total count is turned into a page count assuming 10
 * rows per page, and a tapped row opens one of two screens chosen by its order state.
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

import com.pelvirio.jiangtu.drivemaster.Adapter.FourFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.Adapter.OnewFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.CommentActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.OrderDetail1;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.LinearLayoutManagerWithSmoothScroller;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter2;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.FourFragmentPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class FourFragment extends Fragment implements BasePersenter2<Page> {

    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once per fragment
     * instance.
     */
    private View                   view;
    private XRecyclerView          mRecycelerview;
    private FourFragmentPresenter  mFourFragmentPresenter;
    private FourFragmentAdapter    mFourFragmentAdapter;
    private PtrClassicFrameLayout  fragment_ptrClassicFrame;
    private String                 jsessionid;
    private ImageView              iv_nodata;
    private TextView               tv_nodata;
      /**
       * Result last passed to showData; the row click handler reads order states and builds extras
       * from it.
       */
      private Page page1;
    //当前加载的页码
    int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root may still hang under the previous container, and a view with a parent
        // cannot be added again, so it is detached first.
        if (view == null) {
            view = inflater.inflate(R.layout.four_fragment, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // initView must run before initData, because initData uses the presenter and refresh
        // layout that initView creates; both rerun on each onCreateView.
        initView();
        initData();
        return view;
    }
    private void initView() {
        Dialog loadingDialog = CustomProgressDialog.createLoadingDialog(getContext(), "正在加载");
        mFourFragmentPresenter = new FourFragmentPresenter(this, loadingDialog);
        //刷新控件
        mRecycelerview = (XRecyclerView) view.findViewById(R.id.recycelerview);
        mRecycelerview.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecycelerview.setLayoutManager(linearLayoutManager);
        //关闭列表自带的下拉刷新,只保留加载更多
        mRecycelerview.setPullRefreshEnabled(false);
        // Only footer loading is on at this point; showData switches it off again when fewer than
        // two pages exist.
        mRecycelerview.setLoadingMoreEnabled(true);
        fragment_ptrClassicFrame = (PtrClassicFrameLayout) view.findViewById(R.id.fragment_ptrClassicFrame);
        //下拉控件
        fragment_ptrClassicFrame = (PtrClassicFrameLayout) view.findViewById(R.id.fragment_ptrClassicFrame);
        fragment_ptrClassicFrame.setLastUpdateTimeRelateObject(this);
        // Resistance 1.7 makes the header trail the finger, refresh triggers at 1.2 times the
        // header height, and the close animations take 200 ms and 1000 ms.
        fragment_ptrClassicFrame.setResistance(1.7f);
        fragment_ptrClassicFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        fragment_ptrClassicFrame.setDurationToClose(200);
        fragment_ptrClassicFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh on, refresh fires once the threshold is crossed while still
        // pulling, not on release.
        fragment_ptrClassicFrame.setPullToRefresh(true);
        fragment_ptrClassicFrame.setKeepHeaderWhenRefresh(true);
        fragment_ptrClassicFrame.autoRefresh(true);
        //没有数据时展示的
        iv_nodata = (ImageView) view.findViewById(R.id.iv_nodata);
        tv_nodata = (TextView) view.findViewById(R.id.tv_nodata);
    }

    private void initData() {
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        mFourFragmentPresenter.getCommentList(jsessionid, true, 1);
        fragment_ptrClassicFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always restarts at page 1; showData then resets pageIndex and replaces
                // the adapter.
                mFourFragmentPresenter.getCommentList(jsessionid, true, 1);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The header can be pulled only while the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    public void showData(final Page page) {
        //计算总页数
        double loadCount = (double) page.getCount() / 10;
        final int count = (int) Math.ceil(loadCount);
        fragment_ptrClassicFrame.refreshComplete();
        page1 = page;
        // Reset so the next load-more request asks for page 2.
        pageIndex = 1;
        if (page.getList().size() > 0) {
            mRecycelerview.setVisibility(View.VISIBLE);
            iv_nodata.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.GONE);
            // A fresh adapter per response drops any rows appended by earlier load-more calls.
            mFourFragmentAdapter = new FourFragmentAdapter(getContext(), page);
            mRecycelerview.setAdapter(mFourFragmentAdapter);
              // Must follow the adapter's creation, since Click registers its listener on
              // mFourFragmentAdapter.
              Click();
            // With one page or none the footer loader is turned off, so no page 2 request can
            // start.
            if (count < 2) {
                mRecycelerview.setLoadingMoreEnabled(false);
            } else {
                mRecycelerview.setLoadingMoreEnabled(true);
            }
            //调用加载
            mRecycelerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {
                    // Incremented before the request, so the first load after showData asks for
                    // page 2.
                    pageIndex++;
                    mFourFragmentPresenter.getCommentList1(jsessionid, true, pageIndex);
                }
            });
        } else {
            mRecycelerview.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setText("暂无订单");
        }
    }
    @Override
    public void LoadMoreData(Page page) {
        // Uses the same 10-row page count as showData. For a count of 23 there are 3 pages, so
        // pageNo 3 is appended and pageNo 4 ends loading.
        double loadCount = (double) page.getCount() / 10;
        double pageNo = page.getPageNo();
        int count = (int) Math.ceil(loadCount);
        if (pageNo <= count) {
            // New rows join the adapter's own page list and the whole list is redrawn.
            mFourFragmentAdapter.mPage.getList().addAll(page.getList());
            mFourFragmentAdapter.notifyDataSetChanged();
            mRecycelerview.restoreFooter();
        } else {
            mFourFragmentAdapter.notifyDataSetChanged();
            // No rows are added here; noMoreLoading marks the end of the list.
            mRecycelerview.noMoreLoading();
        }

    }
    private void Click() {
        mFourFragmentAdapter.setOnItemClick(new OnewFragmentAdapter.OnItemClick() {
            @Override
            public void itemClick(View v, int position) {
               // Order state "11" opens OrderDetail1 and any other state opens CommentActivity.
               // Both get the stored page1 object and the tapped position, and CommentActivity
               // receives the page under the "order_id" key.
               if (page1.getList().get(position).getOrderState().equals("11")){
                   Intent intent = new Intent(getActivity(),OrderDetail1.class);
                   intent.putExtra("page",page1);
                   intent.putExtra("position",position);
                   startActivity(intent);
               }else {
                   Intent intent = new Intent(getActivity(),CommentActivity.class);
                   intent.putExtra("order_id",page1);
                   intent.putExtra("position",position);
                   startActivity(intent);
               }
            }
        });
    }

    @Override
    public void showError(String t) {
        // The header closes on every error, but only the exact not-logged-in message swaps in the
        // placeholder; other errors leave the current view as it is.
        fragment_ptrClassicFrame.refreshComplete();
        if (t.equals("没有登录!")){
            mRecycelerview.setVisibility(View.GONE);
            iv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.VISIBLE);
            tv_nodata.setText("未登录");
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on each return, so page 1 is requested here as well as in
        // initData, with a freshly read session id.
        jsessionid = AsharedPreference.get(getContext(), "jsessionid");
        mFourFragmentPresenter.getCommentList(jsessionid, true, 1);
    }


}
