/*
 * Shows the full text of one message, passed in by the caller under the "mes" extra, with a back
 * button that closes the screen.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;

public class Mes_Activity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.tv_mes)
    TextView tvMes;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.mes_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        back.setOnClickListener(this);
        baseTitle.setText("消息");
        // getExtras() must return non-null, so this screen has to be started with extras;
        // MyInfo_Activity supplies a message's content under this key.
        String mes = (String) getIntent().getExtras().get("mes");
        // The two leading spaces indent the first line of the message.
        tvMes.setText("  "+mes);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
