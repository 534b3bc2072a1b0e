/*
 * Lists the user's messages: initData asks MyInfoView for them, and showData inflates one user_mes
 * row per entry of the returned page into the container, using the entry's title as the row text.
 * Tapping a row opens Mes_Activity with that entry's content under "mes".
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes.Body;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter;
import com.pelvirio.jiangtu.drivemaster.presenter.UserCenter.MyInfoView;

import java.util.List;

/**
 * 我的消息界面
 */

public class MyInfo_Activity extends BaseActivity implements View.OnClickListener, BasePersenter<Body> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.container)
    LinearLayout container;
    private MyInfoView myInfoView;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.my_info;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Built with this activity as its callback, so getUserMes replies arrive in showData or
        // showError.
        myInfoView = new MyInfoView(this);

        baseTitle.setText("我的信息");
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The true flag is passed through to MyInfoView; the reply arrives in showData.
        myInfoView.getUserMes(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showData(Body body) {
        // Declared final so the anonymous listeners can read it, and fully qualified because
        // java.util.List is imported under the same simple name.
        final List<com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.User.weixinpay.Mes.List> list = body.getPage().getList();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with the container as parent only for its layout params; attachToRoot is
            // false because addView attaches the row explicitly, and attaching twice would throw.
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.user_mes, container, false);
            TextView Tv_mes = (TextView) view.findViewById(R.id.Tv_mes);
            Tv_mes.setText(list.get(i).getTitle());
            container.addView(view);
            // The listener needs a final copy of i, which also ties each row to its own index: the
            // third row always opens list.get(2).
            final int finalI1 = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getBaseContext(), Mes_Activity.class);
                    intent.putExtra("mes", list.get(finalI1).getContent());
                    startActivity(intent);
                }
            });

        }

    }

    @Override
    public void showError(String t) {

    }
}
