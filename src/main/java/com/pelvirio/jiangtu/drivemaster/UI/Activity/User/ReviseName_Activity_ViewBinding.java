/*
 * Fills four fields of ReviseName_Activity from source and nulls them in unbind(). Unlike the
 * other screens it binds no back or title view, only cancel, save, edit and imageView10. Each
 * lookup throws if its id is absent or of another class.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds ReviseName_Activity's views from source into its fields. source is the window's decor view,
 * which ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class ReviseName_Activity_ViewBinding<T extends ReviseName_Activity> implements Unbinder {
  protected T target;

  @UiThread
  public ReviseName_Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    // edit must be an EditText. A plain TextView under R.id.edit makes construction throw.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind(), so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.save = null;
    target.edit = null;
    target.imageView10 = null;

    this.target = null;
  }
}
