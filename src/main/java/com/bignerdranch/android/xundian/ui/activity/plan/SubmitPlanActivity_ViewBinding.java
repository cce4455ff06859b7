/*
 * Looks up SubmitPlanActivity's text views, list and delete button by id under a root view and
 * assigns them to the activity's fields, then sends clicks on ten views to the activity's single
 * onClick through Butterknife's DebouncingOnClickListener. Each clickable view is also kept in a
 * field of its own so that unbind can remove its listener later. The constructor must run before
 * the activity reads its bound fields, and unbind may run only once: it nulls the target first, so
 * a second call fails its guard.
 */
package com.bignerdranch.android.xundian.ui.activity.plan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;

public class SubmitPlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared.
   */
  private SubmitPlanActivity target;

  /**
   * Each view7f… field keeps one clickable view for unbind, including the ll_select_* rows, which
   * get a listener but no activity field.
   */
  private View view7f08004b;

  private View view7f0800dd;

  private View view7f080168;

  private View view7f080162;

  private View view7f080164;

  private View view7f080163;

  private View view7f080165;

  private View view7f080166;

  private View view7f080056;

  private View view7f080057;

  public SubmitPlanActivity_ViewBinding(SubmitPlanActivity target) {
    // Searches from the window's decor view, so every id in the activity's whole view tree can be
    // found; the layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitPlanActivity_ViewBinding(final SubmitPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_week_value = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tv_week_value'", TextView.class);
    target.tv_calendar_value = Utils.findRequiredViewAsType(source, R.id.tv_calendar_value, "field 'tv_calendar_value'", TextView.class);
    target.tv_start_time_value = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tv_start_time_value'", TextView.class);
    target.tv_end_time_value = Utils.findRequiredViewAsType(source, R.id.tv_end_time_value, "field 'tv_end_time_value'", TextView.class);
    target.tv_store_brand_value = Utils.findRequiredViewAsType(source, R.id.tv_store_brand_value, "field 'tv_store_brand_value'", TextView.class);
    target.tv_store_num_name_value = Utils.findRequiredViewAsType(source, R.id.tv_store_num_name_value, "field 'tv_store_num_name_value'", TextView.class);
    target.rc_item = Utils.findRequiredViewAsType(source, R.id.rc_item, "field 'rc_item'", MyScrollVerticalRecyclerView.class);
    // btn_delete is both a field and a click source, so it is found once as a plain View and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view7f08004b = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run the next
    // posted task, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_back is bound only for its click, so the found view is stored here but never assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_week, "method 'onClick'");
    view7f080168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_calendar, "method 'onClick'");
    view7f080162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_start_time, "method 'onClick'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_end_time, "method 'onClick'");
    view7f080163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_store_brand, "method 'onClick'");
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_store_num_name, "method 'onClick'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_plan, "method 'onClick'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind call hits the guard above
    // instead of running twice.
    this.target = null;

    // Releases the activity's view references; code that reads these fields after unbind gets
    // null.
    target.tv_title = null;
    target.tv_week_value = null;
    target.tv_calendar_value = null;
    target.tv_start_time_value = null;
    target.tv_end_time_value = null;
    target.tv_store_brand_value = null;
    target.tv_store_num_name_value = null;
    target.rc_item = null;
    target.btn_delete = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer keep the activity reachable.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f080168.setOnClickListener(null);
    view7f080168 = null;
    view7f080162.setOnClickListener(null);
    view7f080162 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f080163.setOnClickListener(null);
    view7f080163 = null;
    view7f080165.setOnClickListener(null);
    view7f080165 = null;
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
