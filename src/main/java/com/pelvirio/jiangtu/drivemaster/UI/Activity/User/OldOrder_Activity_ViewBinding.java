/*
 * Fills three fields of OldOrder_Activity and wires the back view's clicks to
 * target.onViewClicked(). The constructor keeps that view in backView so unbind() can detach the
 * listener as well as null the fields. The listener captures target, so clearing it in unbind()
 * drops the view's reference to the activity.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds OldOrder_Activity's views from source into its fields and sends clicks on back to
 * onViewClicked(). source is the window's decor view, which ButterKnife.bind(activity) passes.
 * unbind() undoes the binding once.
 */
public class OldOrder_Activity_ViewBinding<T extends OldOrder_Activity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can reach the view whose listener it must remove after target's fields
   * are gone.
   */
  private View backView;

  @UiThread
  public OldOrder_Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so the same instance can be cast into the field and also
    // receive the listener. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks that arrive in quick
    // succession, so a double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.mRecycelerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycelerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.mRecycelerview = null;

    // Without this the back view would keep the listener, and through it the activity, after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
