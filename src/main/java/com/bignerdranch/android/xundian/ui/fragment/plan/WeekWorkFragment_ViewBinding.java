/*
 * Binds WeekWorkFragment's two lists, its date label and its week label from the layout, and sends
 * clicks on the calendar row to the fragment's onClick. unbind undoes both steps once.
 */
package com.bignerdranch.android.xundian.ui.fragment.plan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;

public class WeekWorkFragment_ViewBinding implements Unbinder {
  private WeekWorkFragment target;

  /**
   * The only clickable view; it is kept only so unbind can remove its listener.
   */
  private View view2131231074;

  public WeekWorkFragment_ViewBinding(final WeekWorkFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or the view is not of the given type; the quoted
    // text names the field in that error.
    target.rc_schedule = Utils.findRequiredViewAsType(source, R.id.rc_schedule, "field 'rc_schedule'", MyScrollVerticalRecyclerView.class);
    target.rc_schedule_other = Utils.findRequiredViewAsType(source, R.id.rc_schedule_other, "field 'rc_schedule_other'", MyScrollVerticalRecyclerView.class);
    target.tv_select_calendar_value = Utils.findRequiredViewAsType(source, R.id.tv_select_calendar_value, "field 'tv_select_calendar_value'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_calendar, "method 'onClick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeekWorkFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_schedule = null;
    target.rc_schedule_other = null;
    target.tv_select_calendar_value = null;
    target.tv_week = null;

    // The listener holds the fragment, so removing it keeps the row from calling into an unbound
    // fragment.
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
  }
}
