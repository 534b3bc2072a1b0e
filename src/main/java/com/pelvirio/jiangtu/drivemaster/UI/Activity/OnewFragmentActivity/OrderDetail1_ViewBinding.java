/*
 * Connects OrderDetail1's annotated view fields to the views under a source view, and later
 * disconnects them. The constructor looks up each id in source and assigns the cast view straight
 * into the target's field. For that reason those fields must not be private, and this class must
 * share OrderDetail1's package. unbind sets every one of those fields back to null and drops the
 * target.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

public class OrderDetail1_ViewBinding<T extends OrderDetail1> implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public OrderDetail1_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If an id is absent from source or its view is not of the given
    // class, ButterKnife fails with an error naming the quoted field, so every id listed here must
    // exist in the bound layout.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.IvCocahImg1 = Utils.findRequiredViewAsType(source, R.id.Iv_cocah_img1, "field 'IvCocahImg1'", ImageView.class);
    target.TvCoachName1 = Utils.findRequiredViewAsType(source, R.id.Tv_coach_name1, "field 'TvCoachName1'", TextView.class);
    target.rbEvalutionAttitude3 = Utils.findRequiredViewAsType(source, R.id.rb_evalution_attitude3, "field 'rbEvalutionAttitude3'", RatingBar.class);
    target.renzheng3 = Utils.findRequiredViewAsType(source, R.id.renzheng3, "field 'renzheng3'", TextView.class);
    target.TvJiaoling3 = Utils.findRequiredViewAsType(source, R.id.Tv_jiaoling3, "field 'TvJiaoling3'", TextView.class);
    target.TvFabu3 = Utils.findRequiredViewAsType(source, R.id.Tv_fabu3, "field 'TvFabu3'", TextView.class);
    target.IvLocation = Utils.findRequiredViewAsType(source, R.id.Iv_location, "field 'IvLocation'", ImageView.class);
    target.TvLocation = Utils.findRequiredViewAsType(source, R.id.Tv_location, "field 'TvLocation'", TextView.class);
    target.coachN = Utils.findRequiredViewAsType(source, R.id.coach_n, "field 'coachN'", TextView.class);
    target.coachName3 = Utils.findRequiredViewAsType(source, R.id.coach_name3, "field 'coachName3'", TextView.class);
    target.coachN1 = Utils.findRequiredViewAsType(source, R.id.coach_n1, "field 'coachN1'", TextView.class);
    target.coachPhone1 = Utils.findRequiredViewAsType(source, R.id.coach_phone1, "field 'coachPhone1'", TextView.class);
    target.coachN2 = Utils.findRequiredViewAsType(source, R.id.coach_n2, "field 'coachN2'", TextView.class);
    target.studentName3 = Utils.findRequiredViewAsType(source, R.id.student_name3, "field 'studentName3'", TextView.class);
    target.studentN2 = Utils.findRequiredViewAsType(source, R.id.student_n2, "field 'studentN2'", TextView.class);
    target.studentPhone2 = Utils.findRequiredViewAsType(source, R.id.student_phone2, "field 'studentPhone2'", TextView.class);
    target.studyTime = Utils.findRequiredViewAsType(source, R.id.study_time, "field 'studyTime'", TextView.class);
    target.studyTime1 = Utils.findRequiredViewAsType(source, R.id.study_time1, "field 'studyTime1'", TextView.class);
    target.scholl_name = Utils.findRequiredViewAsType(source, R.id.scholl_name, "field 'scholl_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind, any use of these fields by the activity sees null, so the views are no longer
    // held through them.
    target.baseTitle = null;
    target.IvCocahImg1 = null;
    target.TvCoachName1 = null;
    target.rbEvalutionAttitude3 = null;
    target.renzheng3 = null;
    target.TvJiaoling3 = null;
    target.TvFabu3 = null;
    target.IvLocation = null;
    target.TvLocation = null;
    target.coachN = null;
    target.coachName3 = null;
    target.coachN1 = null;
    target.coachPhone1 = null;
    target.coachN2 = null;
    target.studentName3 = null;
    target.studentN2 = null;
    target.studentPhone2 = null;
    target.studyTime = null;
    target.studyTime1 = null;
    target.scholl_name = null;

    // Cleared last so the guard above rejects a repeated call.
    this.target = null;
  }
}
