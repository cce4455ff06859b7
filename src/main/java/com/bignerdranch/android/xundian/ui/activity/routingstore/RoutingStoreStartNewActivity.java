/*
 * Sets the title, attaches the schedule adapter and asks jin_ri_ji_hua for the plans of today's
 * date. When loading ends, the empty-data label is toggled by the item count.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.plan.schedule.ScheduleAdapter;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.PickOneDialog;

/**
 * 开始巡店: today's planned stores (approved or waiting for review); tv_null_data when there are none.
 */
public class RoutingStoreStartNewActivity extends BaseActivity {
    TextView tv_title;
    RecyclerView rc_routing_store;
    TextView tv_null_data;
    ImageView img_zhui_zong;
    private ScheduleAdapter mScheduleAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_routing_store_start_new;
    }

    @Override
    public void initData() {
        tv_title.setText("开始巡店");
        mScheduleAdapter = new ScheduleAdapter(this);
        rc_routing_store.setLayoutManager(new LinearLayoutManager(this));
        rc_routing_store.setAdapter(mScheduleAdapter);
        // The date comes from PublicMethodUtils.getCurrentDate. In the callback, zero items shows
        // tv_null_data and any other count hides it.
        mScheduleAdapter.load(mMyHttpForStr, ma.getToken(), "jin_ri_ji_hua", PickOneDialog.form("date", PublicMethodUtils.getCurrentDate()),
                () -> tv_null_data.setVisibility(mScheduleAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE));
    }

    /** Only img_back is bound: it leaves. */
    public void onClick(View view) {
        // Every click finishes the screen, whichever view sent it.
        finish();
    }
}
