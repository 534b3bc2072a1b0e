/*
 * Fills the TabLayout and ViewPager fields of BespeakExamination and nulls them in unbind(). The
 * binding only finds the two views; any pairing of tabs to pages is left to the fragment. A
 * missing id or wrong class throws during construction.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * Binds BespeakExamination's views from source into its fields. source is the root view passed to
 * ButterKnife.bind(this, view). unbind() undoes the binding once.
 */
public class BespeakExamination_ViewBinding<T extends BespeakExamination> implements Unbinder {
  protected T target;

  @UiThread
  public BespeakExamination_ViewBinding(T target, View source) {
    this.target = target;

    // The field is mTabStrip but the id is tab_layout. The binding goes by the id.
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabStrip'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here, after the first has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabStrip = null;
    target.mViewPager = null;

    this.target = null;
  }
}
