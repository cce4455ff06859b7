/*
 * Binds RoutingStoreProgressFragment's view fields to the views under its inflated layout and
 * clears them again. The constructor fills all twenty-five fields from source; unbind() nulls the
 * same fields and marks this binding as cleared. No click listeners are attached here, so the
 * fragment wires its own in initEvents. Code in the fragment that runs after unbind(), such as a
 * late onPowerEnd, sees null fields, which is why that method checks tv_date before use.
 */
package com.bignerdranch.android.xundian.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;

public class RoutingStoreProgressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind(), which is what lets a second unbind() be detected.
   */
  private RoutingStoreProgressFragment target;

  /**
   * source must contain every listed id with a view of the stated type; a missing id or wrong type
   * makes the lookup throw, naming the field from the quoted text, and fields assigned before that
   * point stay set.
   */
  public RoutingStoreProgressFragment_ViewBinding(RoutingStoreProgressFragment target,
      View source) {
    this.target = target;

    target.tv_percent_1 = Utils.findRequiredViewAsType(source, R.id.tv_percent_1, "field 'tv_percent_1'", TextView.class);
    target.tv_percent_2 = Utils.findRequiredViewAsType(source, R.id.tv_percent_2, "field 'tv_percent_2'", TextView.class);
    target.tv_percent_3 = Utils.findRequiredViewAsType(source, R.id.tv_percent_3, "field 'tv_percent_3'", TextView.class);
    target.tv_percent_4 = Utils.findRequiredViewAsType(source, R.id.tv_percent_4, "field 'tv_percent_4'", TextView.class);
    target.tv_percent_5 = Utils.findRequiredViewAsType(source, R.id.tv_percent_5, "field 'tv_percent_5'", TextView.class);
    // These four bars are set by requseData from each count as a percentage of the largest count.
    target.pg_plan_all = Utils.findRequiredViewAsType(source, R.id.pg_plan_all, "field 'pg_plan_all'", ProgressBar.class);
    target.pg_plan = Utils.findRequiredViewAsType(source, R.id.pg_plan, "field 'pg_plan'", ProgressBar.class);
    target.pg_plan_actually = Utils.findRequiredViewAsType(source, R.id.pg_plan_actually, "field 'pg_plan_actually'", ProgressBar.class);
    target.pg_plan_other = Utils.findRequiredViewAsType(source, R.id.pg_plan_other, "field 'pg_plan_other'", ProgressBar.class);
    target.tv_look_details = Utils.findRequiredViewAsType(source, R.id.tv_look_details, "field 'tv_look_details'", TextView.class);
    // tv_date and ll_select_calendar back the month picker: it is opened from ll_select_calendar
    // and given tv_date.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_select_calendar = Utils.findRequiredViewAsType(source, R.id.ll_select_calendar, "field 'll_select_calendar'", LinearLayout.class);
    target.tv_progress_all_num = Utils.findRequiredViewAsType(source, R.id.tv_progress_all_num, "field 'tv_progress_all_num'", TextView.class);
    target.tv_progress_all_percent = Utils.findRequiredViewAsType(source, R.id.tv_progress_all_percent, "field 'tv_progress_all_percent'", TextView.class);
    target.tv_progress_all = Utils.findRequiredViewAsType(source, R.id.tv_progress_all, "field 'tv_progress_all'", TextView.class);
    target.tv_progress_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_progress_plan_num, "field 'tv_progress_plan_num'", TextView.class);
    target.tv_progress_plan_percent = Utils.findRequiredViewAsType(source, R.id.tv_progress_plan_percent, "field 'tv_progress_plan_percent'", TextView.class);
    target.tv_progress_plan = Utils.findRequiredViewAsType(source, R.id.tv_progress_plan, "field 'tv_progress_plan'", TextView.class);
    target.tv_progress_actual_num = Utils.findRequiredViewAsType(source, R.id.tv_progress_actual_num, "field 'tv_progress_actual_num'", TextView.class);
    target.tv_progress_actual_percent = Utils.findRequiredViewAsType(source, R.id.tv_progress_actual_percent, "field 'tv_progress_actual_percent'", TextView.class);
    target.tv_progress_actual = Utils.findRequiredViewAsType(source, R.id.tv_progress_actual, "field 'tv_progress_actual'", TextView.class);
    target.tv_progress_plan_other_num = Utils.findRequiredViewAsType(source, R.id.tv_progress_plan_other_num, "field 'tv_progress_plan_other_num'", TextView.class);
    target.tv_progress_plan_other_percent = Utils.findRequiredViewAsType(source, R.id.tv_progress_plan_other_percent, "field 'tv_progress_plan_other_percent'", TextView.class);
    target.tv_progress_plan_other = Utils.findRequiredViewAsType(source, R.id.tv_progress_plan_other, "field 'tv_progress_plan_other'", TextView.class);
    // tv_username is bound so the fragment can hide it in initData.
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutingStoreProgressFragment target = this.target;
    // Clearing this.target right after the check makes a repeated unbind() throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; only the fragment's references are dropped,
    // and the views themselves stay in the layout.
    target.tv_percent_1 = null;
    target.tv_percent_2 = null;
    target.tv_percent_3 = null;
    target.tv_percent_4 = null;
    target.tv_percent_5 = null;
    target.pg_plan_all = null;
    target.pg_plan = null;
    target.pg_plan_actually = null;
    target.pg_plan_other = null;
    target.tv_look_details = null;
    target.tv_date = null;
    target.ll_select_calendar = null;
    target.tv_progress_all_num = null;
    target.tv_progress_all_percent = null;
    target.tv_progress_all = null;
    target.tv_progress_plan_num = null;
    target.tv_progress_plan_percent = null;
    target.tv_progress_plan = null;
    target.tv_progress_actual_num = null;
    target.tv_progress_actual_percent = null;
    target.tv_progress_actual = null;
    target.tv_progress_plan_other_num = null;
    target.tv_progress_plan_other_percent = null;
    target.tv_progress_plan_other = null;
    target.tv_username = null;
  }
}
