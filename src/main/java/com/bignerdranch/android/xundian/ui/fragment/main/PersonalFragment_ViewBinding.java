/*
 * Connects a PersonalFragment to its inflated layout: the constructor looks up each required view
 * under source, stores the typed views in the fragment's fields and attaches click listeners that
 * all forward to the fragment's single onClick(View). The six clickable views are also kept in
 * this object's own fields, because unbind() needs them to detach those listeners after it has
 * cleared the fragment's fields. The constructor must run before the fragment touches any bound
 * field, and unbind() may run only once; a second call throws.
 */
package com.bignerdranch.android.xundian.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.CircleImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind() sets it to null, which is how a repeated
   * unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Kept only so unbind() can remove this view's listener; the same holds for the other five View
   * fields below.
   */
  private View llItem9View;

  private View llItem7View;

  private View llItem8View;

  private View llItem11View;

  private View llItem12View;

  private View tvExistView;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, using the
    // quoted text to name the field in the message.
    target.tv_name_value1 = Utils.findRequiredViewAsType(source, R.id.tv_name_value1, "field 'tv_name_value1'", TextView.class);
    target.tv_name_value2 = Utils.findRequiredViewAsType(source, R.id.tv_name_value2, "field 'tv_name_value2'", TextView.class);
    target.tv_name_value3 = Utils.findRequiredViewAsType(source, R.id.tv_name_value3, "field 'tv_name_value3'", TextView.class);
    target.tv_name_value4 = Utils.findRequiredViewAsType(source, R.id.tv_name_value4, "field 'tv_name_value4'", TextView.class);
    target.tv_name_value5 = Utils.findRequiredViewAsType(source, R.id.tv_name_value5, "field 'tv_name_value5'", TextView.class);
    target.tv_name_value7 = Utils.findRequiredViewAsType(source, R.id.tv_name_value7, "field 'tv_name_value7'", TextView.class);
    target.tv_name_value8 = Utils.findRequiredViewAsType(source, R.id.tv_name_value8, "field 'tv_name_value8'", TextView.class);
    target.tv_name_8 = Utils.findRequiredViewAsType(source, R.id.tv_name_8, "field 'tv_name_8'", TextView.class);
    target.tv_name_value11 = Utils.findRequiredViewAsType(source, R.id.tv_name_value11, "field 'tv_name_value11'", TextView.class);
    // ll_item_9 is both a fragment field and a click target, so it is found as a plain View first,
    // then cast to LinearLayout for the field, while the uncast reference is kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_item_9, "field 'll_item_9' and method 'onClick'");
    target.ll_item_9 = Utils.castView(view, R.id.ll_item_9, "field 'll_item_9'", LinearLayout.class);
    llItem9View = view;
    // The debouncing listener filters clicks that come in quick succession before calling doClick,
    // so a fast double tap does not reach target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.cir_head = Utils.findRequiredViewAsType(source, R.id.cir_head, "field 'cir_head'", CircleImageView.class);
    // ll_item_7, ll_item_8, ll_item_11, ll_item_12 and tv_exist have no fragment field; they are
    // looked up only to route clicks, and target.onClick receives the clicked View as p0.
    view = Utils.findRequiredView(source, R.id.ll_item_7, "method 'onClick'");
    llItem7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_8, "method 'onClick'");
    llItem8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_11, "method 'onClick'");
    llItem11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_12, "method 'onClick'");
    llItem12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exist, "method 'onClick'");
    tvExistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // Reading target into a local and clearing the field before anything else makes a second
    // unbind() fail here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_value1 = null;
    target.tv_name_value2 = null;
    target.tv_name_value3 = null;
    target.tv_name_value4 = null;
    target.tv_name_value5 = null;
    target.tv_name_value7 = null;
    target.tv_name_value8 = null;
    target.tv_name_8 = null;
    target.tv_name_value11 = null;
    target.ll_item_9 = null;
    target.view_line = null;
    target.cir_head = null;

    // Each anonymous listener holds the fragment through the captured target, so listeners are
    // removed before the references are dropped.
    llItem9View.setOnClickListener(null);
    llItem9View = null;
    llItem7View.setOnClickListener(null);
    llItem7View = null;
    llItem8View.setOnClickListener(null);
    llItem8View = null;
    llItem11View.setOnClickListener(null);
    llItem11View = null;
    llItem12View.setOnClickListener(null);
    llItem12View = null;
    tvExistView.setOnClickListener(null);
    tvExistView = null;
  }
}
