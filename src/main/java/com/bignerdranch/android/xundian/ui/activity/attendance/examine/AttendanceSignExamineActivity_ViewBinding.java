/*
 * Binds AttendanceSignExamineActivity's views. tv_title and rg_group are looked up in the source
 * view and stored on the activity, and a debouncing click listener on img_back forwards clicks to
 * the activity's onClick. The activity-only constructor uses the window's decor view as source, so
 * the content view must already be set. unbind clears both fields and the listener and drops the
 * target reference.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.examine;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;

public class AttendanceSignExamineActivity_ViewBinding implements Unbinder {
  private AttendanceSignExamineActivity target;

  private View view2131230941;

  public AttendanceSignExamineActivity_ViewBinding(AttendanceSignExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceSignExamineActivity_ViewBinding(
      final AttendanceSignExamineActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131230941 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still pending
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceSignExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rg_group = null;

    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
