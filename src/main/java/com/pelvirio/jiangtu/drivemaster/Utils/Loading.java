package com.pelvirio.jiangtu.drivemaster.Utils;

import android.app.Dialog;
import android.content.Context;

/**
 * A loading indicator that presenters clear when their request ends. It shows the dialog of
 * CustomProgressDialog.
 */
public class Loading {
    private Dialog mDialog;

    public Loading() {
    }

    //显示加载框
    public void showProgress(String message, Context context) {
        clearTask();
        mDialog = CustomProgressDialog.createLoadingDialog(context, message);
        mDialog.show();
    }

    /**
     * Takes the indicator away. Safe to call when nothing is shown.
     */
    public void clearTask() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
