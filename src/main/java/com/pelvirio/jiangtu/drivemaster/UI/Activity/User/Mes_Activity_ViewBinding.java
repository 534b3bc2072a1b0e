/*
 * Copies three views of Mes_Activity's layout into its fields and sets them back to null in
 * unbind(). Each lookup uses Utils.findRequiredViewAsType, which throws if the id is not in source
 * or the view is not of the given class. The quoted field name is what that error message reports.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds Mes_Activity's views from source into its fields. source is the window's decor view, which
 * ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class Mes_Activity_ViewBinding<T extends Mes_Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Mes_Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled only at the end, so a second unbind() fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.tvMes = null;

    this.target = null;
  }
}
