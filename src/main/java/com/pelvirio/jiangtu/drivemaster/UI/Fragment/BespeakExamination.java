/*
 * Hosts four order lists as swipeable pages under a tab strip, pairing each fragment with the
 * title at the same index; the page itself loads no data.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvirio.jiangtu.drivemaster.Adapter.SlidingPagerAdapter;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.FourFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.OneFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.ThreeFragment;
import com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment.TwoFragment;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;

import java.util.ArrayList;
import java.util.List;

public class BespeakExamination extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tab_layout)
    TabLayout mTabStrip;
    @BindView(R.id.main_viewPager)
    ViewPager mViewPager;
    Unbinder unbinder;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.bespeak_examination;
    }

    @Override
    public void initView() {
        // The "Broadcast" preference is set to "A" and then, once binding is done, to an empty
        // string, so it holds "" after initView returns.
        AsharedPreference.put(getContext(), "Broadcast", "A");
        unbinder = ButterKnife.bind(this, rootView);
        AsharedPreference.put(context, "Broadcast", "");
        List<Fragment> mFragment = new ArrayList<>();
        List<String> mTitle = new ArrayList<>();
        mFragment.add(new TwoFragment());
        mFragment.add(new OneFragment());
        mFragment.add(new ThreeFragment());
        mFragment.add(new FourFragment());
        mTitle.add("已预约订单");
        mTitle.add("未接受订单");
        mTitle.add("进行中订单");
        mTitle.add("待评价/投诉");
        mViewPager.setAdapter(new SlidingPagerAdapter(getChildFragmentManager(), mFragment, mTitle));
        // The offscreen limit equals the page count, so all four child fragments are kept once
        // created rather than torn down as the user swipes.
        mViewPager.setOffscreenPageLimit(mTitle.size());
        mTabStrip.setupWithViewPager(mViewPager);
        // Fixed mode spreads the four tabs across the width of the strip instead of letting them
        // scroll.
        mTabStrip.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView.
        unbinder.unbind();
    }
}
