/*
 * Wires AskForLeaveExamineActivity to its layout. The constructor looks up tv_title and rg_group
 * into the activity's fields and makes the back image call the activity's onClick; unbind undoes
 * all of it. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. The required-view lookups fail with an exception when an id is missing from
 * the layout.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.askforleave;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bignerdranch.android.xundian.R;

public class AskForLeaveExamineActivity_ViewBinding implements Unbinder {
  private AskForLeaveExamineActivity target;

  private View view2131230941;

  public AskForLeaveExamineActivity_ViewBinding(AskForLeaveExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskForLeaveExamineActivity_ViewBinding(final AskForLeaveExamineActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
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
    AskForLeaveExamineActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rg_group = null;

    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
