/*
 * Connects RoutingStoreQueryActivity to its layout. Each bound field is looked up by id in the
 * given root view and cast to its declared type. Ten views get a debouncing click listener that
 * forwards to the activity's onClick. Those views are kept in the view fields so that unbind can
 * detach their listeners, and unbind then nulls every field it set and can run only once.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.MyScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoutingStoreQueryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private RoutingStoreQueryActivity target;

  /**
   * Each view field holds a view that was given a listener, kept only so unbind can clear that
   * listener.
   */
  private View view2131230832;

  private View view2131231184;

  private View view2131231183;

  private View view2131230941;

  private View view2131231034;

  private View view2131231088;

  private View view2131231089;

  private View view2131231090;

  private View view2131231093;

  private View view2131231092;

  public RoutingStoreQueryActivity_ViewBinding(RoutingStoreQueryActivity target) {
    // The one-argument form searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public RoutingStoreQueryActivity_ViewBinding(final RoutingStoreQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the root or the view has another
    // type. The quoted text names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xun_dian_text_cha_xun_ri_qi_value = Utils.findRequiredViewAsType(source, R.id.xun_dian_text_cha_xun_ri_qi_value, "field 'xun_dian_text_cha_xun_ri_qi_value'", TextView.class);
    target.text_bf_gong_si_pin_pai_value = Utils.findRequiredViewAsType(source, R.id.text_bf_gong_si_pin_pai_value, "field 'text_bf_gong_si_pin_pai_value'", TextView.class);
    target.tv_store_type_value = Utils.findRequiredViewAsType(source, R.id.tv_store_type_value, "field 'tv_store_type_value'", TextView.class);
    target.tv_store_name_value = Utils.findRequiredViewAsType(source, R.id.tv_store_name_value, "field 'tv_store_name_value'", TextView.class);
    target.ti_jiao_ren_value = Utils.findRequiredViewAsType(source, R.id.ti_jiao_ren_value, "field 'ti_jiao_ren_value'", EditText.class);
    target.tv_store_project_name_value = Utils.findRequiredViewAsType(source, R.id.tv_store_project_name_value, "field 'tv_store_project_name_value'", EditText.class);
    target.rc_routing_store_query = Utils.findRequiredViewAsType(source, R.id.rc_routing_store_query, "field 'rc_routing_store_query'", MyScrollVerticalRecyclerView.class);
    target.tv_param_content = Utils.findRequiredViewAsType(source, R.id.tv_param_content, "field 'tv_param_content'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_request_f = Utils.findRequiredViewAsType(source, R.id.et_request_f, "field 'et_request_f'", EditText.class);
    target.tv_page_details = Utils.findRequiredViewAsType(source, R.id.tv_page_details, "field 'tv_page_details'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cha_xun_dian_ji_cha_xun, "field 'cha_xun_dian_ji_cha_xun' and method 'onClick'");
    target.cha_xun_dian_ji_cha_xun = Utils.castView(view, R.id.cha_xun_dian_ji_cha_xun, "field 'cha_xun_dian_ji_cha_xun'", Button.class);
    view2131230832 = view;
    // DebouncingOnClickListener passes one click through, then drops further clicks until a posted
    // re-enable runs, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pic, "field 'rb_pic' and method 'onClick'");
    target.rb_pic = Utils.castView(view, R.id.rb_pic, "field 'rb_pic'", RadioButton.class);
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_param, "field 'rb_param' and method 'onClick'");
    target.rb_param = Utils.castView(view, R.id.rb_param, "field 'rb_param'", RadioButton.class);
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_sc = Utils.findRequiredViewAsType(source, R.id.my_sc, "field 'my_sc'", MyScrollview.class);
    // A view bound only for its click listener gets no activity field, only a view field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_brand, "method 'onClick'");
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_code, "method 'onClick'");
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_name, "method 'onClick'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_type, "method 'onClick'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_project_name, "method 'onClick'");
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoutingStoreQueryActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to the views after unbind.
    target.tv_title = null;
    target.xun_dian_text_cha_xun_ri_qi_value = null;
    target.text_bf_gong_si_pin_pai_value = null;
    target.tv_store_type_value = null;
    target.tv_store_name_value = null;
    target.ti_jiao_ren_value = null;
    target.tv_store_project_name_value = null;
    target.rc_routing_store_query = null;
    target.tv_param_content = null;
    target.refreshLayout = null;
    target.et_request_f = null;
    target.tv_page_details = null;
    target.cha_xun_dian_ji_cha_xun = null;
    target.rb_pic = null;
    target.rb_param = null;
    target.my_sc = null;

    // Each listener references the activity, so it is removed before the stored view reference is
    // dropped.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
