/*
 * Connects MoreWorkSignActivity to its layout. Six view fields are looked up and stored on the
 * activity, and seven views get a click listener that forwards to the activity's onClick. Each
 * clickable view is also kept in its own field so unbind can detach its listener later. unbind
 * nulls the six activity fields, clears every listener and drops the target, and a second call
 * throws.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.morework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bignerdranch.android.xundian.R;

public class MoreWorkSignActivity_ViewBinding implements Unbinder {
  private MoreWorkSignActivity target;

  /**
   * These seven view fields each hold one clickable view found in the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view2131231579;

  private View view2131231582;

  private View view2131230945;

  private View view2131230941;

  private View view2131231034;

  private View view2131231071;

  private View view2131231609;

  public MoreWorkSignActivity_ViewBinding(MoreWorkSignActivity target) {
    // Looks views up under the window's decor view, which holds the layout only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreWorkSignActivity_ViewBinding(final MoreWorkSignActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.rc_sign = Utils.findRequiredViewAsType(source, R.id.rc_sign, "field 'rc_sign'", RecyclerView.class);
    // tv_sign_in_time is both a field and a click source, so it is found once with
    // findRequiredView and then cast to TextView rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_sign_in_time, "field 'tv_sign_in_time' and method 'onClick'");
    target.tv_sign_in_time = Utils.castView(view, R.id.tv_sign_in_time, "field 'tv_sign_in_time'", TextView.class);
    view2131231579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for tv_sign_out_time.
    view = Utils.findRequiredView(source, R.id.tv_sign_out_time, "field 'tv_sign_out_time' and method 'onClick'");
    target.tv_sign_out_time = Utils.castView(view, R.id.tv_sign_out_time, "field 'tv_sign_out_time'", TextView.class);
    view2131231582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_radio, "method 'onClick'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button's click reaches onClick's tv_submit_data branch, which validates the times
    // and location before calling submitData.
    view = Utils.findRequiredView(source, R.id.tv_submit_data, "method 'onClick'");
    view2131231609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreWorkSignActivity target = this.target;
    // A null target means unbind already ran; this check makes a second call throw instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.bmapView = null;
    target.rc_sign = null;
    target.tv_sign_in_time = null;
    target.tv_sign_out_time = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
  }
}
