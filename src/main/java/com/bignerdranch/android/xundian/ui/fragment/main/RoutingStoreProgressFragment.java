/*
 * Shows four counts for a chosen month (total, planned, actual and unplanned, per the labels it
 * sets), each as a number, a percentage text and a bar scaled against the largest of the four.
 * Loading starts in initData, either at once for the current month or, when ma.isSpeed is set,
 * only after requestPower finishes and onPowerEnd sees isHavePower. The month picker and
 * onPowerEnd both end in requseData, which fetches the figures on an IO thread and fills the views
 * on the main thread. A details link opens RoutingStorePGDActivity.
 */
package com.bignerdranch.android.xundian.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.datanet.MySubscriber;
import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;
import com.bignerdranch.android.xundian.ui.activity.routingstore.progressdetails.RoutingStorePGDActivity;
import com.bignerdranch.android.xundian.ui.fragment.BaseFragment;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SelectCalendarOnlyMonth;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoutingStoreProgressFragment extends BaseFragment {

    @BindView(R.id.tv_percent_1)
    TextView tv_percent_1;
    @BindView(R.id.tv_percent_2)
    TextView tv_percent_2;
    @BindView(R.id.tv_percent_3)
    TextView tv_percent_3;
    @BindView(R.id.tv_percent_4)
    TextView tv_percent_4;
    @BindView(R.id.tv_percent_5)
    TextView tv_percent_5;
    @BindView(R.id.pg_plan_all)
    ProgressBar pg_plan_all;
    @BindView(R.id.pg_plan)
    ProgressBar pg_plan;
    @BindView(R.id.pg_plan_actually)
    ProgressBar pg_plan_actually;
    @BindView(R.id.pg_plan_other)
    ProgressBar pg_plan_other;
    @BindView(R.id.tv_look_details)
    TextView tv_look_details;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_select_calendar)
    LinearLayout ll_select_calendar;
    @BindView(R.id.tv_progress_all_num)
    TextView tv_progress_all_num;
    @BindView(R.id.tv_progress_all_percent)
    TextView tv_progress_all_percent;
    @BindView(R.id.tv_progress_all)
    TextView tv_progress_all;
    @BindView(R.id.tv_progress_plan_num)
    TextView tv_progress_plan_num;
    @BindView(R.id.tv_progress_plan_percent)
    TextView tv_progress_plan_percent;
    @BindView(R.id.tv_progress_plan)
    TextView tv_progress_plan;
    @BindView(R.id.tv_progress_actual_num)
    TextView tv_progress_actual_num;
    @BindView(R.id.tv_progress_actual_percent)
    TextView tv_progress_actual_percent;
    @BindView(R.id.tv_progress_actual)
    TextView tv_progress_actual;
    @BindView(R.id.tv_progress_plan_other_num)
    TextView tv_progress_plan_other_num;
    @BindView(R.id.tv_progress_plan_other_percent)
    TextView tv_progress_plan_other_percent;
    @BindView(R.id.tv_progress_plan_other)
    TextView tv_progress_plan_other;
    @BindView(R.id.tv_username)
    TextView tv_username;

    /**
     * Month loaded through initData or onPowerEnd; a month picked in the calendar goes straight to
     * requseData and does not update this field.
     */
    private String currentDate;

    @Override
    protected int getContentView() {
        return R.layout.fragment_routing_store_progress;
    }

    @Override
    protected void initData() {
        // tv_username is hidden on every call to initData.
        tv_username.setVisibility(View.GONE);
        // With ma.isSpeed set, loading waits for the permission check: requestPower starts it and
        // onPowerEnd continues; otherwise the current month loads at once.
        if (ma.isSpeed) {
            requestPower("首页");
        } else {
            currentDate = PublicMethodUtils.getCurrentMonth();
            tv_date.setText(currentDate);
            requseData(currentDate);
        }
    }

    @Override
    protected void onPowerEnd() {
        if (isHavePower) {
            currentDate = PublicMethodUtils.getCurrentMonth();
            // onPowerEnd can arrive after unbind() has nulled the bound views, and setText would
            // then throw; in that case no request is made either.
            if (null != tv_date) {
                tv_date.setText(currentDate);
                requseData(currentDate);
            }
        } else {
            showToast("无权限");
        }
    }

    @Override
    protected void initEvents() {
        tv_look_details.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, RoutingStorePGDActivity.class)));
        ll_select_calendar.setOnClickListener(v->{
            // Same permission gate as onPowerEnd: with ma.isSpeed set and no permission, the
            // picker never opens.
            if (ma.isSpeed && !isHavePower) {
                showToast("无权限");
                return;
            }
            SelectCalendarOnlyMonth calendar = new SelectCalendarOnlyMonth(mActivity, tv_date);
            // The chosen date goes straight to requseData; tv_date is handed to the picker at
            // construction and is not written here.
            calendar.setmOnclickSureListener(date -> requseData(date));
        });
    }

    /**
     * Requests the figures for date; the third argument is "2" when ma.isSpeed is set and "1"
     * otherwise.
     */
    final void requseData(String date){
        String is = "1";
        if(ma.isSpeed){
            is = "2";
        }
        System.out.println("is==" +is);
        System.out.println("date==" +date);
        System.out.println("companyid==" +ma.getCompanyId());
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // onNext may touch views directly.
        mRemoteService.getRoutingStoreDetails(ma.getToken(),date,is,ma.getCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RoutingStoreProgressData>(mActivity) {
                    @Override
                    public void onNext(RoutingStoreProgressData progressData) {
                        super.onNext(progressData);
                        if(null != progressData){
                            try{
                                // The total is parsed as a double and truncated, while the other
                                // three must be integer strings; a null or unparsable value throws
                                // here, before any view changes, and the catch shows the
                                // empty-data toast.
                                int[] data = {(int)Double.parseDouble(progressData.zon_ping_ci + ""), Integer.parseInt(progressData.yue_ping_ci),Integer.parseInt(progressData.yue_shi_ji),Integer.parseInt(progressData.ji_hua_wai_de)};
                                int  max = PublicMethodUtils.getMax(data);//最大值
                                // Axis labels split the value from getMax into fifths with integer
                                // division: max 23 gives second 4, so the labels read 23, 16, 12,
                                // 8, 4.
                                int second = max/5;

                                tv_percent_1.setText(max + "");
                                tv_percent_2.setText(second*4 + "");
                                tv_percent_3.setText(second*3 + "");
                                tv_percent_4.setText(second*2 + "");
                                tv_percent_5.setText(second + "");

                                // Each bar is its count as a percentage of max, computed in double
                                // and truncated: with max 40, a count of 40 gives 100 and a count
                                // of 10 gives 25.
                                pg_plan_all.setProgress((int)(Double.parseDouble(progressData.zon_ping_ci + "") * 100 / max));
                                pg_plan.setProgress((int)(Double.parseDouble(progressData.yue_ping_ci) * 100 / max));
                                pg_plan_actually.setProgress((int)(Double.parseDouble(progressData.yue_shi_ji) * 100 / max));
                                pg_plan_other.setProgress((int)(Double.parseDouble(progressData.ji_hua_wai_de) * 100 / max));

                                // The total is shown after parsing to double, so "40" displays as
                                // "40.0", while the other three counts show the server strings as
                                // received.
                                tv_progress_all_num.setText(Double.parseDouble(progressData.zon_ping_ci + "") + "");//总频次
                                tv_progress_all.setText("总频次");//总频次
                                tv_progress_plan_num.setText(progressData.yue_ping_ci);//月计划频次
                                tv_progress_plan_percent.setText(progressData.yue_ping_ci_bfb);
                                tv_progress_plan.setText("计划频次");//月计划频次
                                tv_progress_actual_num.setText(progressData.yue_shi_ji);//实际频次
                                tv_progress_actual_percent.setText(progressData.yue_shi_ji_bfb);
                                tv_progress_actual.setText("实际频次");//实际频次
                                tv_progress_plan_other_num.setText(progressData.ji_hua_wai_de);//计划外的频次
                                tv_progress_plan_other_percent.setText(progressData.ji_hua_wai_de_bfb);
                                tv_progress_plan_other.setText("计划外频次");//计划外的频次
                            }catch (Exception e){
                                System.out.println("err==" + e);
                                showToast("请求到的数据为空,请选择其他日期");
                            }

                        }else {
                            showToast("请求到的数据为空,请选择其他日期");
                        }

                    }
                });
    }
}
