package com.pelvirio.jiangtu.drivemaster.UI.Fragment.OrderFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds TwoFragment's views from source into its fields. source is the root view passed to
 * ButterKnife.bind(this, view). unbind() undoes the binding once.
 */
public class TwoFragment_ViewBinding<T extends TwoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
