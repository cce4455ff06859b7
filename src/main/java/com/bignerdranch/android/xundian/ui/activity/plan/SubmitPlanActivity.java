/*
 * Files, changes or deletes a work plan. initData reads the PLAN extra. Without it the screen is
 * in new-plan mode and hides update and delete. With it the form is filled from the plan, its
 * store id is kept and that date's plans are loaded. Clicks open pickers or post one of three
 * forms through post; success reloads the day's list, or finishes the screen after a delete. mdid
 * is shared state: it is set from the plan or from onStoreItemClick, and read by planForm.
 */
package com.bignerdranch.android.xundian.ui.activity.plan;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.plan.schedule.ScheduleAdapter;
import com.bignerdranch.android.xundian.datanet.MyHttpForStr;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreData;
import com.bignerdranch.android.xundian.ui.activity.routingstore.SelectStoreActivity;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.PickOneDialog;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SeclectTimeRoulPan;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 提交计划: files a plan (week, date, start and end time, brand, store); opened with a plan (PLAN) it
 * changes or removes that one. rc_item lists the plans of the picked date.
 */
public class SubmitPlanActivity extends SelectStoreActivity {
    /**
     * Intent extra key; its value must be a Serializable ScheduleData, or the cast in initData
     * fails.
     */
    public static final String PLAN = "plan";
    /**
     * The dialog's which index reads this array, so the order shown is the order stored.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    TextView tv_title;
    TextView tv_week_value;
    TextView tv_calendar_value;
    TextView tv_start_time_value;
    TextView tv_end_time_value;
    TextView tv_store_brand_value;
    TextView tv_store_num_name_value;
    MyScrollVerticalRecyclerView rc_item;
    Button btn_delete;
    private ScheduleAdapter mScheduleAdapter;
    /**
     * Null in new-plan mode. Only the update and delete buttons read mPlan.id, and both are hidden
     * in that mode.
     */
    private ScheduleData mPlan;
    /**
     * The store id sent as mdid. It comes from the edited plan or the last store picked; it stays
     * null in new-plan mode until a store is picked.
     */
    private String mdid;

    @Override
    protected int getContentView() {
        return R.layout.activity_submit_plan;
    }

    @Override
    public void initData() {
        mScheduleAdapter = new ScheduleAdapter(this);
        rc_item.setLayoutManager(new LinearLayoutManager(this));
        rc_item.setAdapter(mScheduleAdapter);
        mPlan = (ScheduleData) getIntent().getSerializableExtra(PLAN);
        if (mPlan == null) {
            tv_title.setText("提交计划");
            btn_delete.setVisibility(View.GONE);
            // The update button has no field and is looked up by id only to hide it.
            findViewById(R.id.btn_update).setVisibility(View.GONE);
            return;
        }
        tv_title.setText("修改计划");
        mdid = mPlan.mdid;
        tv_week_value.setText(mPlan.zhou);
        tv_calendar_value.setText(mPlan.ri_qi);
        tv_start_time_value.setText(mPlan.kai_shi);
        tv_end_time_value.setText(mPlan.jie_shu);
        tv_store_brand_value.setText(mPlan.pin_pai);
        tv_store_num_name_value.setText(mPlan.men_dian);
        // In edit mode the list loads at once for the plan's date. In new-plan mode it waits until
        // a date is picked.
        requestDayPlans();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_select_week:
                pickWeek(this, tv_week_value);
                break;
            case R.id.ll_select_calendar:
                SingleSelectTime selectTime = new SingleSelectTime(this, tv_calendar_value, 2);
                // Once a date is confirmed into tv_calendar_value, the list is reloaded for that
                // date.
                selectTime.setmOnclickSureListener(time -> requestDayPlans());
                selectTime.showCalendarDialog();
                break;
            case R.id.ll_select_start_time:
                new SeclectTimeRoulPan(this, tv_start_time_value, null);
                break;
            case R.id.ll_select_end_time:
                new SeclectTimeRoulPan(this, tv_start_time_value, tv_end_time_value);
                break;
            case R.id.ll_select_store_brand:
                // Picking a brand clears the store view, so a store of the old brand cannot stay
                // shown with the new brand.
                queryCompanyBrand("1", tv_store_brand_value, tv_store_num_name_value, null);
                break;
            case R.id.ll_select_store_num_name:
                // Lists stores of the brand shown, first page of 20. The pick comes back through
                // onStoreItemClick or onStoreClickNull.
                requestStoreData(tv_store_brand_value.getText().toString(), ma.getCompanyId(), "1", "1", "20");
                break;
            case R.id.btn_submit_plan:
                // id is null for a new plan. On success only the list reloads and the fields stay
                // filled, so a second tap posts the same plan again.
                post(this, mMyHttpForStr, ma.getToken(), "ti_jiao_ji_hua", planForm(null, tv_week_value, tv_calendar_value,
                        tv_start_time_value, tv_end_time_value, tv_store_num_name_value, mdid), this::requestDayPlans);
                break;
            case R.id.btn_update:
                post(this, mMyHttpForStr, ma.getToken(), "xiu_gai_ji_hua", planForm(mPlan.id, tv_week_value, tv_calendar_value,
                        tv_start_time_value, tv_end_time_value, tv_store_num_name_value, mdid), this::requestDayPlans);
                break;
            case R.id.btn_delete:
                // Delete sends just the plan id; on success the screen closes.
                post(this, mMyHttpForStr, ma.getToken(), "shan_chu_ji_hua", PickOneDialog.form("id", mPlan.id), this::finish);
                break;
        }
    }

    @Override
    protected void onStoreItemClick(StoreData storeData) {
        // mdid and both labels are set together, so a non-empty store label always goes with the
        // picked id.
        mdid = storeData.id;
        tv_store_brand_value.setText(storeData.men_dian_ping_pai);
        // For example, brand A, number 01 and name X show as A-01-X.
        tv_store_num_name_value.setText(storeData.men_dian_ping_pai + "-" + storeData.men_dian_hao + "-" + storeData.name);
    }

    @Override
    protected void onStoreClickNull() {
        // Only the label is cleared and mdid keeps its old value. planForm then sends an empty
        // mdid because the label is empty.
        tv_store_num_name_value.setText("");
    }

    private void requestDayPlans() {
        // The date is the text as displayed. null means no callback once loading ends.
        mScheduleAdapter.load(mMyHttpForStr, ma.getToken(), "jin_ri_ji_hua",
                PickOneDialog.form("date", tv_calendar_value.getText().toString()), null);
    }

    /** Picks a day of the week (周一 … 周日) into weekView. */
    public static void pickWeek(Activity activity, final TextView weekView) {
        // which is the tapped row's position, used as an index into WEEK.
        new AlertDialog.Builder(activity).setItems(WEEK, (dialog, which) -> weekView.setText(WEEK[which])).show();
    }

    /** A plan's form: its id (null for a new one), the picked values and the store's id (none when no store shows). */
    public static RequestBody planForm(String id, TextView week, TextView date, TextView start, TextView end,
                                         TextView store, String mdid) {
        // Key/value pairs in alternating order. When the store label is empty, mdid is sent as "",
        // whatever the field holds; for example, after onStoreClickNull a stale id is not sent.
        return PickOneDialog.form("id", id, "zhou", week.getText().toString(), "ri_qi", date.getText().toString(),
                "kai_shi", start.getText().toString(), "jie_shu", end.getText().toString(),
                "mdid", store.getText().length() == 0 ? "" : mdid);
    }

    /** Posts to a plan endpoint, shows the reply, and runs onOk on the UI thread when it tells of success. */
    public static void post(final BaseActivity activity, MyHttpForStr http, String token, String url, RequestBody body,
                            final Runnable onOk) {
        http.postData(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, not the UI thread.
                String result = response.body().string();
                // The tip is toasted for every reply, failed or not; showToast moves to the UI
                // thread itself.
                activity.showToast(PublicMethodUtils.retureTip(result));
                // Success is judged only by the raw reply text ending with 成功; the HTTP status is
                // not checked. onOk is posted to the UI thread because this callback runs on a
                // background thread.
                if (result.endsWith("成功")) {
                    activity.runOnUiThread(onOk);
                }
            }
        }, token, body);
    }
}
