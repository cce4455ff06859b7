/*
 * Connects a TurnedDownFragment to its inflated layout with ButterKnife. The constructor first
 * looks up nine views and stores them in the fragment's fields. It then finds ten clickable views
 * and sends every click to the fragment's single onClick, which has to tell them apart by view id.
 * Each clickable view is also kept in a field of this class so that unbind can detach its listener
 * later. The constructor runs once per binding and unbind at most once after it.
 */
package com.bignerdranch.android.xundian.ui.fragment.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;

public class TurnedDownFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its sign that the bindings were
   * already cleared.
   */
  private TurnedDownFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners and drop the
   * references; the number in each field name is used as it stands.
   */
  private View view2131231080;

  private View view2131231074;

  private View view2131231076;

  private View view2131231075;

  private View view2131231077;

  private View view2131231078;

  private View view2131231079;

  private View view2131230806;

  private View view2131230795;

  private View view2131230800;

  public TurnedDownFragment_ViewBinding(final TurnedDownFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is of another type, and
    // the quoted text names the field in that error. All fields are looked up before any listener
    // is set, so a failed lookup leaves no listener attached.
    target.tv_week_value = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tv_week_value'", TextView.class);
    target.tv_calendar_value = Utils.findRequiredViewAsType(source, R.id.tv_calendar_value, "field 'tv_calendar_value'", TextView.class);
    target.tv_store_brand_value = Utils.findRequiredViewAsType(source, R.id.tv_store_brand_value, "field 'tv_store_brand_value'", TextView.class);
    target.tv_store_num_name_value = Utils.findRequiredViewAsType(source, R.id.tv_store_num_name_value, "field 'tv_store_num_name_value'", TextView.class);
    target.rc_turned_back = Utils.findRequiredViewAsType(source, R.id.rc_turned_back, "field 'rc_turned_back'", MyScrollVerticalRecyclerView.class);
    // The field name differs from the id ll_edit_data; the lookup goes by the id, so renaming the
    // field alone does not change which view is bound.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit_data, "field 'll_edit'", LinearLayout.class);
    target.tv_start_time_value = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tv_start_time_value'", TextView.class);
    target.tv_end_time_value = Utils.findRequiredViewAsType(source, R.id.tv_end_time_value, "field 'tv_end_time_value'", TextView.class);
    target.tv_turned_down_value = Utils.findRequiredViewAsType(source, R.id.tv_turned_down_value, "field 'tv_turned_down_value'", TextView.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a double tap calls onClick only once.
    view = Utils.findRequiredView(source, R.id.ll_select_week, "method 'onClick'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_calendar, "method 'onClick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_start_time, "method 'onClick'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_end_time, "method 'onClick'");
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_store_brand, "method 'onClick'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_store_num_name, "method 'onClick'");
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_turned_down, "method 'onClick'");
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listeners capture the constructor's target parameter, not this.target, so clearing the
    // field does not stop them; unbind has to remove them explicitly.
    view = Utils.findRequiredView(source, R.id.btn_submit_plan, "method 'onClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the field is cleared before anything else
   * is released.
   */
  @Override
  public void unbind() {
    TurnedDownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later must not
    // use them.
    target.tv_week_value = null;
    target.tv_calendar_value = null;
    target.tv_store_brand_value = null;
    target.tv_store_num_name_value = null;
    target.rc_turned_back = null;
    target.ll_edit = null;
    target.tv_start_time_value = null;
    target.tv_end_time_value = null;
    target.tv_turned_down_value = null;

    // Each anonymous listener holds the fragment, so removing it stops a view that outlives the
    // binding from keeping the fragment reachable and calling onClick.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
