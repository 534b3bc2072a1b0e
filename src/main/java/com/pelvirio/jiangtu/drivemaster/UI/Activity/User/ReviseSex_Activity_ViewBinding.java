/*
 * Connects the views of ReviseSex_Activity to its fields by id and clears them again on unbind.
 * The constructor looks up each view in source and casts it to the field's type. unbind nulls
 * those fields and its own target, so a second unbind throws IllegalStateException.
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

public class ReviseSex_Activity_ViewBinding<T extends ReviseSex_Activity> implements Unbinder {
  protected T target;

  @UiThread
  public ReviseSex_Activity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has a different type, and the quoted text
    // names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", TextView.class);
    target.imag1 = Utils.findRequiredViewAsType(source, R.id.imag1, "field 'imag1'", ImageView.class);
    target.imag2 = Utils.findRequiredViewAsType(source, R.id.imag2, "field 'imag2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.man = null;
    target.woman = null;
    target.imag1 = null;
    target.imag2 = null;

    // Clearing target last is what lets a second unbind detect that the bindings are already gone.
    this.target = null;
  }
}
