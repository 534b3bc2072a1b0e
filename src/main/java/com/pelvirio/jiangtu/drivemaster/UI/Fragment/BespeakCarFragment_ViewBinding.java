/*
 * Fills city, recyclerView and search of BespeakCarFragment from the fragment's root view and
 * nulls them in unbind(). Every lookup is required, so the fragment layout must hold all three ids
 * with these view classes or construction throws. Because the root view is passed in, the binding
 * must run after it has been inflated.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds BespeakCarFragment's views from source into its fields. source is the root view passed to
 * ButterKnife.bind(this, view). unbind() undoes the binding once.
 */
public class BespeakCarFragment_ViewBinding<T extends BespeakCarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BespeakCarFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    // The id is recyclerView in camel case, unlike the snake-case ids of the activity layouts. It
    // must match the layout exactly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.city = null;
    target.recyclerView = null;
    target.search = null;

    this.target = null;
  }
}
