/*
 * Connects StoreProgressFragment to its layout: the constructor looks up each annotated view by
 * id, stores it in the fragment's field, and gives the five clickable views listeners that forward
 * taps to the fragment's onClick. unbind reverses this, nulling the fragment's view fields and
 * removing those listeners. It must be called at most once after construction; a second call
 * throws.
 */
package com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreProgressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private StoreProgressFragment target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener; two of
   * them, the calendar row and the details button, have no matching field in the fragment.
   */
  private View view2131231087;

  private View view2131231041;

  private View view2131231070;

  private View view2131231034;

  private View view2131231503;

  public StoreProgressFragment_ViewBinding(final StoreProgressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_month_values = Utils.findRequiredViewAsType(source, R.id.tv_month_values, "field 'tv_month_values'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // ll_store is both a field and a click target, so it is looked up once, cast, kept for unbind
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'll_store' and method 'onClick'");
    target.ll_store = Utils.castView(view, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    view2131231087 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.rc_store_parent = Utils.findRequiredViewAsType(source, R.id.rc_store_parent, "field 'rc_store_parent'", RecyclerView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company' and method 'onClick'");
    target.ll_company = Utils.castView(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_people, "field 'll_people' and method 'onClick'");
    target.ll_people = Utils.castView(view, R.id.ll_people, "field 'll_people'", LinearLayout.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar row and details button are looked up only for their click handler; the fragment
    // has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_details, "method 'onClick'");
    view2131231503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreProgressFragment target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding views of a destroyed layout.
    target.refreshLayout = null;
    target.tv_month_values = null;
    target.tv_company = null;
    target.ll_store = null;
    target.tv_store = null;
    target.rc_store_parent = null;
    target.ll_item_title = null;
    target.tv_people = null;
    target.ll_company = null;
    target.ll_people = null;

    // Each listener refers to the fragment, so it is removed before the view reference is dropped.
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231503.setOnClickListener(null);
    view2131231503 = null;
  }
}
