/*
 * Fills back, baseTitle, EditAccount and textView29 of Recharge_Activity1 from source and nulls
 * them in unbind(). Each view is required, so any id missing from the layout, or bound to another
 * class, throws while the binding is constructed.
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
 * Binds Recharge_Activity1's views from source into its fields. source is the window's decor view,
 * which ButterKnife.bind(activity) passes. unbind() undoes the binding once.
 */
public class Recharge_Activity1_ViewBinding<T extends Recharge_Activity1> implements Unbinder {
  protected T target;

  @UiThread
  public Recharge_Activity1_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // The id is Edit_account while the field is EditAccount. The binding goes by the id, so
    // renaming the field alone needs both changed here.
    target.EditAccount = Utils.findRequiredViewAsType(source, R.id.Edit_account, "field 'EditAccount'", EditText.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind(), since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.EditAccount = null;
    target.textView29 = null;

    this.target = null;
  }
}
