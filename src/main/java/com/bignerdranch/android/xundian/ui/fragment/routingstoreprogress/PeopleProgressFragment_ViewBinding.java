/*
 * Binds PeopleProgressFragment to its layout in the ButterKnife style. The constructor finds each
 * required view by id, fills the fragment's view fields, and routes clicks on the person, company,
 * calendar and details views to target.onClick through debouncing listeners. unbind nulls those
 * fields and detaches the four listeners, and it may run only once.
 */
package com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeopleProgressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and then treats null as already cleared.
   */
  private PeopleProgressFragment target;

  /**
   * Kept only so that unbind can detach the listeners from these four views.
   */
  private View peopleView;
  private View companyView;
  private View calendarView;
  private View lookDetailsView;

  public PeopleProgressFragment_ViewBinding(final PeopleProgressFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes binding fail immediately, so the fragment can rely on
    // these fields being set after binding.
    target.tv_month_values = Utils.findRequiredViewAsType(source, R.id.tv_month_values, "field 'tv_month_values'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people, "field 'll_people' and method 'onClick'");
    target.ll_people = Utils.castView(view, R.id.ll_people, "field 'll_people'", LinearLayout.class);
    peopleView = view;
    // The debouncing listener drops a rapid repeat click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.rc_people_progress = Utils.findRequiredViewAsType(source, R.id.rc_people_progress, "field 'rc_people_progress'", MyScrollVerticalRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company' and method 'onClick'");
    target.ll_company = Utils.castView(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the company screen, tv_look_details here is only a click target and is not stored in
    // a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "method 'onClick'");
    lookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleProgressFragment target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month_values = null;
    target.refreshLayout = null;
    target.tv_company = null;
    target.ll_people = null;
    target.tv_people = null;
    target.rc_people_progress = null;
    target.ll_company = null;

    // Detaching the listeners means the views no longer hold the fragment through the captured
    // target.
    peopleView.setOnClickListener(null);
    peopleView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;
  }
}
