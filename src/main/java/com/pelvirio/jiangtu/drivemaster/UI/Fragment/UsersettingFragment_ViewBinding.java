/*
 * Connects UsersettingFragment's annotated fields to views in its inflated layout, and its six
 * clickable views to onViewClicked. The constructor runs on the UI thread once per bind. It looks
 * up each id in the source tree, casts the view to the field's type and stores it on the target,
 * and also keeps each clickable view in a field of its own. unbind reverses this by nulling every
 * target field, removing each click listener and then dropping the target, so a second call fails.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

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

/**
 * The type parameter lets the binding accept the fragment or any subclass of it.
 */
public class UsersettingFragment_ViewBinding<T extends UsersettingFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null doubles as the
   * already-unbound marker.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131690014;

  private View view2131690022;

  private View view2131690024;

  private View view2131690026;

  private View view2131690028;

  private View view2131690031;

  @UiThread
  public UsersettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout, so a mismatched layout fails at bind time rather than on first use.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // findRequiredView followed by castView does the same lookup in two steps, so the plain View
    // can also receive the listener.
    view = Utils.findRequiredView(source, R.id.XCRoundImageView, "field 'XCRoundImageView' and method 'onViewClicked'");
    target.XCRoundImageView = Utils.castView(view, R.id.XCRoundImageView, "field 'XCRoundImageView'", XCRoundImageView.class);
    view2131690014 = view;
    // DebouncingOnClickListener drops further clicks until a main-thread post re-enables it after
    // the accepted click, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards its own view, so onViewClicked tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.userMesImg = Utils.findRequiredViewAsType(source, R.id.user_mes_img, "field 'userMesImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Rl_user_center, "field 'RlUserCenter' and method 'onViewClicked'");
    target.RlUserCenter = Utils.castView(view, R.id.Rl_user_center, "field 'RlUserCenter'", RelativeLayout.class);
    view2131690022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMoneyImg = Utils.findRequiredViewAsType(source, R.id.user_money_img, "field 'userMoneyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Rl_user_wallet, "field 'RlUserWallet' and method 'onViewClicked'");
    target.RlUserWallet = Utils.castView(view, R.id.Rl_user_wallet, "field 'RlUserWallet'", RelativeLayout.class);
    view2131690024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMesImg = Utils.findRequiredViewAsType(source, R.id.my_mes_img, "field 'myMesImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Rl_user_mymes, "field 'RlUserMymes' and method 'onViewClicked'");
    target.RlUserMymes = Utils.castView(view, R.id.Rl_user_mymes, "field 'RlUserMymes'", RelativeLayout.class);
    view2131690026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lookOrderImg = Utils.findRequiredViewAsType(source, R.id.look_order_img, "field 'lookOrderImg'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Rl_user_order, "field 'RlUserOrder' and method 'onViewClicked'");
    target.RlUserOrder = Utils.castView(view, R.id.Rl_user_order, "field 'RlUserOrder'", RelativeLayout.class);
    view2131690028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSettingImg = Utils.findRequiredViewAsType(source, R.id.user_setting_img, "field 'userSettingImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Rl_user_setting, "field 'RlUserSetting' and method 'onViewClicked'");
    target.RlUserSetting = Utils.castView(view, R.id.Rl_user_setting, "field 'RlUserSetting'", RelativeLayout.class);
    view2131690031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views have no listener, so they need no view field for unbind.
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userName = null;
    target.XCRoundImageView = null;
    target.userMesImg = null;
    target.RlUserCenter = null;
    target.userMoneyImg = null;
    target.RlUserWallet = null;
    target.myMesImg = null;
    target.RlUserMymes = null;
    target.lookOrderImg = null;
    target.imageView2 = null;
    target.RlUserOrder = null;
    target.userSettingImg = null;
    target.RlUserSetting = null;
    target.textView21 = null;
    target.textView19 = null;
    target.textView20 = null;
    target.textView22 = null;
    target.text1 = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the view tree no
    // longer keeps the fragment reachable.
    view2131690014.setOnClickListener(null);
    view2131690014 = null;
    view2131690022.setOnClickListener(null);
    view2131690022 = null;
    view2131690024.setOnClickListener(null);
    view2131690024 = null;
    view2131690026.setOnClickListener(null);
    view2131690026 = null;
    view2131690028.setOnClickListener(null);
    view2131690028 = null;
    view2131690031.setOnClickListener(null);
    view2131690031 = null;

    this.target = null;
  }
}
