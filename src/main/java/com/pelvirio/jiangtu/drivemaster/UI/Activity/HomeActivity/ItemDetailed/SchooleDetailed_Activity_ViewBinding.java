/*
 * Binds SchooleDetailed_Activity's annotated fields to views in the given source view, and
 * attaches debounced click listeners to linear and back that call the activity's onViewClicked.
 * Each lookup is required and checked against the field's type, so a layout lacking any of these
 * ids throws while binding. unbind nulls every bound field, removes both click listeners and
 * clears target, and a second call throws.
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

public class SchooleDetailed_Activity_ViewBinding<T extends SchooleDetailed_Activity> implements Unbinder {
    protected T target;

    /**
     * Hold the two clickable views so unbind can remove their listeners.
     */
    private View view2131689935;

    private View view2131689617;

    @UiThread
    public SchooleDetailed_Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only labels the field in the exception thrown when the view is
        // missing or of the wrong type.
        target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
        target.storeName1 = Utils.findRequiredViewAsType(source, R.id.store_name1, "field 'storeName1'", TextView.class);
        target.TvXueche = Utils.findRequiredViewAsType(source, R.id.Tv_xueche, "field 'TvXueche'", TextView.class);
        target.rbEvalutionAttitude2 = Utils.findRequiredViewAsType(source, R.id.rb_evalution_attitude2, "field 'rbEvalutionAttitude2'", RatingBar.class);
        target.renzheng1 = Utils.findRequiredViewAsType(source, R.id.renzheng1, "field 'renzheng1'", ImageView.class);
        target.TvRenzheng = Utils.findRequiredViewAsType(source, R.id.Tv_renzheng, "field 'TvRenzheng'", TextView.class);
        target.TvSchoolPrice = Utils.findRequiredViewAsType(source, R.id.Tv_school_price, "field 'TvSchoolPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
        target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
        view2131689935 = view;
        // Repeat taps are dropped until the first click has been handled, so back cannot be
        // processed twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.IvLocation = Utils.findRequiredViewAsType(source, R.id.Iv_location, "field 'IvLocation'", ImageView.class);
        target.TvLocation = Utils.findRequiredViewAsType(source, R.id.Tv_location, "field 'TvLocation'", TextView.class);
        target.schoolDescribe = Utils.findRequiredViewAsType(source, R.id.school_describe, "field 'schoolDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131689617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the container that initView fills with photo rows, so it must be bound before
        // initView's loop runs.
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so reusing this binding object fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.storeImg = null;
        target.storeName1 = null;
        target.TvXueche = null;
        target.rbEvalutionAttitude2 = null;
        target.renzheng1 = null;
        target.TvRenzheng = null;
        target.TvSchoolPrice = null;
        target.linear = null;
        target.IvLocation = null;
        target.TvLocation = null;
        target.schoolDescribe = null;
        target.back = null;
        target.linearlayout = null;

        view2131689935.setOnClickListener(null);
        view2131689935 = null;
        view2131689617.setOnClickListener(null);
        view2131689617 = null;

        this.target = null;
    }
}
