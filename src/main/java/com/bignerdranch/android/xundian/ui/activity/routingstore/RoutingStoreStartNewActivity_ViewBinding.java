/*
 * Binds the four view fields of RoutingStoreStartNewActivity from its layout by id, and forwards
 * clicks on the back view to the activity's onClick through a debouncing listener. unbind clears
 * the fields and that listener, and can be called only once.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;

public class RoutingStoreStartNewActivity_ViewBinding implements Unbinder {
  private RoutingStoreStartNewActivity target;

  private View view2131230941;

  public RoutingStoreStartNewActivity_ViewBinding(RoutingStoreStartNewActivity target) {
    // Uses the window's decor view as the search root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RoutingStoreStartNewActivity_ViewBinding(final RoutingStoreStartNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_routing_store = Utils.findRequiredViewAsType(source, R.id.rc_routing_store, "field 'rc_routing_store'", RecyclerView.class);
    target.tv_null_data = Utils.findRequiredViewAsType(source, R.id.tv_null_data, "field 'tv_null_data'", TextView.class);
    target.img_zhui_zong = Utils.findRequiredViewAsType(source, R.id.img_zhui_zong, "field 'img_zhui_zong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoutingStoreStartNewActivity target = this.target;
    // A second unbind throws rather than acting on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_routing_store = null;
    target.tv_null_data = null;
    target.img_zhui_zong = null;

    // The listener references the activity, so it is removed together with the stored view.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
