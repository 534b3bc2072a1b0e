/*
 * Stores the about screen's views in the activity's fields by id and class: back arrow, title, app
 * image, version labels, a layout block and several plain text and image views. Nothing is made
 * clickable through this binding. unbind nulls each field and then target, so it works only once.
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
 * Binds About_Activity's views from source into its fields. source is the window's decor view,
 * which ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class About_Activity_ViewBinding<T extends About_Activity> implements Unbinder {
  /**
   * Null after unbind; it serves as the guard against a second call.
   */
  protected T target;

  @UiThread
  public About_Activity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException with the field name if source lacks the id or the view is of
    // another class, so the layout must contain all ten views.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.appImg = Utils.findRequiredViewAsType(source, R.id.app_img, "field 'appImg'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.version1 = Utils.findRequiredViewAsType(source, R.id.version1, "field 'version1'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here with IllegalStateException before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.appImg = null;
    target.version = null;
    target.imageView12 = null;
    target.textView30 = null;
    target.version1 = null;
    target.relative = null;
    target.textView31 = null;
    target.textView32 = null;

    this.target = null;
  }
}
