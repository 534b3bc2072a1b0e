/*
 * Builds the loading dialog in code instead of from a layout file. A vertical panel holds a
 * spinner and, only for a non-empty message, a white text line below it. Every size is given in dp
 * and converted by dp(), so the panel keeps its proportions on any screen density.
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Builds the loading dialog: a spinning progress bar over the message, on a dark rounded panel.
 * The caller decides when to show and cancel it.
 */
public class CustomProgressDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour with alpha 0xCC, which is 204 of 255, or black at about 80% opacity.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackgroundDrawable(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);

        // An empty message shows the progress bar alone.
        if (!TextUtils.isEmpty(msg)) {
            TextView tipTextView = new TextView(context);
            tipTextView.setTextColor(Color.WHITE);
            tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tipTextView.setPadding(0, dp(context, 10), 0, 0);
            tipTextView.setText(msg);
            layout.addView(tipTextView);
        }

        Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);
        // Only outside touches are blocked; cancelable is left at the Dialog default, so the back
        // key still closes it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        return loadingDialog;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.75 is
        // 17.5, plus 0.5 is 18.0, which casts to 18 rather than 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
