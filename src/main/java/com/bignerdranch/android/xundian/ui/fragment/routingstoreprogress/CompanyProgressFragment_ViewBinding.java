/*
 * Binds CompanyProgressFragment to its layout in the ButterKnife style. The constructor finds each
 * required view in source by id, assigns it to the fragment's field, and makes the details,
 * company, person and calendar views call target.onClick through debouncing listeners. unbind
 * reverses both steps: it nulls the fragment's view fields and detaches the four listeners. The
 * constructor must run before the fragment touches its views, and unbind must run only once.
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

public class CompanyProgressFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/cleared flag: it is non-null from the constructor until unbind sets
   * it to null.
   */
  private CompanyProgressFragment target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners; ll_calendar
   * has no field in the fragment at all.
   */
  private View lookDetailsView;
  private View companyView;
  private View peopleView;
  private View calendarView;

  public CompanyProgressFragment_ViewBinding(final CompanyProgressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or has
    // another view type, rather than leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_month_values = Utils.findRequiredViewAsType(source, R.id.tv_month_values, "field 'tv_month_values'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.rc_company_query = Utils.findRequiredViewAsType(source, R.id.rc_company_query, "field 'rc_company_query'", MyScrollVerticalRecyclerView.class);
    target.ll_item_header = Utils.findRequiredViewAsType(source, R.id.ll_item_header, "field 'll_item_header'", LinearLayout.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    // One lookup serves both as the tv_look_details field and as the click source, and the same
    // view variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tv_look_details' and method 'onClick'");
    target.tv_look_details = Utils.castView(view, R.id.tv_look_details, "field 'tv_look_details'", TextView.class);
    lookDetailsView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap does not start
    // two requests from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company' and method 'onClick'");
    target.ll_company = Utils.castView(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_people, "field 'll_people' and method 'onClick'");
    target.ll_people = Utils.castView(view, R.id.ll_people, "field 'll_people'", LinearLayout.class);
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar is only a click target, so it is looked up but never cast or stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyProgressFragment target = this.target;
    // A second unbind throws instead of failing silently on the views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_month_values = null;
    target.tv_company = null;
    target.rc_company_query = null;
    target.ll_item_header = null;
    target.tv_people = null;
    target.tv_look_details = null;
    target.ll_company = null;
    target.ll_people = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous
    // listeners, which capture target.
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    peopleView.setOnClickListener(null);
    peopleView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
