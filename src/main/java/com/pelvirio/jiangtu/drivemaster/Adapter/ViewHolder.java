/*
 * Package-private holder with one public TextView field, dizhi.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.widget.TextView;

class ViewHolder {
    public TextView dizhi;
}
