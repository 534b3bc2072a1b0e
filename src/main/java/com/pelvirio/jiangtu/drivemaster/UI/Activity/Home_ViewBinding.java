/*
 * Fills the home activity's fields with its title text, four tappable rows and their icons, and
 * the school and status labels, all looked up by id in source. The four rows share one click
 * handler, onViewClicked, which receives the tapped view. Each row view is also kept here so
 * unbind can remove its listener after it clears the activity's fields.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds Home's views from source into its fields and sends clicks on linear1, linear2, linear3 and
 * linear4 to onViewClicked(View). source is the window's decor view, which
 * ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class Home_ViewBinding<T extends Home> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws IllegalStateException.
   */
  protected T target;

  private View linear1View;

  private View linear2View;

  private View linear3View;

  private View linear4View;

  @UiThread
  public Home_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View first, so the same object
    // can get both the typed field and the listener.
    View view;
    target.text123 = Utils.findRequiredViewAsType(source, R.id.text123, "field 'text123'", TextView.class);
    // A missing id throws IllegalStateException naming both the field and the click method bound
    // to it. A view that is not a LinearLayout fails in castView the same way.
    view = Utils.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear1, "field 'linear1'", LinearLayout.class);
    linear1View = view;
    // Clicks are debounced: a click that arrives before the main thread has run the re-enable post
    // from the last click is dropped, so quick taps on two rows give only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons and labels get no listener, so unbind only has to null them.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", LinearLayout.class);
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = Utils.castView(view, R.id.linear3, "field 'linear3'", LinearLayout.class);
    linear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear4, "field 'linear4' and method 'onViewClicked'");
    target.linear4 = Utils.castView(view, R.id.linear4, "field 'linear4'", LinearLayout.class);
    linear4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.TvMyDriverschool = Utils.findRequiredViewAsType(source, R.id.Tv_my_driverschool, "field 'TvMyDriverschool'", TextView.class);
    target.TvStatus = Utils.findRequiredViewAsType(source, R.id.Tv_status, "field 'TvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking the local copy first means a repeated call throws before it touches any field or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text123 = null;
    target.linear1 = null;
    target.img1 = null;
    target.linear2 = null;
    target.img2 = null;
    target.linear3 = null;
    target.img3 = null;
    target.linear4 = null;
    target.img4 = null;
    target.TvMyDriverschool = null;
    target.TvStatus = null;

    // The listeners capture target, so detaching them here keeps the row views from holding the
    // activity after unbind.
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    linear3View.setOnClickListener(null);
    linear3View = null;
    linear4View.setOnClickListener(null);
    linear4View = null;

    this.target = null;
  }
}
