/*
 * Wires each required view of the class-hour screen into the activity's fields by id and type.
 * Clicks on back and Tv_sub both go to the activity's single onViewClicked, which receives the
 * clicked view. The two clickable views are also kept here so unbind can detach their listeners.
 * The binding must be built after the layout is set. unbind clears the fields, then the listeners,
 * then target.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;

/**
 * Binds ClassHour_Activity's views from source into its fields and sends clicks on back and Tv_sub
 * to onViewClicked(View). source is the window's decor view, which ButterKnife.bind(activity)
 * passes. unbind() undoes the binding once.
 */
public class ClassHour_Activity_ViewBinding<T extends ClassHour_Activity> implements Unbinder {
  /**
   * Null after unbind; this null is what makes a second unbind throw.
   */
  protected T target;

  private View backView;

  private View tvSubView;

  @UiThread
  public ClassHour_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming both the field and the method when the id is absent from
    // source. castView throws the same exception when the view is of another class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debounced listener drops a click that arrives before the previous click's re-enable post
    // has run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerCalssHour = Utils.findRequiredViewAsType(source, R.id.recycler_calss_hour, "field 'recyclerCalssHour'", XRecyclerView.class);
    target.tvJiaoling = Utils.findRequiredViewAsType(source, R.id.tv_jiaoling, "field 'tvJiaoling'", TextView.class);
    target.classStoreImg = Utils.findRequiredViewAsType(source, R.id.class_store_img, "field 'classStoreImg'", ImageView.class);
    target.calssJiaolingImg = Utils.findRequiredViewAsType(source, R.id.calss_jiaoling_img, "field 'calssJiaolingImg'", TextView.class);
    target.calssCoachName = Utils.findRequiredViewAsType(source, R.id.calss_coach_name, "field 'calssCoachName'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.Tv_sub, "field 'TvSub' and method 'onViewClicked'");
    target.TvSub = Utils.castView(view, R.id.Tv_sub, "field 'TvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calssPrice = Utils.findRequiredViewAsType(source, R.id.calss_price, "field 'calssPrice'", TextView.class);
    target.TvClassHourTime = Utils.findRequiredViewAsType(source, R.id.Tv_class_hour_time, "field 'TvClassHourTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.recyclerCalssHour = null;
    target.tvJiaoling = null;
    target.classStoreImg = null;
    target.calssJiaolingImg = null;
    target.calssCoachName = null;
    target.start = null;
    target.TvSub = null;
    target.calssPrice = null;
    target.TvClassHourTime = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;

    this.target = null;
  }
}
