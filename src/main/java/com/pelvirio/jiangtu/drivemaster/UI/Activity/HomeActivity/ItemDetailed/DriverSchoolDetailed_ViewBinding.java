/*
 * Connects DriverSchoolDetailed's annotated fields to views found in the given source view, and
 * attaches click listeners for the Tv_xueche, linear and back views. unbind later clears those
 * fields and listeners. Every lookup is required: a missing or wrongly typed view throws while
 * binding, and the description string names the field in the error. The click listeners route into
 * the activity's onViewClicked handlers. unbind may run only once, because it nulls target and
 * throws if that has already happened.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.HomeActivity.ItemDetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;
import com.pelvirio.jiangtu.drivemaster.Utils.RecyclerView.XRecyclerView;

public class DriverSchoolDetailed_ViewBinding<T extends DriverSchoolDetailed> implements Unbinder {
    protected T target;

    /**
     * These fields keep the views that received click listeners, so unbind can detach those
     * listeners.
     */
    private View view2131689937;

    private View view2131689935;

    private View view2131689617;

    @UiThread
    public DriverSchoolDetailed_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Checks both that the view exists in source and that it is of the given class before
        // assigning the field.
        target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
        target.storeName1 = Utils.findRequiredViewAsType(source, R.id.store_name1, "field 'storeName1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Tv_xueche, "field 'TvXueche' and method 'onViewClicked'");
        target.TvXueche = Utils.castView(view, R.id.Tv_xueche, "field 'TvXueche'", TextView.class);
        view2131689937 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // posted and handled, which stops a double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbEvalutionAttitude2 = Utils.findRequiredViewAsType(source, R.id.rb_evalution_attitude2, "field 'rbEvalutionAttitude2'", RatingBar.class);
        target.renzheng1 = Utils.findRequiredViewAsType(source, R.id.renzheng1, "field 'renzheng1'", ImageView.class);
        target.TvRenzheng = Utils.findRequiredViewAsType(source, R.id.Tv_renzheng, "field 'TvRenzheng'", TextView.class);
        target.TvSchoolPrice = Utils.findRequiredViewAsType(source, R.id.Tv_school_price, "field 'TvSchoolPrice'", TextView.class);
        target.IvLocation = Utils.findRequiredViewAsType(source, R.id.Iv_location, "field 'IvLocation'", ImageView.class);
        target.TvLocation = Utils.findRequiredViewAsType(source, R.id.Tv_location, "field 'TvLocation'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
        target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
        view2131689935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back', method 'onViewClicked', and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131689617 = view;
        // The back view is bound to two handlers. Each click calls the View-taking handler first
        // and then the no-argument one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.storeImg = null;
        target.storeName1 = null;
        target.TvXueche = null;
        target.rbEvalutionAttitude2 = null;
        target.renzheng1 = null;
        target.TvRenzheng = null;
        target.TvSchoolPrice = null;
        target.IvLocation = null;
        target.TvLocation = null;
        target.recycler = null;
        target.linear = null;
        target.back = null;

        view2131689937.setOnClickListener(null);
        view2131689937 = null;
        view2131689935.setOnClickListener(null);
        view2131689935 = null;
        view2131689617.setOnClickListener(null);
        view2131689617 = null;

        this.target = null;
    }
}
