/*
 * Shows the area editing screen from its layout. initView and initData are empty, so no input is
 * read or saved here.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

/**
 * 修改地区
 */
public class ReviseArea_Activity extends BaseActivity {

    @Override
    public int getContentViewLayoutId() {
        return R.layout.revise_area_actiity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
