/*
 * Lists the user's turned-down plans and lets one be edited in place. initData binds the list and
 * loads it; the ll_select_turned_down picker hands the chosen plan to showPlan, which fills the
 * edit rows, mPlan and mdid. The other pickers in onClick write straight into those row TextViews.
 * Save, resubmit and delete read the rows through planForm, post them, and then either reload the
 * list (save) or clear the pick through showPlan(null), which hides the edit area and reloads.
 */
package com.bignerdranch.android.xundian.ui.fragment.plan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.plan.schedule.ScheduleAdapter;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleData;
import com.bignerdranch.android.xundian.ui.activity.plan.SubmitPlanActivity;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.ui.fragment.BaseFragment;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.PickOneDialog;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SeclectTimeRoulPan;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 驳回计划: the user's turned-down plans; one picked shows in ll_edit with its reason, to be changed,
 * saved, resubmitted for review or removed.
 */
public class TurnedDownFragment extends BaseFragment {
    TextView tv_week_value;
    TextView tv_calendar_value;
    TextView tv_store_brand_value;
    TextView tv_store_num_name_value;
    MyScrollVerticalRecyclerView rc_turned_back;
    LinearLayout ll_edit;
    TextView tv_start_time_value;
    TextView tv_end_time_value;
    TextView tv_turned_down_value;
    private ScheduleAdapter mScheduleAdapter;
    /**
     * The plan being edited, or null while ll_edit is hidden; its id keys every save, resubmit and
     * delete, so those buttons need a plan shown first.
     */
    private ScheduleData mPlan;
    /**
     * Store id sent with the form. It is set by showPlan from the plan and replaced when a store
     * is picked.
     */
    private String mdid;

    @Override
    protected int getContentView() {
        return R.layout.fragment_turned_down;
    }

    @Override
    protected void initData() {
        mScheduleAdapter = new ScheduleAdapter(mActivity);
        rc_turned_back.setLayoutManager(new LinearLayoutManager(mActivity));
        rc_turned_back.setAdapter(mScheduleAdapter);
        // First load of the turned-down list, once the adapter is in place to receive it.
        requestData();
    }

    @Override
    protected void initEvents() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_turned_down:
                // Same endpoint and form as requestData, so the choices match the list. Each row
                // reads as week, start time and store. The empty choice hands null to showPlan,
                // which hides the edit area and reloads.
                PickOneDialog.request(mActivity, mMyHttpForStr, ma.getToken(), "bo_hui_ji_hua", PickOneDialog.form("type", "1"),
                        new TypeToken<ArrayList<ScheduleData>>() {
                        }.getType(), (ScheduleData plan) -> plan.zhouStr + " " + plan.kai_shi + " " + plan.men_dian, this::showPlan);
                break;
            case R.id.ll_select_week:
                SubmitPlanActivity.pickWeek(mActivity, tv_week_value);
                break;
            case R.id.ll_select_calendar:
                new SingleSelectTime(mActivity, tv_calendar_value, 2).showCalendarDialog();
                break;
            case R.id.ll_select_start_time:
                new SeclectTimeRoulPan(mActivity, tv_start_time_value, null);
                break;
            case R.id.ll_select_end_time:
                // The start view is passed as well, so the end picker can refuse an end earlier
                // than the start text, e.g. 08:30 after a 09:00 start.
                new SeclectTimeRoulPan(mActivity, tv_start_time_value, tv_end_time_value);
                break;
            case R.id.ll_select_store_brand:
                // A new brand blanks the store text, because the shown store may not belong to it.
                // The empty choice blanks the brand too.
                PickOneDialog.pickBrand(mActivity, mMyHttpForStr, ma.getToken(), "1", brand -> {
                    tv_store_brand_value.setText(brand == null ? "" : brand);
                    tv_store_num_name_value.setText("");
                });
                break;
            case R.id.ll_select_store_num_name:
                // Stores are filtered by the brand text on screen (all brands when it is empty),
                // page "1" with limit "20", so at most the first twenty come back.
                PickOneDialog.pickStore(mActivity, mMyHttpForStr, ma.getToken(), tv_store_brand_value.getText().toString(),
                        ma.getCompanyId(), "1", "1", "20", "", store -> {
                            if (store == null) {
                                tv_store_num_name_value.setText("");
                                return;
                            }
                            // The picked store's id becomes the one the form sends, and the brand
                            // row is brought in line with the store.
                            mdid = store.id;
                            tv_store_brand_value.setText(store.men_dian_ping_pai);
                            tv_store_num_name_value.setText(store.men_dian_ping_pai + "-" + store.men_dian_hao + "-" + store.name);
                        });
                break;
            case R.id.btn_save:
                // Save keeps the plan open and only refreshes the list behind it.
                post("xiu_gai_ji_hua", planForm(), this::requestData);
                break;
            case R.id.btn_submit_plan:
                // After resubmitting, the plan leaves the turned-down list, so the edit area is
                // cleared and the list reloaded.
                post("chong_xin_ti_jiao", planForm(), () -> showPlan(null));
                break;
            case R.id.btn_delete:
                post("shan_chu_ji_hua", PickOneDialog.form("id", mPlan.id), () -> showPlan(null));
                break;
        }
    }

    /** Shows the picked plan in ll_edit, or hides ll_edit (and reloads the list) for none. */
    private void showPlan(ScheduleData plan) {
        mPlan = plan;
        // Visibility follows the pick: null hides the edit rows, a plan shows them.
        ll_edit.setVisibility(plan == null ? View.GONE : View.VISIBLE);
        if (plan == null) {
            requestData();
            return;
        }
        mdid = plan.mdid;
        tv_week_value.setText(plan.zhou);
        tv_calendar_value.setText(plan.ri_qi);
        tv_start_time_value.setText(plan.kai_shi);
        tv_end_time_value.setText(plan.jie_shu);
        tv_store_brand_value.setText(plan.pin_pai);
        tv_store_num_name_value.setText(plan.men_dian);
        tv_turned_down_value.setText(plan.bo_hui);
    }

    private RequestBody planForm() {
        // Reads the texts shown rather than the fields of mPlan, so edits made through the pickers
        // are what gets sent; only the id comes from mPlan.
        return SubmitPlanActivity.planForm(mPlan.id, tv_week_value, tv_calendar_value, tv_start_time_value,
                tv_end_time_value, tv_store_num_name_value, mdid);
    }

    private void post(String url, RequestBody body, Runnable onOk) {
        // mActivity must be a BaseActivity here, or the cast throws.
        SubmitPlanActivity.post((BaseActivity) mActivity, mMyHttpForStr, ma.getToken(), url, body, onOk);
    }

    private void requestData() {
        // Same query as the turned-down picker; the last argument is passed as null.
        mScheduleAdapter.load(mMyHttpForStr, ma.getToken(), "bo_hui_ji_hua", PickOneDialog.form("type", "1"), null);
    }
}
