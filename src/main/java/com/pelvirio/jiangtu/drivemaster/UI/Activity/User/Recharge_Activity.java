/*
 * Shows the recharge entry screen titled 充值, where tapping the relative row opens
 * Recharge_Activity1 to enter an amount and the back icon closes this screen. Views are bound in
 * initView before any listener is attached, because the bound fields stay null until then.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

public class Recharge_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.textView24)
    TextView textView24;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.recharge_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        baseTitle.setText("充值");
        relative.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the two views given this listener in initView reach here, and any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.relative:
                // The amount screen is pushed on top, so this screen stays in the back stack and
                // shows again when that one finishes.
                Intent intent = new Intent(getBaseContext(), Recharge_Activity1.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
