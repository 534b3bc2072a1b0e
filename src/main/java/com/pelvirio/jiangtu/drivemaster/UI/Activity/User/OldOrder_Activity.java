/*
 * History orders screen: the session id from shared preferences drives
 * OldOrderPresenter.getCommentList for page 1, and each returned Page gets a new adapter on the
 * RecyclerView. Tapping a row opens TwoFragmentDetail with the whole page and the tapped position.
 * When the presenter reports the error "0", a dialog offers to go to LoginActivity. The activity
 * window is dimmed while that dialog is open and brightened again when it closes. onResume reads
 * the session id again and reloads, so coming back from login shows the orders for the new
 * session.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvirio.jiangtu.drivemaster.Adapter.OnewFragmentAdapter;
import com.pelvirio.jiangtu.drivemaster.NetworkRequest.Moudle.Login.Order.Page;
import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.BaseActivity;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.TwoFragmentDetail;
import com.pelvirio.jiangtu.drivemaster.Utils.AsharedPreference;
import com.pelvirio.jiangtu.drivemaster.Utils.CustomProgressDialog;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.LinearLayoutManagerWithSmoothScroller;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.BasePersenter2;
import com.pelvirio.jiangtu.drivemaster.presenter.Home.OldOrderPresenter;

/**
 * 显示历史订单
 */

public class OldOrder_Activity extends BaseActivity implements BasePersenter2<Page> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView baseTitle;

    @BindView(R.id.recyclerview)
    RecyclerView mRecycelerview;
    private OldOrderPresenter mOldOrderPresenter;
    /**
     * Read in initView and again in onResume, so a session that LoginActivity saved is picked up
     * when the user comes back.
     */
    private String jsessionid;
    private OldOrderActivityAdapter mOldOrderActivityAdapter;

    /**
     * Only setBgwrite writes this field; setBgBlack uses a local variable instead.
     */
    private WindowManager.LayoutParams lp;
    @Override
    public int getContentViewLayoutId() {
        return R.layout.oldorder_acticity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        baseTitle.setText("历史订单");
        Dialog dialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        // The loading dialog goes to the presenter together with this view callback.
        mOldOrderPresenter = new OldOrderPresenter(this, dialog);
        mRecycelerview.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getBaseContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        mRecycelerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        // Requests page 1 with the true flag; the reply arrives in showData, and errors arrive in
        // showError.
        mOldOrderPresenter.getCommentList(jsessionid, true, 1);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showData(final Page page) {
        // A new adapter replaces the old one on each reply, so earlier rows are dropped rather
        // than merged, and the click listener below closes over this page.
        mOldOrderActivityAdapter = new OldOrderActivityAdapter(getBaseContext(), page);
        mRecycelerview.setAdapter(mOldOrderActivityAdapter);
        mOldOrderActivityAdapter.setOnItemClick(new OnewFragmentAdapter.OnItemClick() {
            @Override
            public void itemClick(View v, int position) {
                Intent intent = new Intent(getBaseContext(), TwoFragmentDetail.class);
                // Putting the whole Page into the Intent requires Page to be Serializable or
                // Parcelable, since Intent.putExtra accepts no other object types.
                intent.putExtra("page", page);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showError(String t) {
        // Only the message "0" opens the login dialog, and every other error is ignored; equals is
        // called on t, so it must not be null.
        if (t.equals("0"))
            showDialog();

    }

    @Override
    public void LoadMoreData(Page page) {

    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        // Confirm and cancel both close the dialog and restore the window brightness; confirm also
        // opens LoginActivity. Touches outside the dialog do not dismiss it; Back cancels it.
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);

        // Inflated without a parent because setContentView then attaches the view to the dialog's
        // window.
        View contentView = LayoutInflater.from(this).inflate(R.layout.oldorder_dialog, null);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also fires the OnCancelListener, so setBgwrite runs twice on this path;
                // the second run sets the same values again.
                dialog.cancel();
                setBgwrite();
                Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                setBgwrite();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                setBgwrite();
            }
        });
        // The width is changed only after show(), because the dialog's window attributes are then
        // applied directly.
        dialog.show();
        /**
         * 获得窗口的属性对象
         */
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog gets 80% of the display width: 1080 px gives 864.0, which the cast turns into
        // 864.
        double v = d.getWidth() * 0.8;
        params.width = (int) v;
        dialog.getWindow().setAttributes(params);
        // The activity is dimmed last, once the dialog is visible; every close path calls
        // setBgwrite to undo this.
        setBgBlack();

    }

    public void setBgBlack() {    //设置灰色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.6 on the activity window together with FLAG_DIM_BEHIND produces the grey
        // look.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Sets the window's alpha back to 1 and clears the FLAG_DIM_BEHIND that setBgBlack added.
     */
    public void setBgwrite() {   //恢复亮色
        lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }



    @Override
    protected void onResume() {
        super.onResume();
        jsessionid = AsharedPreference.get(getBaseContext(), "jsessionid");
        // The list reloads only when the stored session id is non-empty; equals is called on the
        // stored value, so AsharedPreference.get must not return null here.
        if (!jsessionid.equals(""))
            mOldOrderPresenter.getCommentList(jsessionid, true, 1);
    }
}
