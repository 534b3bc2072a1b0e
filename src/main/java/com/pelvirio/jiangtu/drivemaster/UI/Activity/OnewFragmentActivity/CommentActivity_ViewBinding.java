/*
 * Looks up the second comment screen's views by id in source and stores each one, cast to its
 * expected class, in the activity's matching field. The views are store and school images and
 * labels, coach details, two rating bars, the text box and the numbered text views. The ids and
 * fields match CommentActivity1_ViewBinding in another order; the order only decides which missing
 * view is reported first. No click listener is attached, so unbind clears only the fields and
 * target.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds CommentActivity's views from source into its fields. source is the window's decor view,
 * which ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  /**
   * Held until unbind; its null state is what turns a repeated unbind into IllegalStateException.
   */
  protected T target;

  @UiThread
  public CommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup fails with IllegalStateException when the id is missing from source or names a view
    // of another class. Fields assigned before the failure stay set.
    target.classStoreImg = Utils.findRequiredViewAsType(source, R.id.class_store_img, "field 'classStoreImg'", ImageView.class);
    target.calssCoachName = Utils.findRequiredViewAsType(source, R.id.calss_coach_name, "field 'calssCoachName'", TextView.class);
    target.calssJiaolingImg = Utils.findRequiredViewAsType(source, R.id.calss_jiaoling_img, "field 'calssJiaolingImg'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.location1 = Utils.findRequiredViewAsType(source, R.id.location1, "field 'location1'", TextView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", RatingBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvJiaoling = Utils.findRequiredViewAsType(source, R.id.tv_jiaoling, "field 'tvJiaoling'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.TvSub = Utils.findRequiredViewAsType(source, R.id.Tv_sub, "field 'TvSub'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // back is bound only as an ImageView; no click handling is wired for it here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.textview36 = Utils.findRequiredViewAsType(source, R.id.textview36, "field 'textview36'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking the local copy first means a second call clears nothing; it only throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classStoreImg = null;
    target.calssCoachName = null;
    target.calssJiaolingImg = null;
    target.schoolName = null;
    target.location1 = null;
    target.baseTitle = null;
    target.start = null;
    target.ivImg = null;
    target.text = null;
    target.text1 = null;
    target.tvJiaoling = null;
    target.ratingBar = null;
    target.TvSub = null;
    target.edittext = null;
    target.back = null;
    target.textView33 = null;
    target.textView34 = null;
    target.textView35 = null;
    target.textview36 = null;

    // Cleared last, so the null check above guards every later call.
    this.target = null;
  }
}
