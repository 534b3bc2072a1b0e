/*
 * Shows a list of driving schools. initView sets up the RecyclerView and a HomePerenter that
 * shares a Loading dialog. initData shows the dialog and asks the presenter for schools, and the
 * answer comes back through getData or showErr of HomeView. getData copies the page into mDatas,
 * builds an item adapter, wraps it first in a header wrapper and then in a load-more wrapper, and
 * installs the outer wrapper on the list. Tapping a row opens DriverSchoolDetailed with that
 * school's fields as extras. All of this relies on BaseActivity.onCreate running initView before
 * initData.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.DriverSchoolDetailed;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.CommonAdapter1;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.HeaderAndFooterWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.LoadmoreWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.MultiItemTypeAdapter;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.ViewHolder;
import com.pelvirio.jiangtu.drivemaster.Utils.Loading;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.HomePerenter;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.HomeView;

import java.util.ArrayList;
import java.util.List;

public class Home extends BaseActivity implements HomeView {
    private RecyclerView recycler_view;
    /**
     * Receives this activity as its HomeView, which is how getData and showErr get called.
     */
    private HomePerenter homePerenter1;
    private CommonAdapter1<List1> commonAdapter1;
    /**
     * The rows that commonAdapter1 binds. The list is rebuilt on each getData call, and load-more
     * appends to it.
     */
    private List<List1> mDatas;
    private Loading loading;
    private Page page1;
    /**
     * After getData's loop this holds the page's last school, and load-more appends copies of it.
     * If the first page is empty, it stays null.
     */
    private List1 list1;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;


    @BindView(R.id.text123)
    TextView text123;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.linear4)
    LinearLayout linear4;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.Tv_my_driverschool)
    TextView TvMyDriverschool;
    @BindView(R.id.Tv_status)
    TextView TvStatus;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home;
    }

    @Override
    public void initView() {
        // Binding works here because BaseActivity has already put the inflated home layout into
        // its container before calling initView.
        ButterKnife.bind(this);
        recycler_view = findView(R.id.recycler_view);
        //布局管理器
        recycler_view.setLayoutManager(new LinearLayoutManager(getBaseContext()));//线性布局管理器
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));//网状交错线型布局管理器
        // Each setLayoutManager call replaces the previous one, so this single-column
        // GridLayoutManager is the one in effect.
        recycler_view.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));//网状布局管理器
        //分割线  这里选用系统预选的分割线
        recycler_view.addItemDecoration(new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL));
        loading = new Loading();
        // Both objects are created here because initData, which runs next, uses them.
        homePerenter1 = new HomePerenter(this, loading);

    }

    /**
     * Overrides the base version without calling super, so the back button gets no click listener.
     * The hardware back key still finishes the activity through onKeyDown.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        loading.showProgress("", Home.this);
        // The result arrives through getData on success or showErr on failure.
        homePerenter1.SchoolList(true, 1, 1.1, 1.1);
    }

    @Override
    public void getData(final Page page) {
        //初始化列表
        mDatas = new ArrayList<>();
        //复制返回的数据
        for (int i = 0; i < page.getList().size(); i++) {
            // Overwritten on every pass, so after the loop it refers to the page's last school.
            list1 = page.getList().get(i);
            mDatas.add(page.getList().get(i));
        }
        commonAdapter1 = new CommonAdapter1<List1>(getBaseContext(), R.layout.fourfragment_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, List1 list1, int position) {
                // Shows the name followed directly by the adapter position and the layout
                // position. For example, a school named A at positions 2 and 2 reads "A2 , 2".
                holder.setText(R.id.store_name, (list1.getName()+   holder.getAdapterPosition() + " , " + holder
                        .getLayoutPosition()));
            }
        };

        // Has to follow the creation of commonAdapter1, which the header wrapper wraps. The
        // load-more wrapper built next then wraps the header wrapper.
        initHeaderAndFooter();// 初始化头部视图
        final LoadmoreWrapper mLoadMoreWrapper = new com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.LoadmoreWrapper(mHeaderAndFooterWrapper);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        //实现这个接口以加载数据
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.LoadmoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //模拟加载，也可以开启新线程
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 3000 ms after more rows are requested. It appends ten references to
                        // list1 rather than newly fetched schools, then notifies the outermost
                        // wrapper.
                        for (int i = 0; i < 10; i++) {
                            mDatas.add(list1);
                        }
                        mLoadMoreWrapper.notifyDataSetChanged();
                    }
                }, 3000);
            }
        });
        // Only the outermost wrapper is attached, and the item adapter and header are reached
        // through it.
        recycler_view.setAdapter(mLoadMoreWrapper);
        //Item点击事件
        commonAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //view 是item布局  对该布局添加监听
                Toast.makeText(getBaseContext(), "pos = " + position, Toast.LENGTH_SHORT).show();
                // Because the header comes first, a tap at position 3 reads mDatas.get(2), the
                // third school.
                Intent intent = new Intent(Home.this, DriverSchoolDetailed.class);
                // Position 0 is the header row; DriverSchoolDetailed reads the same extras as from
                // HomeFragment.
                List1 school = mDatas.get(position - 1);
                intent.putExtra("rating", school.getStarlev());
                intent.putExtra("name", school.getName());
                intent.putExtra("SCHOOL_ID", school.getSysUserId());
                intent.putExtra("price", school.getPrice());
                intent.putExtra("location", school.getAddDetail());
                intent.putExtra("schoolDetail", school.getPhoto());
                intent.putExtra("HeadPhoto", school.getHeadPhoto());
                intent.putExtra("info", school.getInfo());
                startActivity(intent);
                commonAdapter1.notifyItemRemoved(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    //设置顶部view
    private void initHeaderAndFooter() {
        // Needs commonAdapter1 to exist already, and the inflated home_holder_view becomes the
        // list's single header.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter1);
        //设置头部视图 列表头部的视图
        View holder_view = View.inflate(getBaseContext(), R.layout.home_holder_view, null);
        mHeaderAndFooterWrapper.addHeaderView(holder_view);
    }

    @Override
    public void showErr(String msg) {
        // msg must not be null because equals is called on it. Any text other than NO_DATA is
        // reported as a network failure.
        if (msg.equals("NO_DATA")) {
            Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
}
