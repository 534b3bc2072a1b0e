/*
 * Shows a list of driving schools that the user can narrow by city or by a name search, with
 * further pages loaded as the list scrolls. initView binds the views, loads the city names and
 * hooks the search key, and initData asks the presenter for page 1 near the saved coordinates. The
 * fragment is handed to the presenter as its BasePersenter2: showData replaces the list and
 * LoadMoreData appends a page. position1, the popup entry last picked, is shared by search, popup
 * and load-more to build the city code, and searched decides whether more pages may load.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelvirio.jiangtu.drivemaster.Adapter.ListViewAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.List1;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.HomeMoudle.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed.DriverSchoolDetailed;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.CommonAdapter1;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.HeaderAndFooterWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.LoadmoreWrapper;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.MultiItemTypeAdapter;
import com.pelvirio.jiangtu.drivemaster.Utils.BaseAdatapter.ViewHolder;
import com.pelvirio.jiangtu.drivemaster.Utils.CityList;
import com.pelvirio.jiangtu.drivemaster.Utils.GPS;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter2;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BespeakCarFragmentView;

import java.util.ArrayList;
import java.util.List;

public class BespeakCarFragment extends BaseFragment implements View.OnClickListener, BasePersenter2<Page> {
    @BindView(R.id.city)
    TextView city;
    /**
     * Holds the ButterKnife binding made in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private PopupWindow popwindow;
    private ArrayList<String> list;
    private BespeakCarFragmentView bespeakCarFragmentView;
    private LinearLayoutManager linearLayoutManager;
    private CommonAdapter1<List1> list1CommonAdapter1;
    private CommonAdapter1<String> list1CommonAdapter2;
    private LoadmoreWrapper loadmoreWrapper;
    private TextView loading_text;
    private ProgressBar progress;
    private HeaderAndFooterWrapper headerAndFooterWrapper, headerAndFooterWrapper1;
    private int requestedPage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Page page1;
    private int pageNo;
    private LocationManager locationManager;
    private String provider;
    private String latitude;
    private String longitude;
    /**
     * Index of the city popup entry last picked; it stays 0 until a pick. Entry 0 sends no city
     * code and entry n sends n-1, so picking entry 3 sends "2".
     */
    private int position1;
    /** True while the list on screen is a search result, which the server sends in one page. */
    private boolean searched;
    @BindView(R.id.search)
    EditText search;
    private View view, view1;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.bsepeackcar_fragment;
    }

    @Override
    public void initView() {
        // Binding comes first, because city, recyclerView and search are null until it runs.
        unbinder = ButterKnife.bind(this, rootView);
        bespeakCarFragmentView = new BespeakCarFragmentView(this);
        CityList cityList = new CityList();
        list = cityList.getList();
        city.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // When the GPS helper yields an address, that address replaces the city label; otherwise
        // the layout's own text stays.
        GPS gps = new GPS(getContext());
        gps.getLocation();
        String addr = gps.getAddr();
        if (!TextUtils.isEmpty(addr)) {
            city.setText(addr);
        }
        // The coordinates come from shared preferences, not from the GPS object above; when
        // longitude is empty, the requests below send 0.0, 0.0 instead.
        latitude = AsharedPreference.get(getContext(), "latitude");
        longitude = AsharedPreference.get(getContext(), "longitude");
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. Empty text gives a toast and sends nothing, and
                // returning false leaves the key event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(search.getText().toString())) {
                        // Set before the request so that showData treats the reply as a single
                        // search page and keeps loading more switched off.
                        searched = true;
                        // With no city picked the search sends null as the city code; with entry n
                        // it sends n-1.
                        if (position1 == 0) {
                            bespeakCarFragmentView.SearchScholl(true, search.getText().toString(), null);
                        } else {
                            bespeakCarFragmentView.SearchScholl(true, search.getText().toString(), String.valueOf(position1 - 1));
                        }
                    } else Toast.makeText(context, "请输入驾校名称", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }

    private void showPop() {
        View contentView = ((LayoutInflater) this.getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pops, null);
        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background and focus let the popup take key and outside touches, so back or a tap
        // elsewhere can close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        ListViewAdapter listViewAdapter = new ListViewAdapter(getContext(), list);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry ends search mode so the new list may load more pages, stores
                // the index for later pages, shows the name and asks for page 1 of that city.
                position1 = position;
                searched = false;
                city.setText(list.get(position));
                if (position == 0) {
                    if (!TextUtils.isEmpty(longitude)) {
                        bespeakCarFragmentView.SchoolList(true, 1, Double.parseDouble(longitude), Double.parseDouble(latitude), null);
                    } else {
                        bespeakCarFragmentView.SchoolList(true, 1, 0.0, 0.0, null);
                    }
                } else {
                    if (!TextUtils.isEmpty(longitude)) {
                        bespeakCarFragmentView.SchoolList(true, 1, Double.parseDouble(longitude), Double.parseDouble(latitude), String.valueOf(position - 1));
                    } else {
                        bespeakCarFragmentView.SchoolList(true, 1, 0.0, 0.0, String.valueOf(position - 1));
                    }
                }
                // The rows stay until the reply, whose showData clears them: emptied here unseen
                // by the adapter, a layout before the reply made the list fail.
                pop.dismiss();
            }
        });
        // The list drops down anchored under the city label.
        pop.showAsDropDown(city);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The first load asks for page 1 with an empty string as the city code.
        if (!TextUtils.isEmpty(longitude)) {
            bespeakCarFragmentView.SchoolList(true, 1, Double.parseDouble(longitude), Double.parseDouble(latitude), "");
        } else {
            bespeakCarFragmentView.SchoolList(true, 1, 0.0, 0.0, "");
        }
    }

    private List<List1> mDatas = new ArrayList<>();

    @Override
    public void showData(Page page) {
        // mDatas is cleared and refilled in place rather than replaced, so it stays the same list
        // object the row adapter was built with; pageNo and page1 record the reply.
        mDatas.clear();
        pageNo = page.getPageNo();
        page1 = page;
        mDatas.addAll(page.getList());
        if (page.getList().size() > 0) {
            // The row adapter is built only on the first non-empty reply and is reused after that,
            // but each reply still gets new header and load-more wrappers and a new setAdapter
            // call.
            if (list1CommonAdapter1 == null) {
                list1CommonAdapter1 = new CommonAdapter1<List1>(getContext(), R.layout.fourfragment_item, mDatas) {
                    @Override
                    protected void convert(ViewHolder holder, final List1 list1, int position) {
                        holder.setText(R.id.store_name, list1.getName());
                        // An empty star level leaves the rating bar as it is; any other value is
                        // parsed as a float.
                        if (!list1.getStarlev().equals("")) {
                            holder.setRating(R.id.rb_evalution_attitude1, Float.parseFloat(list1.getStarlev()));
                        }
                        // The distance is cut to whole metres and divided by 1000. For example,
                        // 850.7 is shown as 0.85km and 12345 as 12.345km.
                        String distance = list1.getDistance();
                        double metres = Double.parseDouble(distance);
                        double km = Math.floor(metres) / 1000;
                        holder.setText(R.id.juli, km + "km");
                        holder.setText(R.id.price, list1.getPrice() + "元");
                        holder.setText(R.id.pinglun, list1.getScore() + "人评论");
                        // Glide loads the head photo URL into this row's image view, using the
                        // fragment's context.
                        ImageView store_img = (ImageView) holder.getConvertView().findViewById(R.id.store_img);
                        String photo = list1.getHeadPhoto();
                        Glide.with(context).load(photo).into(store_img);
                    }
                };
            }
            initHeaderAndFooter();
            loadmoreWrapper = new LoadmoreWrapper<>(headerAndFooterWrapper);
            // A new loading footer is inflated on each reply; progress and loading_text point at
            // this one, and LoadMoreData later changes them to show the end of the list.
            view = View.inflate(getContext(), R.layout.default_loading, null);
            progress = (ProgressBar) view.findViewById(R.id.progress);
            loading_text = (TextView) view.findViewById(R.id.loading_text);
            loadmoreWrapper.setLoadMoreView(view);
            // Loading more is enabled only for a full page of 10 that is not a search result.
            // requestedPage holds the last requested page and restarts at 1 on every fresh list.
            if (mDatas.size() >= 10 && !searched) {
                view.setVisibility(View.VISIBLE);
                requestedPage = 1;
                loadmoreWrapper.setOnLoadMoreListener(new LoadmoreWrapper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The request goes out one second later through a Handler made here.
                        // requestedPage rises by one on each trigger, so the first load-more asks
                        // for page 2.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestedPage++;
                                // The next page keeps the city picked in the popup.
                                String cityCode = position1 == 0 ? "" : String.valueOf(position1 - 1);
                                if (!TextUtils.isEmpty(longitude)) {
                                    bespeakCarFragmentView.LoadMoreSchoolList(true, requestedPage, Double.parseDouble(longitude), Double.parseDouble(latitude), cityCode);
                                } else {
                                    bespeakCarFragmentView.LoadMoreSchoolList(true, requestedPage, 0.0, 0.0, cityCode);
                                }

                            }
                        }, 1000);
                    }
                });
            } else {
                view.setVisibility(View.GONE);
            }
            // Setting the adapter shows the new rows and drops the previous wrappers.
            recyclerView.setAdapter(loadmoreWrapper);

            list1CommonAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), DriverSchoolDetailed.class);
                    // mDatas is read at position - 1, one place behind the clicked position,
                    // matching the one header view that initHeaderAndFooter puts ahead of the
                    // rows.
                    intent.putExtra("rating", mDatas.get(position - 1).getStarlev());
                    intent.putExtra("name", mDatas.get(position - 1).getName());
                    intent.putExtra("SCHOOL_ID", mDatas.get(position - 1).getSysUserId());
                    intent.putExtra("price", mDatas.get(position - 1).getPrice());
                    intent.putExtra("location", mDatas.get(position - 1).getAddDetail());
                    intent.putExtra("schoolDetail", mDatas.get(position - 1).getPhoto());
                    intent.putExtra("HeadPhoto", mDatas.get(position - 1).getHeadPhoto());
                    intent.putExtra("info", mDatas.get(position - 1).getInfo());
                    startActivity(intent);
                    list1CommonAdapter1.notifyItemRemoved(position);//refresh ui
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            // An empty page shows a single placeholder row. This local list holds one dummy string
            // only so that the no-data layout is drawn once, and its loading footer stays hidden.
            final List<String> mDatas = new ArrayList<>();
            mDatas.add("0");
            list1CommonAdapter2 = new CommonAdapter1<String>(getContext(), R.layout.nodata_item, mDatas) {
                @Override
                protected void convert(ViewHolder holder, String list1, int position) {
                }
            };
            initHeaderAndFooter1();
            LoadmoreWrapper loadmoreWrapper = new LoadmoreWrapper<>(headerAndFooterWrapper1);
            view = View.inflate(getContext(), R.layout.default_loading, null);
            loadmoreWrapper.setLoadMoreView(view);
            recyclerView.setAdapter(loadmoreWrapper);
            view.setVisibility(View.GONE);
        }
    }

    private void initHeaderAndFooter() {
        // Wraps the row adapter with one header view from holder_view; showData then wraps the
        // result in the load-more adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(list1CommonAdapter1);
        View view = View.inflate(getContext(), R.layout.holder_view, null);
        headerAndFooterWrapper.addHeaderView(view);
    }

    private void initHeaderAndFooter1() {
        // Does the same wrapping for the no-data adapter, again with one header view.
        headerAndFooterWrapper1 = new HeaderAndFooterWrapper<>(list1CommonAdapter2);
        View view = View.inflate(getContext(), R.layout.holder_view, null);
        headerAndFooterWrapper1.addHeaderView(view);
    }

    @Override
    public void LoadMoreData(Page page) {
        // A page is appended only while pageNo is within the page count, which is count / 10
        // rounded up. For a count of 25 that is 3, so pages 2 and 3 are appended, and page 4 turns
        // the footer into the end message with its spinner hidden.
        int pageNo = page.getPageNo();
        double pa = (double) page.getCount() / 10;
        int ceil = (int) Math.ceil(pa);
        if (pageNo <= ceil) {
            list1CommonAdapter1.mDatas.addAll(page.getList());
            loadmoreWrapper.notifyDataSetChanged();
        } else {
            loading_text.setText("没有更多数据了...");
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String t) {

    }

    @Override
    public void onClick(View v) {
        // Only the city label is registered with this listener, so its id is the only case.
        switch (v.getId()) {
            case R.id.city:
                showPop();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView.
        unbinder.unbind();
    }
}
