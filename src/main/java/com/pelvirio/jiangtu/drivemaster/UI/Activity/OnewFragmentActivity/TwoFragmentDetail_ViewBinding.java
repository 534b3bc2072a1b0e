/*
 * Connects TwoFragmentDetail to its layout. The constructor finds twenty-four views by id, stores
 * each in a field of the activity, and attaches a click listener to the back view that forwards to
 * onViewClicked. unbind nulls every field, detaches that listener and finally clears target. The
 * back view is also kept in this object because unbind needs it to remove the listener.
 */
package com.pelvirio.jiangtu.drivemaster.UI.Activity.OnewFragmentActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.jiangtu.drivemaster.R;

/**
 * The type bound allows TwoFragmentDetail and its subclasses. The fields are written directly, so
 * they must be visible from this package.
 */
public class TwoFragmentDetail_ViewBinding<T extends TwoFragmentDetail> implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * The back view, kept so that unbind can detach its listener. It is null after unbind.
   */
  private View view2131689617;

  @UiThread
  public TwoFragmentDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used both as the field value and as the click source.
    // The description names the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Throws if the view under this id is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131689617 = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap normally reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups only fill fields. Any missing or mistyped view throws with the quoted
    // field name.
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
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.xuecheXingshi = Utils.findRequiredViewAsType(source, R.id.xueche_xingshi, "field 'xuecheXingshi'", TextView.class);
    target.jin1 = Utils.findRequiredViewAsType(source, R.id.jin1, "field 'jin1'", TextView.class);
    target.jin3 = Utils.findRequiredViewAsType(source, R.id.jin3, "field 'jin3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every view the constructor stored in the activity.
    target.back = null;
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
    target.carType = null;
    target.xuecheXingshi = null;
    target.jin1 = null;
    target.jin3 = null;

    // Removing the listener ends the back view's reference to target through it. This has to
    // happen before the field is nulled, since the view is reached through that field.
    view2131689617.setOnClickListener(null);
    view2131689617 = null;

    // Cleared last so that the check above rejects any later call.
    this.target = null;
  }
}
