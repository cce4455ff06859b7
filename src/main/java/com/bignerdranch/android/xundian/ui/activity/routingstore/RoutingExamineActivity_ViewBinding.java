/*
 * Assigns RoutingExamineActivity's nine view fields from views found by id under a root view, and
 * sends clicks on six views to the activity's onClick through Butterknife's
 * DebouncingOnClickListener. tv_examine_edit_save is both a field and a click source; the other
 * five click sources are kept only in view7f… fields so their listeners can be removed. unbind
 * clears the fields and listeners and throws if the bindings were already cleared.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;

public class RoutingExamineActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RoutingExamineActivity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can detach its listener.
   */
  private View view7f0802fe;

  private View view7f0800dd;

  private View view7f080300;

  private View view7f0802fd;

  private View view7f0802ff;

  private View view7f0802fb;

  public RoutingExamineActivity_ViewBinding(RoutingExamineActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RoutingExamineActivity_ViewBinding(final RoutingExamineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.rb_good = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rb_good'", RadioButton.class);
    target.rb_bad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rb_bad'", RadioButton.class);
    target.et_param_content = Utils.findRequiredViewAsType(source, R.id.et_param_content, "field 'et_param_content'", EditText.class);
    // Found once as a View because it needs both the field and a listener, then cast to TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_examine_edit_save, "field 'tv_examine_edit_save' and method 'onClick'");
    target.tv_examine_edit_save = Utils.castView(view, R.id.tv_examine_edit_save, "field 'tv_examine_edit_save'", TextView.class);
    view7f0802fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are display-only fields and get no listener.
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.tv_param_name = Utils.findRequiredViewAsType(source, R.id.tv_param_name, "field 'tv_param_name'", TextView.class);
    // img_back, tv_examine_select, tv_examine_edit, tv_examine_save and tv_examine_delete are
    // bound only for clicks, so none is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_select, "method 'onClick'");
    view7f080300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_edit, "method 'onClick'");
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_save, "method 'onClick'");
    view7f0802ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_delete, "method 'onClick'");
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoutingExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the guard above.
    this.target = null;

    target.tv_title = null;
    target.ll_type = null;
    target.ll_select = null;
    target.rb_good = null;
    target.rb_bad = null;
    target.et_param_content = null;
    target.tv_examine_edit_save = null;
    target.tv_content_title = null;
    target.tv_param_name = null;

    // Removing each listener drops the anonymous object holding the activity, so the views stop
    // keeping it reachable.
    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f080300.setOnClickListener(null);
    view7f080300 = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f0802ff.setOnClickListener(null);
    view7f0802ff = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
  }
}
