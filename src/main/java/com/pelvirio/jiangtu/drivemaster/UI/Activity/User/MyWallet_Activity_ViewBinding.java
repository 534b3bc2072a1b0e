/*
 * Fills five fields of MyWallet_Activity from source: an image, three texts and a RelativeLayout.
 * unbind() nulls each one again. Every lookup is required, so a layout lacking any of these ids
 * fails while the binding is built, not later when a field is read.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds MyWallet_Activity's views from source into its fields. source is the window's decor view,
 * which ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class MyWallet_Activity_ViewBinding<T extends MyWallet_Activity> implements Unbinder {
  protected T target;

  @UiThread
  public MyWallet_Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // The class given here must match the view in the layout. A mismatch throws instead of
    // yielding null.
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.remainder = Utils.findRequiredViewAsType(source, R.id.remainder, "field 'remainder'", TextView.class);
    target.mingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mingxi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() leaves target null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.relative = null;
    target.remainder = null;
    target.mingxi = null;

    this.target = null;
  }
}
