/*
 * Wires the user settings screen's layout into its activity: the constructor finds each view by id
 * in source, stores it in the matching field of target, and hooks seven of them (back, cancel and
 * user_linear1 to user_linear5) to target.onViewClicked. Each lookup is required, so a missing id
 * or a view of the wrong type throws at bind time, with the quoted field text in the message.
 * unbind reverses this. It nulls the sixteen target fields, detaches the click listeners through
 * the views kept in this object, and then drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.UserImgView.XCRoundImageView;

public class UserSetiing_Acivity_ViewBinding<T extends UserSetiing_Acivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; a null value marks bindings that were
   * already released.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in target, so that their listeners can still be
   * removed after unbind has nulled the target fields.
   */
  private View backView;

  private View userLinear2View;

  private View userLinear3View;

  private View userLinear4View;

  private View userLinear5View;

  private View userLinear1View;

  private View cancelView;

  @UiThread
  public UserSetiing_Acivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // All seven listeners forward to the single onViewClicked, which tells the views apart by the
    // View passed in; the debouncing base class drops a repeat click that follows too closely on
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.TvUserHeadImg = Utils.findRequiredViewAsType(source, R.id.Tv_user_head_img, "field 'TvUserHeadImg'", TextView.class);
    target.IvUserHeadImg = Utils.findRequiredViewAsType(source, R.id.Iv_user_head_img, "field 'IvUserHeadImg'", XCRoundImageView.class);
    target.TvUserName1 = Utils.findRequiredViewAsType(source, R.id.Tv_user_name1, "field 'TvUserName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_linear2, "field 'userLinear2' and method 'onViewClicked'");
    target.userLinear2 = Utils.castView(view, R.id.user_linear2, "field 'userLinear2'", RelativeLayout.class);
    userLinear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TvSex1 = Utils.findRequiredViewAsType(source, R.id.Tv_sex1, "field 'TvSex1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_linear3, "field 'userLinear3' and method 'onViewClicked'");
    target.userLinear3 = Utils.castView(view, R.id.user_linear3, "field 'userLinear3'", RelativeLayout.class);
    userLinear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TvUserArea1 = Utils.findRequiredViewAsType(source, R.id.Tv_user_area1, "field 'TvUserArea1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_linear4, "field 'userLinear4' and method 'onViewClicked'");
    target.userLinear4 = Utils.castView(view, R.id.user_linear4, "field 'userLinear4'", RelativeLayout.class);
    userLinear4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TvUserPhone1 = Utils.findRequiredViewAsType(source, R.id.Tv_user_phone1, "field 'TvUserPhone1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_linear5, "field 'userLinear5' and method 'onViewClicked'");
    target.userLinear5 = Utils.castView(view, R.id.user_linear5, "field 'userLinear5'", RelativeLayout.class);
    userLinear5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TvUserPws1 = Utils.findRequiredViewAsType(source, R.id.Tv_user_pws1, "field 'TvUserPws1'", TextView.class);
    // userLinear6 is bound as a field only and gets no click listener, so taps on it never reach
    // onViewClicked.
    target.userLinear6 = Utils.findRequiredViewAsType(source, R.id.user_linear6, "field 'userLinear6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_linear1, "field 'userLinear1' and method 'onViewClicked'");
    target.userLinear1 = Utils.castView(view, R.id.user_linear1, "field 'userLinear1'", RelativeLayout.class);
    userLinear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", RelativeLayout.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.baseTitle = null;
    target.TvUserHeadImg = null;
    target.IvUserHeadImg = null;
    target.TvUserName1 = null;
    target.userLinear2 = null;
    target.TvSex1 = null;
    target.userLinear3 = null;
    target.TvUserArea1 = null;
    target.userLinear4 = null;
    target.TvUserPhone1 = null;
    target.userLinear5 = null;
    target.TvUserPws1 = null;
    target.userLinear6 = null;
    target.userLinear1 = null;
    target.cancel = null;

    // Clearing each listener releases the anonymous class that holds target; the view references
    // are nulled afterwards, so this object keeps no view.
    backView.setOnClickListener(null);
    backView = null;
    userLinear2View.setOnClickListener(null);
    userLinear2View = null;
    userLinear3View.setOnClickListener(null);
    userLinear3View = null;
    userLinear4View.setOnClickListener(null);
    userLinear4View = null;
    userLinear5View.setOnClickListener(null);
    userLinear5View = null;
    userLinear1View.setOnClickListener(null);
    userLinear1View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Clearing target last is what makes the null check above reject any later call.
    this.target = null;
  }
}
