/*
 * Handles push broadcasts from the JPush SDK. It reads the extras JSON into UserData2, and when a
 * notification is opened it starts a screen chosen by the redirect code, passing the redirect ID
 * as the order ID. The other recognised push actions are received but do nothing.
 */
package com.pelvirio.jiangtu.drivemaster.Utils.bbb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.CommentActivity1;
import com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity.OrderDetail2;
import com.pelvirio.jiangtu.drivemaster.UI.Java.UserData2;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "test";
    /**
     * Set from the parsed extra on each broadcast; if the extra parses to null, these keep the
     * values from an earlier call on this instance.
     */
    private String redirectCode;
    private String redirectID;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        bundle.getString(JPushInterface.EXTRA_ALERT);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        UserData2 data2 = new Gson().fromJson(extra, UserData2.class);
        if (data2 != null) {
            redirectCode = data2.getRedirectCode();
            redirectID = data2.getRedirectID();
        }

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            // Code 4 opens CommentActivity1 even without an ID. Codes 1, 2, 3 and 5 open
            // OrderDetail2 only when an ID is present, so code 2 with an empty ID starts nothing,
            // and so does any other code.
            if ("4".equals(redirectCode)) {
                Intent i = new Intent(context, CommentActivity1.class);  //自定义打开的界面
                // Required because the receiver's context is not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(redirectID)) {
                    i.putExtra("orderID", redirectID);
                }
                context.startActivity(i);
            } else if ("1".equals(redirectCode) || "2".equals(redirectCode) || "3".equals(redirectCode) || "5".equals(redirectCode)) {
                Intent i = new Intent(context, OrderDetail2.class);  //自定义打开的界面
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(redirectID)) {
                    i.putExtra("orderID", redirectID);
                    i.putExtra("redirectCode", redirectCode);
                    context.startActivity(i);
                }
            }

        }
    }

}
